package lib.component.goods.page.pangu

import io.reactivex.Flowable
import lib.base.common.base.mvp.IModel
import lib.base.common.base.mvp.IView
import lib.common.datasource.entity.news.ActivityDetail
import lib.common.datasource.entity.news.ActivityIds
import lib.common.datasource.entity.news.home.GetPanguPage
import lib.common.datasource.entity.news.home.PgPage
import lib.common.datasource.entity.news.item.RecommendItem
import lib.common.datasource.entity.news.item.RecommendItemResult

/** A pangu page (containers of elements) or one tab of it (an endless list of items). */
interface PanguContract {
    interface View : IView {
        fun showPgPage(pgPage: PgPage)
        fun showPgPageFail()
        fun associatedActivity(actAbout: Pair<ActivityIds, ActivityDetail>)
        fun loadMoreAssociatedItems(items: MutableList<RecommendItem>?, isReFresh: Boolean, isLoadMoreEnd: Boolean)
        fun onLoadMoreFail()
    }

    interface Model : IModel {
        /** An inner page by its pangu id, else the page of an activity. */
        fun getPgPage(id: String, isInner: Boolean): Flowable<GetPanguPage>
        fun getBannerActivities(bannerId: String): Flowable<ActivityIds>
        fun getListingItems(bannerId: String, scrollId: String, topItemIds: String?, sortField: Int?, sortMethod: Int?): Flowable<RecommendItemResult>
        fun getYouMayLike(scrollId: String, topItemIds: String?): Flowable<RecommendItemResult>
    }
}
