/*
 * Shows a search's results and lets the user narrow, re-sort or redo the search, while the
 * presenter fetches and calls back through the view methods here. mPresenter must be injected by
 * setupActivityComponent before initData uses it. initData wires the title bar, the category
 * strip, the sort bar and the paged grid, then reads the launch intent and asks for the first
 * page. Two fields carry state between callbacks: showingAssociated picks which list load-more
 * continues, and curQuery, set by showSearchFilter, is what the search input is opened with.
 */
package lib.component.goods.page.search.result

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import lib.base.business.base.BusinessMvpActivity
import lib.base.business.base.adapter.RecommendItemAdapter
import lib.base.business.utils.getInfos
import lib.base.common.base.widget.TextImageView
import lib.base.common.di.component.AppComponent
import lib.base.common.utils.BaseUtils
import lib.base.common.utils.setSingleClickListener
import lib.commom.router.RouterUtils
import lib.common.datasource.entity.news.item.DisplayScenarioType
import lib.common.datasource.entity.news.item.RecommendItem
import lib.common.datasource.entity.news.search.Category
import lib.common.datasource.entity.news.search.Children
import lib.common.datasource.entity.news.search.CurrentSearch
import lib.common.datasource.entity.news.search.SearchQuery
import lib.common.datasource.entity.old.goods.Filters
import lib.component.goods.DaggerSearchResultComponent
import lib.component.goods.R
import lib.component.goods.base.widget.OnSearchFilterListener
import lib.component.goods.base.widget.SearchFilterView
import lib.component.goods.page.search.SearchResultContract
import lib.component.goods.page.search.SearchResultModule
import lib.component.goods.page.search.adapter.SearchChoiceAdapter

/**
 * The items found for a query and filters (extras intent_search_query, intent_search_filters,
 * intent_display_scenario, or a link's `params`), page by page as the list scrolls, in the order
 * the sort bar sets; category choices above narrow the search. The query and filter in the title
 * bar open the search input, which hands a new search back (result code 200). When nothing
 * matches, a notice and the items the user may like show instead.
 */
