/*
 * The cart tab's presenter. It starts cart loads and keeps only the newest one running, tracking
 * whether any superseded load had to report failure. Updates and removals are sent to the server
 * and always end in a silent reload. Reads and writes both use CartManager's selected sku ids. The
 * "you may like" list pages by its own scroll cursor. The free-shipping countdown is one
 * disposable that is replaced on each restart.
 */
package lib.component.cart.page.main

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import lib.base.business.utils.LogEventUtils
import lib.base.common.base.CommonSubscriber
import lib.base.common.base.mvp.BasePresenter
import lib.base.common.di.scope.FragmentScope
import lib.base.common.utils.LogUtils
import lib.base.common.utils.RxUtil
import lib.base.common.utils.addTo
import lib.common.datasource.entity.news.cart.CartItem
import lib.common.datasource.entity.news.home.CartBanner
import lib.common.datasource.entity.news.item.RecommendItemResult
import lib.component.cart.CartManager
import lib.component.cart.R
import lib.component.cart.entity.CartCategoryEntity
import lib.component.cart.page.CartMainContract
import org.json.JSONArray
import org.json.JSONObject

/**
 * The cart tab: loads the cart (silently when the tab shows again), sends changes of quantity and
 * selection (the selection is CartManager's) and removals and then reloads, pages the "you may
 * like" items, and counts down the free-shipping offer.
 */
