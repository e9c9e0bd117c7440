/*
 * Loads the children of a stored banner and logs a page-load analytics event for it. Callers first
 * set the banner id, optional ctm, node id and page source through the setters.
 * getBannerActivitiesAndNew then reads those fields, fetches through the model with RxUtil's
 * scheduler helper, and pushes the result to the view. The request's disposable is added to
 * mCompositeDisposable.
 */
package lib.component.goods.page.home.bannerlist

import javax.inject.Inject

import lib.base.business.utils.LogEventUtils
import lib.base.common.base.CommonSubscriber
import lib.base.common.base.mvp.BasePresenter
import lib.base.common.di.scope.ActivityScope
import lib.base.common.http.ApiException
import lib.base.common.utils.RxUtil
import lib.base.common.utils.addTo
import lib.common.datasource.entity.news.home.CMBanner
import lib.common.datasource.entity.news.home.CMBannerChildren
import lib.component.goods.page.home.BannerListContract

import org.json.JSONObject

@ActivityScope
class BannerListPresenter @Inject constructor(model: BannerListContract.Model, view: BannerListContract.View)
    : BasePresenter<BannerListContract.Model, BannerListContract.View>(model, view) {

    private var curBannerId: String? = null
    private var curCtm: String? = null
    private var curNodeId: String? = null
    private var curPageSource: String? = null

    /**
     * Returns true only when a non-blank banner id is set and a request has started. False means
     * nothing was requested, so the caller has to handle that case itself.
     */
    fun getBannerActivitiesAndNew(): Boolean {
        curBannerId?.takeIf { it.isNotBlank() }?.let { bannerId ->
            mModel?.getBannerChildren(bannerId)?.compose(RxUtil.rxSchedulerHelper())?.subscribeWith(object :
                    CommonSubscriber<CMBannerChildren>(mView) {
                override fun onNext(result: CMBannerChildren) {
                    result.banner?.let {
                        mView?.showBannerChildren(it)
                        log_pageload(it)
                        mView?.showPageContent()
                    } ?: run {
                        onError(ApiException("Banner is null"))
                        LogEventUtils.network("Banner is null")
                    }
                }

                override fun onComplete() {
                    super.onComplete()
                    mView?.hideLoading()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView?.hideLoading()
                }
            }).addTo(mCompositeDisposable)
            return true
        }
        return false
    }

    fun log_pageload(searchBanner: CMBanner){
        LogEventUtils.getInstance().log(
                JSONObject().apply {
                    put("event", "pageload")
                    put("app_event", "pageload")
                    put("fb_page_type", "product_group")
                    put("page_type", "elements")
                    // Keeps only the text before the first hyphen, so "123-abc" gives "123". An id
                    // with no hyphen is sent whole.
                    put("banner_id", searchBanner.id.split("-")[0])
                    put("banner_type", searchBanner.container)
                    // node_id is always sent, as an empty string when unset, while ctm and
                    // page_source are left out when blank.
                    put("node_id", curNodeId.orEmpty())
                    curCtm?.takeIf { it.isNotBlank() }?.let {
                        put("ctm", it)
                    }
                    curPageSource?.takeIf {  it.isNotBlank() }?.let {
                        put("page_source", it)
                    }
                }
        )
    }

    /**
     * Each call also replaces ctm, so leaving it out clears any earlier value.
     */
    fun setBannerId(id: String, ctm: String? = null) {
        this.curBannerId = id
        this.curCtm = ctm
    }

    fun setNodeId(nodeId: String?) {
        this.curNodeId = nodeId
    }
    fun setPageSource(pageSource: String?) {
        this.curPageSource = pageSource
    }
}