@Route(path = "/groupsearch/search")
class SearchResultActivity : BusinessMvpActivity<SearchResultPresenter>(), SearchResultContract.View,
    OnSearchFilterListener {

    /**
     * One grid adapter serves both lists, search results and you-may-like items, and carries the
     * no-result notice as its header.
     */
    private val mAdapter = RecommendItemAdapter()
    /**
     * Gets its image loader from the app component.
     */
    private val mChoiceAdapter = SearchChoiceAdapter(BaseUtils.getAppComponent().imageLoader())
    /**
     * Inflated on the first noSearchResult and reused on later ones.
     */
    private var emptyView: View? = null
    /** The query the server says it searched. */
    private var curQuery: String? = null
    /** The list shows the items the user may like, after a search that found nothing. */
    private var showingAssociated = false

    override fun getLayoutId(): Int = R.layout.goods_activity_search_result

    /**
     * Builds the component with this activity as the module's view and injects, which gives
     * mPresenter its presenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSearchResultComponent.builder()
            .appComponent(appComponent)
            .searchResultModule(SearchResultModule(this))
            .build()
            .inject(this)
    }

    override fun initData() {
        // The custom bar and both of its text views open the same search input.
        addCustomBarView(R.layout.goods_view_search_result_bar)?.setSingleClickListener { openSearchInput() }
        listOf(R.id.tv_goods_search_result_filter, R.id.tv_goods_search_result_query).forEach {
            findViewById<View>(it).setSingleClickListener { openSearchInput() }
        }
        // Sort changes come back through onSearch.
        findViewById<SearchFilterView>(R.id.filter_goods_search).setOnSearchFilterListener(this)

        // Starts hidden; showSearchOptions shows it only when the search has categories.
        findViewById<RecyclerView>(R.id.rcv_goods_search_options).apply {
            layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            adapter = mChoiceAdapter
            visibility = View.GONE
        }
        mChoiceAdapter.setOnItemClickListener { _, _, position ->
            val choice = mChoiceAdapter.getItem(position)
            // Keeps every other current filter, or starts from an empty Filters when there is
            // none, and replaces the categories with just the tapped one. A search filtered by a
            // shop and two categories becomes that shop and the one chosen category.
            val filters = (mPresenter.curFilter ?: Filters()).copy(categories = listOf(Category(choice.value, choice.name)))
            // The scenario switches to category search before the search refreshes from the first
            // page.
            mPresenter.updateFilters(displayScenario = DisplayScenarioType.DST_Search_Category, filters = filters)
            mPresenter.getSearchSearch(true)
        }

        findViewById<RecyclerView>(R.id.rcv_goods_search_result).apply {
            layoutManager = GridLayoutManager(mContext, 2)
            adapter = mAdapter
        }
        // Load-more follows whichever list is on screen, so it reads showingAssociated when it is
        // called, not when it is set up.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            if (showingAssociated) mPresenter.getYouMayLike() else mPresenter.getSearchSearch()
        }

        // The intent extras and a link's params are read first, so the first search (true, from
        // the start) uses them.
        mPresenter.processParams(intent, intent.getStringExtra("params"))
        mPresenter.getSearchSearch(true)
    }

    /**
     * A new sort field or direction from the sort bar goes to the presenter's search with those
     * values.
     */
    override fun onSearch(sortField: String, ascending: Boolean) = mPresenter.getSearchSearch(sortField, ascending)

    /** The search input, told the current search; what it hands back is searched here. */
    private fun openSearchInput() {
        // Opened for a result under REQUEST_SEARCH; curQuery is still null if showSearchFilter has
        // not run yet.
        RouterUtils.getInstance().build("/search/goods")
            .withString("intent_search_query", curQuery)
            .withParcelable("intent_search_filters", mPresenter.curFilter)
            .navigation(this, REQUEST_SEARCH)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A new search starts only when the answer comes from the search input, with code 200 and
        // with data.
        if (requestCode != REQUEST_SEARCH || resultCode != 200 || data == null) return
        // The returned intent is read like a launch intent, without link params, and the search
        // then restarts from the first page.
        mPresenter.processParams(data, null)
        mPresenter.getSearchSearch(true)
    }

    override fun showSearchResult(items: MutableList<RecommendItem>, isReFresh: Boolean) {
        // A search that finds items takes load-more back from the you-may-like list.
        showingAssociated = false
        if (isReFresh) {
            // A refresh drops the no-result header left by an earlier empty search.
            mAdapter.removeAllHeaderView()
            mAdapter.setList(items)
        } else {
            mAdapter.addData(items)
        }
        // Lets the next page be asked for on scroll.
        mAdapter.loadMoreModule.loadMoreComplete()
    }

    override fun noSearchResult() {
        // Set before asking for you-may-like items, so that loadMoreAssociatedItems accepts the
        // answer.
        showingAssociated = true
        mAdapter.setList(null)
        val empty = emptyView ?: View.inflate(mContext, R.layout.goods_view_search_result_empty, null).also { emptyView = it }
        mAdapter.setHeaderView(empty)
        // Asks for the first page of you-may-like items, which fill the grid under the notice.
        mPresenter.getYouMayLike(true)
    }

    override fun loadMoreAssociatedItems(blocks: MutableList<RecommendItem>?, isRefresh: Boolean, isLoadMoreEnd: Boolean) {
        // Answers that arrive after a new search has found items are dropped.
        if (!showingAssociated) return
        // On load more, a null block list adds nothing.
        if (isRefresh) mAdapter.setList(blocks) else blocks?.let { mAdapter.addData(it) }
        if (isLoadMoreEnd) mAdapter.loadMoreModule.loadMoreEnd() else mAdapter.loadMoreModule.loadMoreComplete()
    }

    override fun onLoadMoreEnd() = mAdapter.loadMoreModule.loadMoreEnd()

    override fun onLoadMoreFail() = mAdapter.loadMoreModule.loadMoreFail()

    /** The title bar shows the filter (a category, shop or brand) and the query searched. */
    override fun showSearchFilter(currentSearch: CurrentSearch?) {
        val filters = currentSearch?.filters
        // Stored so openSearchInput can hand the searched query back to the search input.
        curQuery = currentSearch?.query
        // The filter label is getInfos()'s entry at 1 if it is not blank, else the first shop's
        // name, else the first mall's name.
        val filter = filters?.getInfos()?.get(1)?.takeIf { it.isNotBlank() }
            ?: filters?.shop?.firstOrNull()?.name ?: filters?.mall?.firstOrNull()?.name
        findViewById<TextImageView>(R.id.tv_goods_search_result_filter).apply {
            text = filter
            visibility = if (filter.isNullOrBlank()) View.GONE else View.VISIBLE
        }
        // The query text falls back to the Search string only when there is no filter either. With
        // filter Shoes and a blank query, the label shows Shoes and the query text is empty.
        findViewById<TextImageView>(R.id.tv_goods_search_result_query).text =
            currentSearch?.query?.takeIf { it.isNotBlank() } ?: if (filter.isNullOrBlank()) getString(R.string.Search) else ""
    }

    override fun showSearchHeaderInfo(detail: SearchQuery) {
        mAdapter.setPageSource("search", mPresenter.getSearchPageSource())
        // Each new search's header info returns the grid to its first item.
        findViewById<RecyclerView>(R.id.rcv_goods_search_result).scrollToPosition(0)
    }

    /** The categories the found items fall in; hidden when there are none or they can't be had. */
    override fun showSearchOptions(detail: SearchQuery?) {
        // A null detail or null choices give an empty strip, which is then hidden.
        val choices: List<Children> = detail?.choices?.categories.orEmpty()
        mChoiceAdapter.setList(choices)
        findViewById<RecyclerView>(R.id.rcv_goods_search_options).visibility = if (choices.isEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * Request code that tags the search input launch and is matched in onActivityResult.
         */
        private const val REQUEST_SEARCH = 1001
    }
}
