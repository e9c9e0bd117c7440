/*
 * Shows the add-on items that qualify for one cart discount, whose id must come in the intent.
 * initData checks that id and passes it to initCartDiscount, which stores it on the presenter,
 * wires the clicks, builds the paging adapter and asks for the first page. The presenter answers
 * through showCartDiscount, which fills the header and starts a countdown that closes the screen
 * when the discount ends. It also answers through loadMoreAssociatedItems, onLoadMoreEnd and
 * onLoadMoreFail, which drive the list. The cart badge keeps its count in the view tag, and the
 * timer is cancelled before each restart and on destroy.
 */
package lib.component.cart.page.discount

import android.annotation.SuppressLint
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.android.synthetic.main.cart_activity_discount.*
import lib.base.business.base.BusinessMvpActivity
import lib.base.business.base.dialog.AddToCartDialog
import lib.base.business.utils.TimeUtils
import lib.base.business.utils.nanoStrToMillis
import lib.base.business.utils.setCMEndlessLayoutManager
import lib.base.common.utils.setSingleClickListener
import lib.common.datasource.entity.news.cart.CartDiscountAddOn
import lib.common.datasource.entity.news.item.RecommendItem
import lib.common.datasource.entity.news.item.Sku
import lib.component.cart.DaggerCartDiscountComponent
import lib.component.cart.R
import lib.component.cart.page.CartDiscountContract
import lib.component.cart.page.CartDiscountModule
import lib.component.cart.page.discount.adapter.CartDiscountItemAdapter
import org.json.JSONObject
import android.os.CountDownTimer
import lib.base.common.di.component.AppComponent

