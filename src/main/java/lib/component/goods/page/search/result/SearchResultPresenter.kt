/*
 * Runs a search results screen: it takes the query, display scenario and filters from a JSON
 * parameter string or from intent extras, then loads result pages from the model and hands them to
 * the view. Page number, sort, order, query and filters are kept in fields, so each load-more
 * request repeats the last search with the next page. A refresh resets the page counter, drops
 * page loads still in flight, logs a search event and, unless disabled, also fetches the search
 * options. A separate "you may like" feed pages by a scroll id taken from each response.
 * processParams is meant to run before the first search, since every request reads these fields.
 */
package lib.component.goods.page.search.result

import android.content.Intent

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

import lib.base.business.utils.LogEventUtils
import lib.base.business.utils.gw.GwUtils
import lib.base.common.base.CommonSubscriber
import lib.base.common.base.mvp.BasePresenter
import lib.base.common.di.scope.ActivityScope
import lib.base.common.utils.LogUtils
import lib.base.common.utils.RxUtil
import lib.base.common.utils.addTo
import lib.base.common.utils.json2Obj
import lib.common.datasource.entity.news.item.RecommendItemResult
import lib.common.datasource.entity.news.search.SearchQuery
import lib.common.datasource.entity.old.goods.Filters
import lib.common.datasource.entity.old.goods.SearchOpt
import lib.component.goods.page.search.SearchResultContract

import org.json.JSONArray
import org.json.JSONObject

