/*
 * Reads intent_order_id once in initData and then sends two independent requests: the order
 * detail, skipped when the id is blank, and the payment completion page. showOrderDetail fills in
 * the number and total and offers a guest the coupon popup. showPaymentPage passes the page to the
 * router as JSON and mounts the fragment it returns in the page container. The details button
 * opens the order page with the same id.
 */
package lib.component.cart.page.payment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import lib.base.business.base.BusinessMvpActivity
import lib.base.business.utils.str
import lib.base.common.di.component.AppComponent
import lib.base.common.utils.obj2Json
import lib.base.common.utils.setSingleClickListener
import lib.commom.router.RouterConstants
import lib.commom.router.RouterUtils
import lib.commom.router.service.UserInfoService
import lib.common.datasource.entity.news.home.GetPaymentCompletionPage
import lib.common.datasource.entity.old.user.Order
import lib.component.cart.DaggerPaySuccessComponent
import lib.component.cart.R
import lib.component.cart.page.PaySuccessContract
import lib.component.cart.page.PaySuccessModule
import lib.component.cart.page.payment.view.GuestCouponPop

/**
 * The pay result of a paid order (intent_order_id): its number and total, a way to its details,
 * and below the payment completion page the shop sends. A guest is offered a coupon for signing in.
 */
@Route(path = "/cart/pay_success")
class CartPaySuccessActivity : BusinessMvpActivity<CartPaySuccessPresenter>(), PaySuccessContract.View {

    /**
     * Empty when the intent has no id; the details link still passes that value.
     */
    private var orderId = ""

    override fun getLayoutId(): Int = R.layout.cart_activity_pay_success

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPaySuccessComponent.builder().appComponent(appComponent).paySuccessModule(PaySuccessModule(this)).build().inject(this)
    }

    override fun initData() {
        mBarTitle?.text = getString(R.string.cart_checkout_pay_success_title)
        mBarTitle?.visibility = View.VISIBLE
        orderId = intent.getStringExtra("intent_order_id").orEmpty()
        findViewById<View>(R.id.detail_pay_success).setSingleClickListener {
            mPresenter.log_cm_click_paid_count()
            RouterUtils.getInstance().build(RouterConstants.PATH_USER_ORDER_DETAIL).withString("intent_order_id", orderId).navigation()
        }
        if (orderId.isNotBlank()) mPresenter.getOrderDetail(orderId)
        mPresenter.getBannerPayment()
    }

    override fun showOrderDetail(data: Order) {
        findViewById<TextView>(R.id.order_pay_success).text = "${getString(R.string.order_list_page_order_number)}: ${data.id}"
        findViewById<TextView>(R.id.total_pay_success).text = "${getString(R.string.total_amount)}: ${data.prices?.total.str()}"
        // != true treats a missing user service the same as a user who is not logged in.
        if (RouterUtils.getInstance().navigation(UserInfoService::class.java)?.isLogin() != true) {
            XPopup.Builder(this).asCustom(GuestCouponPop(this, data)).show()
        }
    }

    override fun showPaymentPage(paymentPage: GetPaymentCompletionPage) {
        // Without page data the container stays empty, and the router's result is used only when
        // it is a Fragment.
        val page = paymentPage.page ?: return
        (RouterUtils.getInstance().build(RouterConstants.PATH_PANGU_ITEM).withString("intent_pangu_page_data", obj2Json(page))
            .navigation(this) as? Fragment)?.let { loadRootFragment(R.id.page_pay_success, it) }
    }
}