@Route(path = "/cart/discount")
class CartDiscountActivity : BusinessMvpActivity<CartDiscountPresenter>(), CartDiscountContract.View,
    View.OnClickListener {

    /**
     * Replaced on every showCartDiscount call; resetTimer cancels it.
     */
    private var mHeadCountDownTimer: CountDownTimer? = null
    private var mCartDiscountAdapter: CartDiscountItemAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.cart_activity_discount
    }

    private fun initCartDiscount(discountId: String) {
        // Set before any getCartDiscountAddOn call below, since those calls pass no id.
        mPresenter.setCartDiscountId(discountId)

        mBarLeft?.setOnClickListener {
            mPresenter.log_cm_click_cart_discount_close()
            this.onBackPressedSupport()
        }
        cart_cart_discount.setSingleClickListener(listener = this)
        top_cart_discount.setSingleClickListener(listener = this)

        mPresenter.log_pageload()
        val extras = JSONObject()
        extras.put("id", discountId)
        setPageDurationExtra(extras)

        val itemCount = intent.getIntExtra("intent_cart_discount_items_count", 0)
        // Must run before the adapter exists, so the badge tag already holds an Int when
        // onUpdateCartSuccess reads it.
        updateDiscountItemCount(itemCount)
        rcv_cart_discount.setCMEndlessLayoutManager()
        mCartDiscountAdapter = CartDiscountItemAdapter(object : AddToCartDialog.OnAddToCartDialogStatusListener {
            override fun onClose() {
            }

            override fun onConfirm(sku: Sku, quantity: Int) {
            }

            override fun onUpdateCartSuccess(updateQuantity: Int, isFreeShipping: Boolean) {
                (count_cart_discount.tag as? Int)?.let {
                    // Adds one per successful update, whatever updateQuantity is.
                    updateDiscountItemCount(it + 1)
                }
            }

            override fun onDismiss(skuPrimaryImg: String) {
            }
        }).apply {
            setPageSource("cart_discount", discountId)
            loadMoreModule.setOnLoadMoreListener { mPresenter.getCartDiscountAddOn() }
            rcv_cart_discount.adapter = this
            mCartDiscountAdapter = this
        }
        // The loading layout stands as the empty view until the first page replaces the list.
        mCartDiscountAdapter?.setEmptyView(R.layout.view_common_loading)
        // The same call that onPageRetry makes.
        mPresenter.getCartDiscountAddOn(true)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCartDiscountComponent
            .builder()
            .appComponent(appComponent)
            .cartDiscountModule(CartDiscountModule(this))
            .build()
            .inject(this)
    }

    private fun resetTimer() {
        if (mHeadCountDownTimer != null) {
            mHeadCountDownTimer?.cancel()
            mHeadCountDownTimer = null
        }
    }

    override fun onDestroy() {
        resetTimer()
        super.onDestroy()
    }

    override fun useLoadSir(): Boolean {
        return true
    }

    override fun onPageRetry(v: View?) {
        mPresenter.getCartDiscountAddOn(true)
    }

    @SuppressLint("SetTextI18n")
    private fun updateDiscountItemCount(count: Int) {
        // The tag holds the last shown count; an untagged badge counts as zero
        if ((count_cart_discount.tag ?: 0) == 0) {
            // Example: the tag is null, so the badge is made visible; with count 0 it is then
            // hidden again, while count 3 leaves it visible.
            count_cart_discount.visibility = View.VISIBLE
        }
        if (count == 0) {
            count_cart_discount.visibility = View.INVISIBLE
        }
        count_cart_discount.text = count.toString()
        count_cart_discount.tag = count
    }

    override fun initData() {
        mBarTitle?.text = getString(R.string.cart_discount_title)
        mBarTitle?.visibility = View.VISIBLE
        // A missing or blank id shows an error and closes the screen.
        intent.getStringExtra("intent_cart_discount_id")?.takeIf { it.isNotBlank() }?.let { cartDiscountId ->
            initCartDiscount(cartDiscountId)
        } ?: run {
            showMsg(R.string.common_error_tips)
            finish()
        }
    }

    override fun onLoadMoreFail() {
        mCartDiscountAdapter?.loadMoreModule?.loadMoreFail()
    }

    override fun onLoadMoreEnd() {
        mCartDiscountAdapter?.loadMoreModule?.loadMoreComplete()
        // Completing first and then ending tells the adapter that no further pages will load.
        mCartDiscountAdapter?.loadMoreModule?.loadMoreEnd()
    }

    override fun loadMoreAssociatedItems(items: List<RecommendItem>?, isReFresh: Boolean, total: Int) {
        if (isReFresh) {
            // A refresh replaces the whole list; other pages are appended only when they are
            // non-empty.
            mCartDiscountAdapter?.setList(items)
        } else {
            items?.takeIf { it.isNotEmpty() }?.let {
                mCartDiscountAdapter?.addData(it)
            }
        }
        mCartDiscountAdapter?.loadMoreModule?.loadMoreComplete()
        // A total of -1 means the server gave no total
        if (total != -1 && mCartDiscountAdapter?.data?.size?.let { it >= total } == true) {
            // Example: with a total of 20, a list of 20 items stops paging, while 18 leaves
            // load-more active.
            mCartDiscountAdapter?.loadMoreModule?.loadMoreEnd()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showCartDiscount(info: CartDiscountAddOn) {
        mCartDiscountAdapter?.initMaxDiscount(info.max_discount_percentage, info.max_discount_price)
        // The begin and end times arrive as nanosecond strings and are turned into milliseconds
        // for formatting and the countdown.
        val beginTime = info.discount_begin_nano.nanoStrToMillis()
        val endTime = info.discount_end_nano.nanoStrToMillis()
        time_cart_discount.text = "${getString(R.string.cart_discount_time)}: ${TimeUtils.millis2String(beginTime)} - ${TimeUtils.millis2String(endTime)}"
        tips_cart_discount.text = info.tip
        detail_cart_discount.text = "${getString(R.string.cart_discount_detail)}:"
        // Whole days left until the discount ends; the badge shows only for fewer than 8
        val day = TimeUtils.getTimeSpan(TimeUtils.getNowMills(), endTime, 86400000)
        // 86400000 ms is one day, so 3 days left shows "03". The range 0..7 keeps the result to
        // one digit, which the leading "0" needs.
        if (day in 0..7) {
            day_cart_discount.text = "0$day"
            ends_cart_discount.visibility = View.VISIBLE
        }

        // Cancelling first keeps a repeated showCartDiscount from leaving two timers running.
        resetTimer()
        val countdownTime = endTime - TimeUtils.getNowMills()
        // If the end time has already passed, the duration is not positive and CountDownTimer
        // calls onFinish at once, so the toast shows and the screen closes.
        mHeadCountDownTimer = object : CountDownTimer(countdownTime, 1000) {
            override fun onFinish() {
                showMsg(R.string.cart_discount_toast)
                finish()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Called about once a second with the milliseconds left.
                counter_cart_discount?.updateShow(millisUntilFinished)
            }
        }
        mHeadCountDownTimer?.start()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cart_cart_discount -> {
                // The cart button only closes this screen.
                this.finish()
            }

            R.id.top_cart_discount -> {
                scroller_cart_discount.scrollToChild(top_tag_cart_discount)
            }
        }
    }
}
