/*
 * Declares both sides of the flash sale screen. The Model fetches a sale's items a page at a time
 * by scroll id, and reads or sets the reminder. The View is given each page, a failed later page
 * and the reminder state.
 */
package lib.component.goods.page.pangu

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import lib.base.common.base.mvp.IModel
import lib.base.common.base.mvp.IView
import lib.common.datasource.entity.news.promotion.FlashSaleItemsInfo
import lib.common.datasource.entity.news.promotion.GetSubscriptionReply

/** One flash sale: its items page by page, and the user's reminder of its start. */
interface FlashSaleContract {
    interface View : IView {
        fun showItems(info: FlashSaleItemsInfo, isRefresh: Boolean)
        fun onLoadMoreFail()
        fun showSubscription(subscribed: Boolean)
    }

    interface Model : IModel {
        fun getFlashSaleItems(activityId: String, scrollId: String?): Flowable<FlashSaleItemsInfo>
        fun getSubscription(activityId: String): Single<GetSubscriptionReply>
        fun subscribe(activityId: String, subscribe: Boolean): Completable
    }
}
