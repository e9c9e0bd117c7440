/*
 * MVP contract for a paged recommendation list: the model fetches the next page from a scroll
 * cursor, and the view either gets a batch of items or is told the load failed.
 */
package lib.component.user.page

import lib.base.common.base.mvp.IModel
import lib.base.common.base.mvp.IView
import lib.common.datasource.entity.news.item.RecommendItem
import lib.common.datasource.entity.news.item.RecommendItemResult
import io.reactivex.Flowable

interface CheckinContract {
    interface View : IView {
        /**
         * Both flags default to false, so callers pass only the items unless they set one of them
         * explicitly.
         */
        fun loadMoreAssociatedItems(items: List<RecommendItem>?, isReFresh:Boolean = false, isLoadMoreEnd:Boolean=false)
        fun onLoadMoreFail()
    }

    interface Model : IModel {
        fun getItemendlessRecommend( scrollId:String): Flowable<RecommendItemResult>?
    }
}
