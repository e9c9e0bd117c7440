/*
 * Holds the ids, sort and scroll id that the caller sets, and turns them into model calls whose
 * results go to the view. Each call reads the fields at the moment it runs, so the setters must
 * come first. getListingItems and getYouMayLike share one scroll id. Each answer advances it, and
 * reset or a new sort clears it. A caller that switches lists must therefore call reset to start
 * the other list from its first page.
 */
package lib.component.goods.page.pangu

import io.reactivex.Flowable
import javax.inject.Inject
import lib.base.business.utils.CMUtils
import lib.base.common.base.CommonSubscriber
import lib.base.common.base.mvp.BasePresenter
import lib.base.common.di.scope.FragmentScope
import lib.base.common.utils.RxUtil
import lib.base.common.utils.addTo
import lib.common.datasource.entity.news.ActivityDetail
import lib.common.datasource.entity.news.ActivityIds
import lib.common.datasource.entity.news.home.GetPanguPage
import lib.common.datasource.entity.news.item.RecommendItemResult

/**
 * A pangu page by id (getPgActivity, refreshPage), or the endless list of one tab: the items of a
 * listing banner in the chosen sort, or the "you may like" feed, page by page (scroll id).
 */
@FragmentScope
class PanguPresenter @Inject constructor(model: PanguContract.Model, view: PanguContract.View) :
    BasePresenter<PanguContract.Model, PanguContract.View>(model, view) {

    private var pageId = ""
    private var isInner = false
    private var bannerId = ""
    /**
     * A blank value means none: both list loads pass null instead.
     */
    private var topItemIds = ""
    /**
     * Empty means the first page; the listing request treats a blank scroll id as a first-page
     * request.
     */
    private var scrollId = ""
    private var sortField: Int? = null
    private var sortMethod: Int? = null
    private var needRefreshYml = false

    fun setCurPgPageId(id: String, isInner: Boolean, @Suppress("UNUSED_PARAMETER") useRankStyleList: Boolean) {
        pageId = id
        this.isInner = isInner
    }

    fun setListingBannerId(id: String) {
        bannerId = id
    }

    fun setTopItemSpuIds(ids: String) {
        topItemIds = ids
    }

    fun getNeedRefreshYml(): Boolean = needRefreshYml

    fun setNeedRefreshYml(need: Boolean) {
        needRefreshYml = need
    }

    /** Forgets the list's place, so the next list starts from its first page. */
    fun reset() {
        scrollId = ""
    }

    fun getPgActivity() {
        mModel?.getPgPage(pageId, isInner)?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<GetPanguPage>(null) {
                override fun onNext(result: GetPanguPage) {
                    // A reply without a page is treated as a failure, the same as an error.
                    result.page?.let { mView?.showPgPage(it) } ?: mView?.showPgPageFail()
                }

                override fun onError(e: Throwable) {
                    mView?.hideLoading()
                    mView?.showPgPageFail()
                }

                override fun onComplete() {
                    mView?.hideLoading()
                }
            })?.addTo(mCompositeDisposable)
    }

    fun refreshPage() {
        // With no page id, only the loading state ends; no request is made.
        if (pageId.isNotBlank()) getPgActivity() else mView?.hideLoading()
    }

    fun getBannerActivities() {
        // A failed request becomes an empty stream, so the view is simply not called rather than
        // shown an error.
        mModel?.getBannerActivities(bannerId)?.onErrorResumeNext(Flowable.empty())
            ?.map { Pair(it, CMUtils.getInstance().getFilterActIdsAndDetail(it.activity_ids).orElse(ActivityDetail(isEmpty = true))) }
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<Pair<ActivityIds, ActivityDetail>>(null) {
                override fun onNext(result: Pair<ActivityIds, ActivityDetail>) {
                    mView?.associatedActivity(result)
                }
            })?.addTo(mCompositeDisposable)
    }

    /** A new sort shows the list again from its first page. */
    fun updateTabFilter(sortField: Int, sortMethod: Int) {
        this.sortField = sortField
        this.sortMethod = sortMethod
        // Cleared before loading, so the new sort starts from the first page rather than from the
        // old sort's place.
        scrollId = ""
        getListingItems()
    }

    fun getListingItems() = load(mModel?.getListingItems(bannerId, scrollId, topItemIds.ifBlank { null }, sortField, sortMethod))

    fun getYouMayLike() = load(mModel?.getYouMayLike(scrollId, topItemIds.ifBlank { null }))

    private fun load(items: Flowable<RecommendItemResult>?) {
        items?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<RecommendItemResult>(mView) {
                override fun onNext(result: RecommendItemResult) {
                    mView?.loadMoreAssociatedItems(result.blocks, result.is_refresh, result.is_load_more_end)
                    // Set after the view is told, so the next load asks for the page after this
                    // one; a null scroll_id sets it back to empty, meaning the first page.
                    scrollId = result.scroll_id.orEmpty()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A failure in either list load shows as a failed load more.
                    mView?.onLoadMoreFail()
                }
            })?.addTo(mCompositeDisposable)
    }
}