@ActivityScope
class SearchResultPresenter @Inject constructor(model: SearchResultContract.Model, view: SearchResultContract.View) :
    BasePresenter<SearchResultContract.Model, SearchResultContract.View>(model, view) {

    private var curFilters: Filters? = null //接口调用使用
    val curFilter: Filters?
        get() = curFilters
    private var curDisplayScenario: Int? = null
    /**
     * Starts at -1 because getSearchSearch increments before requesting, so the first request asks
     * for page 0.
     */
    private var pageNo = -1
    /**
     * Empty means the feed starts from its beginning; otherwise it holds the scroll_id of the last
     * response.
     */
    private var curScrollId = ""
    private var curQuery = ""
    private var curSort = "top"
    private var curAscending = true
    /** The result pages still on their way; a new search drops them, as they would land over its own. */
    private val searchLoads = CompositeDisposable()


    /**
     * Requests page 0 in "SEARCH_OPTIONS" mode with no display scenario and a fixed "top" sort; on
     * error the view gets null instead of options.
     */
    private fun getSearchOptions(){
        addSubscribe(mModel?.getSearchSearch(null, 0, curQuery, curFilters, false, "top", "SEARCH_OPTIONS")
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<SearchQuery>(mView) {
                override fun onError(t: Throwable) {
                    super.onError(t)
                    mView?.showSearchOptions(null)
                }

                override fun onNext(t: SearchQuery) {
                    mView?.showSearchOptions(t)
                }
            }))
    }

    /**
     * Omitted arguments keep their current values, while an explicit null clears that field.
     */
    fun updateFilters(
        displayScenario: Int? = curDisplayScenario,
        query: String = curQuery,
        filters: Filters? = curFilters
    ) {
        curDisplayScenario = displayScenario
        curQuery = query
        curFilters = filters
    }

    /**
     * The filter is added only when both key and value are given, e.g. query "shoes", key "malls",
     * value "m1" gives {"queryString":"shoes","filters":"malls:m1"}.
     */
    fun getSearchPageSource(filterKey: String?=null, filterValue: String?=null): String {
        val sourceInfo = JSONObject()
        sourceInfo.put("queryString", curQuery)
        if (filterKey!=null && filterValue!=null) {
            sourceInfo.put("filters", "${filterKey}:${filterValue}")
        }
        return sourceInfo.toString()
    }
    /**
     * A new sort or order restarts the list from page 0.
     */
    fun getSearchSearch(sort: String,ascending: Boolean) {
        curSort = sort
        curAscending = ascending
        getSearchSearch(true)
    }

    fun getYouMayLike(isReFresh: Boolean = false){
        if (isReFresh) curScrollId = ""
        mModel?.getYouMayLike(curScrollId)?.compose(RxUtil.rxSchedulerHelper())?.subscribeWith(object :
            CommonSubscriber<RecommendItemResult>(mView) {
            // Overrides without calling super, so only the view's load-more failure is signalled.
            override fun onError(t: Throwable) {
                mView?.onLoadMoreFail()
            }

            override fun onNext(detail: RecommendItemResult) {
                mView?.loadMoreAssociatedItems(detail.blocks,detail.is_refresh,detail.is_load_more_end)
                curScrollId = detail.scroll_id ?: ""
            }
        }).addTo(mCompositeDisposable)
    }

    fun log_pageload() {
        LogEventUtils.getInstance().log(
            JSONObject().apply {
                put("event", "pageload")
                put("app_event", "pageload")
                put("fb_page_type", "product_group")
                put("page_type", "product_search")
                // Logs the page number of the most recent request.
                put("page", pageNo)
            })
    }

    fun log_search() {
        LogEventUtils.getInstance().log(JSONObject().apply {
            put("event", "search")
            put("app_event", "cm_search")
            val queryString = JSONObject()
            var filters = ""
            // Only one filter is reported and only the first value of its list; later lines
            // overwrite earlier ones, so with categories and malls both set the string is
            // "malls:<value>".
            curFilters?.categories?.firstOrNull()?.let { filters = "categories:${it.value}" }
            curFilters?.malls?.firstOrNull()?.let { filters = "malls:${it.value}" }
            curFilters?.taobao_shop_ids?.firstOrNull()?.let { filters = "taobaoShopIds:${it.value}" }
            curFilters?.rule_ids?.firstOrNull()?.let { filters = "ruleIds:${it.value}" }
            queryString.put("queryString", curQuery)
            queryString.put("filters", filters)
            put("query_string", queryString.toString())
        })
    }

    fun processParams(intent: Intent, paramObject: String?) {
        var displayScenario:Int?=null
        var query = ""
        // The parameter is a JSON array whose first element is used; a null or blank string falls
        // through to the intent extras, and a first element that is not a JSON object makes the
        // cast below throw.
        val o = if (paramObject != null && !paramObject.isBlank()) {
            val jsonArray = JSONArray(paramObject)
            jsonArray.get(0)
        } else {
            null
        }

        if (o != null) {
            val searchOpt = (o as JSONObject).optJSONObject("searchOpt")
            if (searchOpt != null) {
                val searchOptStr = searchOpt.toString()
                val searchOptObj = json2Obj(searchOptStr, SearchOpt::class.java)
                query = searchOptObj?.query ?: ""
                // This path sets the display scenario to null and returns, so the intent extras
                // are ignored.
                updateFilters(null,query,searchOptObj?.filters)
                return
            }
        }
        // A missing, zero or negative scenario becomes null.
        displayScenario = intent.getIntExtra("intent_display_scenario", 0).takeIf { it>0 }
        query = intent.getStringExtra("intent_search_query") ?: ""
        updateFilters(displayScenario,query,intent.getParcelableExtra<Filters>("intent_search_filters"))
    }


    fun getSearchSearch(isReFresh: Boolean = false,topItemIds:String?=null) {
        if (isReFresh) {
            searchLoads.clear()
            mView?.showLoading()
            // Reset so the pre-increment below requests page 0.
            pageNo = -1
            log_search() // 开始加载列表才记录日志
        }
        mModel?.getSearchSearch(
            curDisplayScenario,
            ++pageNo,
            curQuery,
            curFilters,
            curAscending,
            curSort,
            "ITEMS",
            topItemIds
        )
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<SearchQuery>(mView) {
                override fun onError(t: Throwable) {
                    super.onError(t)
                    // Undoes the increment so the next load-more retries the same page.
                    pageNo--
                    mView?.hideLoading()
                    mView?.onLoadMoreFail()
                }

                override fun onNext(detail: SearchQuery) {
                    log_pageload() // 成功加载数据再记录
                    mView?.hideLoading()
                    mView?.showSearchFilter(detail.current_search)
                    if (isReFresh) mView?.showSearchHeaderInfo(detail)
                    val items = detail.recommend_items
                    // Only a non-empty page with a live view reaches showSearchResult; every other
                    // case falls through to the empty handling below.
                    if (items.isNotEmpty()) {
                        val view = mView
                        if (view != null) {
                            view.showSearchResult(items,isReFresh)
                            return
                        }
                    }
                    LogUtils.log("getSearchSearch item is null")
                    // An empty first page means no results at all; an empty later page marks the
                    // end of the list.
                    if (isReFresh) {
                        mView?.noSearchResult()
                    } else {
                        mView?.onLoadMoreEnd()
                    }
                }
            })?.also { searchLoads.add(it) }?.addTo(mCompositeDisposable)

        // Options load alongside the first page, only on refresh and only while
        // GwUtils.disableCategoryRegion() is false.
        if (!GwUtils.disableCategoryRegion() && isReFresh){
            getSearchOptions()
        }
    }
}
