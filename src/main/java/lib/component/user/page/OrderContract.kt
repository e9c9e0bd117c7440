/*
 * Declares the order list's MVP pair: the model loads order pages by page number and group and
 * also fetches recommended items by scroll id. The view gets order pages, the end of orders,
 * recommended items and load failures.
 */
package lib.component.user.page

import lib.base.common.base.mvp.IModel
import lib.base.common.base.mvp.IView
import lib.common.datasource.entity.news.item.RecommendItem
import lib.common.datasource.entity.news.item.RecommendItemResult
import lib.common.datasource.entity.old.user.Order
import lib.common.datasource.entity.old.user.UserOrderList
import io.reactivex.Flowable

interface OrderContract {

    interface Model : IModel {
        fun userOrderList(page: Int, group: String): Flowable<UserOrderList>
        fun getItemendlessRecommend(scrollId: String): Flowable<RecommendItemResult>?
    }

    interface View : IView {
        fun loadMoreOrders(items: List<Order>?)
        fun onOrderLoadMoreEnd()
        /**
         * Both flags default to false, so a caller can pass just the items and set a refresh or
         * end-of-list flag only when one applies.
         */
        fun loadMoreAssociatedItems(items: List<RecommendItem>?, isReFresh: Boolean = false, isLoadMoreEnd: Boolean = false)
        fun onLoadMoreFail()

    }
}