@FragmentScope
class CartMainPresenter @Inject constructor(model: CartMainContract.Model, view: CartMainContract.View) :
    BasePresenter<CartMainContract.Model, CartMainContract.View>(model, view) {

    /**
     * The recommendation cursor, set from each reply and cleared by a refresh.
     */
    private var ymlScrollId = ""
    /**
     * Only stored and read here; a refresh clears it.
     */
    private var ymlNeedReset = false
    /**
     * The running countdown, if any; setFreeShippingCounter disposes it before starting another.
     */
    private var freeShippingCounter: Disposable? = null
    private var cartLoad: Disposable? = null
    /**
     * True while a pending load must show a page error on failure, even if it was replaced by a
     * silent one.
     */
    private var cartLoadLoud = false

    /**
     * A newer load replaces one still running, whose answer, arriving last, would put back the cart
     * from before a change made meanwhile; it shows a failure on the page if either would.
     */
    fun getCart(silent: Boolean = false) {
        // Disposing the earlier load keeps its older answer from landing after this one's.
        cartLoad?.dispose()
        // For example, a loud load replaced by a silent one stays loud: the silent call gets
        // false, but cartLoadLoud is still true, so the result is true.
        val loud = !silent || cartLoadLoud
        cartLoadLoud = loud
        cartLoad = mModel?.getCart()?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<CartCategoryEntity>(mView) {
                override fun onNext(cart: CartCategoryEntity) {
                    // Cleared on either outcome, so the next silent load starts quiet again.
                    cartLoadLoud = false
                    mView?.showPageContent()
                    mView?.showShoppingCart(cart)
                    mView?.showCouponDeduction(cart.coupon_deduction)
                }

                override fun onError(e: Throwable) {
                    cartLoadLoud = false
                    LogUtils.e("cart load fail ${e.message}")
                    // Silent loads only log; the page error is shown only for loud ones.
                    if (loud) mView?.showPageError()
                }
            })
        cartLoad.addTo(mCompositeDisposable)
    }

    /** The cart as last loaded, if any, else a load. */
    fun getCartFromCache() {
        // Replays the cached cart with no scheduler switch, passing true as the second argument.
        // When the model gives no cached cart, the elvis falls through to a loud getCart().
        mModel?.getCartFromCache()?.subscribe { mView?.showShoppingCart(it, true) }?.addTo(mCompositeDisposable)
            ?: getCart()
    }

    fun getCartBanner() {
        // A failure is only logged; the view is not told.
        mModel?.getCartBanner()?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribe({ mView?.showCartBanner(it) }) { LogUtils.e("cart banner fail ${it.message}") }
            ?.addTo(mCompositeDisposable)
    }

    fun cartSeen() {
        // Fire and forget: success does nothing, and failure is only logged.
        mModel?.cartSeen()?.compose(RxUtil.completableSchedulerHelper())
            ?.subscribe({}) { LogUtils.e("cart seen fail ${it.message}") }?.addTo(mCompositeDisposable)
    }

    /** refresh starts from the first page. */
    fun getCartYouMayLike(refresh: Boolean = false) {
        // A refresh restarts the cursor and clears the reset flag.
        if (refresh) {
            ymlScrollId = ""
            ymlNeedReset = false
        }
        mModel?.getCartYouMayLike(ymlScrollId)?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<RecommendItemResult>(null) {
                override fun onNext(page: RecommendItemResult) {
                    ymlScrollId = page.scroll_id.orEmpty()
                    // The reply's own is_refresh and is_load_more_end flags are passed on, not
                    // this call's refresh argument.
                    mView?.loadMoreAssociatedItems(page.blocks, page.is_refresh, page.is_load_more_end)
                }

                override fun onError(e: Throwable) {
                    LogUtils.e("cart you may like fail ${e.message}")
                    // A failed first page still hands the view an empty, finished list, so the
                    // section is closed off instead of left loading.
                    if (refresh) mView?.loadMoreAssociatedItems(null, true, true) else mView?.onLoadMoreFail()
                }
            })?.addTo(mCompositeDisposable)
    }

    fun getCartYmlNeedReset(): Boolean = ymlNeedReset

    fun setCartYmlNeedReset(needReset: Boolean) {
        ymlNeedReset = needReset
    }

    fun removeCart(skuIds: Set<String>) {
        // Nothing to remove: no loading indicator and no request.
        if (skuIds.isEmpty()) return
        mView?.showLoading()
        mModel?.removeCart(skuIds.toSet())?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<Any>(mView) {
                override fun onNext(result: Any) {
                    mView?.hideLoading()
                    mView?.showMsg(R.string.cart_remove_items_success)
                    mView?.removeCartSuccess()
                    // A silent reload after success, so it only shows a page error if a loud load
                    // was pending.
                    getCart(true)
                }

                override fun onError(e: Throwable) {
                    mView?.hideLoading()
                    // The loading indicator is hidden before the shared error handling runs.
                    super.onError(e)
                }
            })?.addTo(mCompositeDisposable)
    }

    /** Sends the lines with their quantities, each selected as CartManager says, then reloads. */
    fun updateCart(updateInfo: Map<String, CartItem>?) {
        val selected = CartManager.getInstance().selectedSkuIds
        // CartManager's selection overrides each line's own flag. For example, with lines A and B
        // and only A in selectedSkuIds, A is sent as selected and B as not selected. A null map
        // stays null, and the model sends it as empty.
        val entries = updateInfo?.mapValues { (skuId, item) -> item.copy(is_selected = selected.containsKey(skuId)) }
        mModel?.updateCart(entries)?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<Any>(mView) {
                override fun onNext(result: Any) {
                    // Reloads silently so the view shows what the server kept.
                    getCart(true)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Reloads even on failure, so the screen returns to the server's cart.
                    getCart(true)
                }
            })?.addTo(mCompositeDisposable)
    }

    /** Ticks the time left of the free-shipping offer (hh:mm:ss) each second until it ends. */
    fun setFreeShippingCounter(remainMs: Long) {
        // Only one countdown runs at a time.
        destroyFreeShippingCounter()
        // Whole seconds, with the remainder dropped. For example, 3725400 ms gives 3725 s, and the
        // first tick shows "01:02:05". Any value from 0 to 999 ms gives a single "00:00:00" tick,
        // and a negative value makes intervalRange throw IllegalArgumentException.
        val seconds = remainMs / 1000
        // Emits 0 through seconds right away and then once per second, so the mapped value counts
        // down to 0 and stops.
        freeShippingCounter = Flowable.intervalRange(0, seconds + 1, 0, 1, TimeUnit.SECONDS)
            .map { seconds - it }
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe { left ->
                mView?.freeShippingTimeTick(String.format("%02d:%02d:%02d", left / 3600, left / 60 % 60, left % 60))
            }
        addSubscribe(freeShippingCounter)
    }

    fun destroyFreeShippingCounter() {
        // Nulled after disposal, so a second call does nothing.
        freeShippingCounter?.dispose()
        freeShippingCounter = null
    }

    fun log_checkout(items: List<CartItem>) {
        LogEventUtils.getInstance().log(JSONObject().apply {
            put("event", "checkout")
            put("app_event", "begin_checkout")
            put("page_type", "cart")
            put("product_content", JSONArray().apply {
                // One entry per line, in list order; an empty list logs an empty product_content.
                items.forEach { put(JSONObject().put("id", it.spu_id).put("sku_id", it.sku_id).put("quantity", it.quantity)) }
            })
        })
    }
}
