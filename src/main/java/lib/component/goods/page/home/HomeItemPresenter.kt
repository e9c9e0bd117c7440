/*
 * Loads banner data and paged recommended items for a home tab and hands each result to the view.
 * Two cursors are kept between calls. curBannerId is read by the activity and children requests.
 * curScrollId and endlessBannerId drive paging, where each response's scroll_id becomes the cursor
 * for the next request. Set the matching id before calling a loader, and call reset before
 * starting a new list. Subscriptions are kept in the presenter's disposable container.
 */
package lib.component.goods.page.home

import javax.inject.Inject
import lib.base.business.utils.CMUtils
import lib.base.business.utils.LogEventUtils
import lib.base.common.base.CommonSubscriber
import lib.base.common.base.mvp.BasePresenter
import lib.base.common.di.scope.FragmentScope
import lib.base.common.http.ApiException
import lib.base.common.utils.LogUtils
import lib.base.common.utils.RxUtil
import lib.base.common.utils.addTo
import lib.common.datasource.entity.news.ActivityDetail
import lib.common.datasource.entity.news.ActivityIds
import lib.common.datasource.entity.news.home.CMBannerChildren
import lib.common.datasource.entity.news.home.PriceComparisonSyncTime
import lib.common.datasource.entity.news.item.RecommendItemResult
import io.reactivex.Flowable

@FragmentScope
class HomeItemPresenter @Inject constructor(model: HomeItemContract.Model, view: HomeItemContract.View) : BasePresenter<HomeItemContract.Model, HomeItemContract.View>(model, view){

    /**
     * Paging cursor that each successful page overwrites with its scroll_id. It starts empty and
     * returns to empty on reset.
     */
    private var curScrollId=""
    private var curBannerId=""
    // the banner id that is current used for banner items
    private var endlessBannerId=""

    /**
     * Clears only the paging state; curBannerId keeps its last value, so activity and children
     * requests still use the previous banner.
     */
    fun reset(){
        curScrollId=""
        endlessBannerId=""
    }

    fun setCurBannerId(id:String){
        curBannerId=id
        LogEventUtils.network("current banner id:$id")
    }

    fun setCurEndlessBannerId(id: String){
        endlessBannerId=id
    }

    fun getCurEndlessBannerId():String{
        return endlessBannerId
    }

    /**
     * Model errors are replaced by an empty stream, so a failed request usually completes without
     * calling the view at all.
     */
    fun getBannerActivities(){
        class BannerActivitiesSubscriber(view: HomeItemContract.View?):CommonSubscriber<Pair<ActivityIds,ActivityDetail>>(view){
            override fun onError(e: Throwable) {
                e.printStackTrace()
            }

            override fun onNext(result: Pair<ActivityIds, ActivityDetail>) {
                mView?.associatedActivity(result)
            }
        }
        mModel?.getBannerActivities(curBannerId)
            ?.onErrorResumeNext(Flowable.empty())
            ?.compose {
                // Pairs each ActivityIds with its filtered detail. When the filter returns an
                // empty Optional, a placeholder detail with isEmpty = true is used, so the view
                // still receives a pair.
                it.flatMap { v->
                    RxUtil.createFlowableData(Pair(v,CMUtils.getInstance().getFilterActIdsAndDetail(v.activity_ids).orElse(
                        ActivityDetail(isEmpty = true)
                    )))
                }
            }
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(BannerActivitiesSubscriber(mView))
            .addTo(mCompositeDisposable)
    }

    fun getBannerChildren(){
        class BannerChildrenSubscriber(view: HomeItemContract.View?):CommonSubscriber<CMBannerChildren>(view){
            override fun onComplete() {
                super.onComplete()
                mView?.hideLoading()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView?.hideLoading()
                mView?.showBannerChildrenFail()
            }

            override fun onNext(result: CMBannerChildren) {
                // A response without a banner is treated as a failure: the subscriber's own
                // onError hides loading and shows the failure state.
                result.banner?.let {
                    mView?.showBannerChildren(it)
                    mView?.showPageContent()
                }?: kotlin.run {
                    onError(ApiException("Banner is null"))
                    LogEventUtils.network("Banner is null")
                }
            }
        }
        mModel?.getBannerChildren(curBannerId)
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(BannerChildrenSubscriber(mView))
            .addTo(mCompositeDisposable)
    }


    /**
     * Reads endlessBannerId and curScrollId. num is passed to the model unchanged and is null by
     * default.
     */
    fun getBannerItems(num: Int? = null, isReFresh:Boolean=false){
        class BannerItemsSubscriber(view: HomeItemContract.View?):CommonSubscriber<RecommendItemResult>(view){
            override fun onError(e: Throwable) {
                super.onError(e)
                LogUtils.log("homeItem getBannerItems fail")
                mView?.onLoadMoreFail()
            }

            override fun onNext(detail: RecommendItemResult) {
                mView?.loadMoreAssociatedItems(detail.blocks,detail.is_refresh,detail.is_load_more_end)
                // A null scroll_id becomes "", the same value reset uses.
                curScrollId = detail.scroll_id.orEmpty()
            }
        }
        addSubscribe(mModel?.getBannerItems(endlessBannerId,curScrollId, num)
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(BannerItemsSubscriber(mView)))
    }

    /**
     * Requests the next page using only curScrollId. This cursor is shared with getBannerItems, so
     * switching between the two without reset carries one list's cursor into the other.
     */
    fun getItemendlessRecommend(isReFresh: Boolean = false){

        class EndlessRecommendSubscriber(view: HomeItemContract.View?):CommonSubscriber<RecommendItemResult>(view){
            override fun onError(e: Throwable) {
                super.onError(e)
                LogUtils.log("homeItem getItemendlessRecommend fail")
                mView?.onLoadMoreFail()
            }

            override fun onNext(detail: RecommendItemResult) {
                mView?.loadMoreAssociatedItems(detail.blocks,detail.is_refresh,detail.is_load_more_end)
                curScrollId = detail.scroll_id.orEmpty()
            }
        }

        addSubscribe(mModel?.getYouMayLike(curScrollId)
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(EndlessRecommendSubscriber(mView)))
    }

    /**
     * The presenter only applies scheduling and registers the caller's subscriber; result handling
     * is left to the caller.
     */
    fun getPriceComparisonSyncTime(id:String,subscriber:CommonSubscriber<PriceComparisonSyncTime>){
        addSubscribe(mModel?.getPriceComparisonSyncTime(id)
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(subscriber))
    }

    /**
     * Unlike the other overload, this one neither reads nor updates the presenter's cursors; the
     * caller supplies the id and cursor and tracks the next scroll_id itself.
     */
    fun getBannerItems(id:String,scrollId:String,num: Int?,subscriber:CommonSubscriber<RecommendItemResult>){
        addSubscribe(mModel?.getBannerItems(id,scrollId, num)
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(subscriber))
    }


}
