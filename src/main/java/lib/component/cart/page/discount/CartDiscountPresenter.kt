/*
 * Keeps two pieces of state: the discount id, which must be set before loading or logging, and a
 * scroll cursor. A refreshing load restarts the cursor, shows the discount itself, and reports
 * failure as a page error. A later load appends goods and reports failure as a load-more failure.
 * Both log events carry the discount id.
 */
package lib.component.cart.page.discount

import javax.inject.Inject
import lib.base.business.utils.LogEventUtils
import lib.base.common.base.CommonSubscriber
import lib.base.common.base.mvp.BasePresenter
import lib.base.common.di.scope.ActivityScope
import lib.base.common.utils.RxUtil
import lib.base.common.utils.addTo
import lib.common.datasource.entity.news.cart.CartDiscountAddOn
import lib.component.cart.page.CartDiscountContract
import org.json.JSONObject

/**
 * The add-on page of a cart discount: the discount (on the first page) and the goods that count
 * towards it, page by page.
 */
@ActivityScope
class CartDiscountPresenter @Inject constructor(model: CartDiscountContract.Model, rootView: CartDiscountContract.View) :
    BasePresenter<CartDiscountContract.Model, CartDiscountContract.View>(model, rootView) {

    private var discountId = ""
    /**
     * The paging cursor: each reply's scroll_id becomes the next request's.
     */
    private var scrollId = ""

    fun setCartDiscountId(id: String) {
        discountId = id
    }

    /** refresh starts from the first page. */
    fun getCartDiscountAddOn(refresh: Boolean = false) {
        // Only a refresh clears the cursor; otherwise the next page follows the last reply.
        if (refresh) scrollId = ""
        mModel?.getCartDiscountAddOn(discountId, scrollId)?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<CartDiscountAddOn>(mView) {
                override fun onNext(info: CartDiscountAddOn) {
                    if (refresh) {
                        mView?.showPageContent()
                        mView?.showCartDiscount(info)
                    }
                    // A missing scroll_id becomes empty, which ends paging just below.
                    scrollId = info.scroll_id.orEmpty()
                    // A missing total is passed on as -1.
                    mView?.loadMoreAssociatedItems(info.items, refresh, info.total ?: -1)
                    if (scrollId.isBlank()) mView?.onLoadMoreEnd()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Failing on the first page replaces the page; failing a later page only marks
                    // load-more as failed.
                    if (refresh) mView?.showPageError() else mView?.onLoadMoreFail()
                }
            })?.addTo(mCompositeDisposable)
    }

    fun log_pageload() {
        // Sends whatever discountId holds at call time.
        LogEventUtils.getInstance().log(JSONObject().put("event", "pageload").put("page_type", "cart_discount").put("id", discountId))
    }

    fun log_cm_click_cart_discount_close() {
        LogEventUtils.getInstance().log(JSONObject().put("event", "cm_click_cart_discount_close").put("id", discountId))
    }
}
