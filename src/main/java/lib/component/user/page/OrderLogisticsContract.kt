/*
 * Declares the logistics screen's MVP pair: the model fetches a logistics record for an order and
 * package and also fetches recommended items. The view shows that record and the items.
 */
package lib.component.user.page

import lib.base.common.base.mvp.IModel
import lib.base.common.base.mvp.IView
import lib.common.datasource.entity.news.item.RecommendItem
import lib.common.datasource.entity.news.item.RecommendItemResult
import lib.common.datasource.entity.old.user.Logistics
import io.reactivex.Flowable

interface OrderLogisticsContract {

    interface Model : IModel {
        /**
         * Each logistics record is requested by an order id and package id pair, not by order id
         * alone.
         */
        fun userLogisticsDetail(order_id: String, package_id: String): Flowable<Logistics>
        fun getItemendlessRecommend(scrollId: String): Flowable<RecommendItemResult>?
    }

    interface View : IView {
        fun showLogisticsDetail(data: Logistics)
        fun loadMoreAssociatedItems(items: List<RecommendItem>?, isReFresh: Boolean = false, isLoadMoreEnd: Boolean = false)
        fun onLoadMoreFail()
    }
}
