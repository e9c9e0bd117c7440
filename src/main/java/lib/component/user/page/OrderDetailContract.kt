/*
 * Declares the order detail screen's MVP pair: the model only fetches recommended items by scroll
 * id, and the view shows one order plus those items.
 */
package lib.component.user.page

import lib.base.common.base.mvp.IModel
import lib.base.common.base.mvp.IView
import lib.common.datasource.entity.news.item.RecommendItem
import lib.common.datasource.entity.news.item.RecommendItemResult
import lib.common.datasource.entity.old.user.Order
import io.reactivex.Flowable

interface OrderDetailContract {

    interface Model : IModel{
        fun getItemendlessRecommend(scrollId: String): Flowable<RecommendItemResult>?
    }

    interface View : IView {
        fun showOrderDetail(data: Order)
        /**
         * The refresh and load-more-end flags default to false, so callers pass them only when
         * needed.
         */
        fun loadMoreAssociatedItems(items: List<RecommendItem>?, isReFresh: Boolean = false, isLoadMoreEnd: Boolean = false)
        fun onLoadMoreFail()

    }

}
