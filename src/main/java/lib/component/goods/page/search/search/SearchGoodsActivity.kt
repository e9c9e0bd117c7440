/*
 * Runs the goods search entry screen, where typed text, editor search actions, suggestion taps and
 * history taps all become one search request. While the user types, the presenter fetches category
 * suggestions and hands them back through showSearchSuggest, which hides the hot-search fragment
 * and fills the suggestion list. A search is either returned to SearchResultActivity with code 200
 * when that activity started this one for a result, or opened through the router at
 * "/groupsearch/search". The history rows live in the adapter footer and are rebuilt on each
 * resume. The footer fields and curFilters are only usable after initData has set them.
 */
package lib.component.goods.page.search.search

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

import lib.component.goods.DaggerSearchGoodsComponent

import lib.base.business.base.BusinessMvpActivity
import lib.base.business.utils.getInfos
import lib.base.business.utils.gw.GwUtils
import lib.base.business.utils.search.SearchUtils
import lib.base.common.base.SimpleFragment
import lib.base.common.base.widget.EditTextImageView
import lib.base.common.base.widget.TextImageView
import lib.base.common.utils.compatStyle
import lib.base.common.utils.dp
import lib.base.common.utils.setSingleClickListener
import lib.base.common.utils.throttle
import lib.commom.router.RouterUtils
import lib.common.datasource.entity.news.item.DisplayScenarioType
import lib.common.datasource.entity.news.search.Category
import lib.common.datasource.entity.news.search.SearchOptions
import lib.common.datasource.entity.old.goods.Filters
import lib.component.goods.R
import lib.component.goods.page.search.SearchGoodsContract
import lib.component.goods.page.search.SearchGoodsModule
import lib.component.goods.page.search.adapter.SearchSuggestAdapter
import lib.component.goods.page.search.result.SearchResultActivity

import lib.base.common.di.component.AppComponent

@Route(path = "/search/goods")
class SearchGoodsActivity : BusinessMvpActivity<SearchGoodsPresenter>(), SearchGoodsContract.View {

    /**
     * Holds the category suggestions, with an optional category header view and a footer for the
     * search history.
     */
    private var mSuggestAdapter: SearchSuggestAdapter? = null

    /**
     * Kept after its first creation so it can be attached again after removeAllHeaderView without
     * building a new view.
     */
    private var categoryHeader: TextView? = null

    private var historyHeader: TextView? = null

    private var historyContent: LinearLayout? = null

    /**
     * Filters passed in under "intent_search_filters", or null; read when the field is refilled
     * and when the search key is pressed.
     */
    private var curFilters: Filters? = null

    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
    }

    /**
     * The cached view is attached again through setHeaderView; a new padded TextView is built only
     * on the first call, when the field is still null.
     */
    fun addCategoryHeader() {
        categoryHeader?.let { tv ->
            mSuggestAdapter?.setHeaderView(tv)
        } ?: TextView(mContext).also { tv ->
            tv.text = getString(R.string.filter_categories)
            tv.compatStyle(R.style.CommonTextStyle14)
            val v = 8f.dp()
            tv.setPadding(v, v, v, v)
            mSuggestAdapter?.addHeaderView(tv)
            categoryHeader = tv
        }
    }

    override fun onResume() {
        super.onResume()
        val filters = curFilters
        // The field text comes from the second entry of the filters' infos if there is one,
        // otherwise from the "intent_search_query" extra, otherwise it is empty.
        filters?.getInfos()?.let { arrays ->
            findViewById<EditTextImageView>(R.id.et_goods_search_key).setText(arrays[1])
        } ?: run {
            val query = intent.getStringExtra("intent_search_query")
            query?.let {
                findViewById<EditTextImageView>(R.id.et_goods_search_key).setText(query)
            } ?: run {
                findViewById<EditTextImageView>(R.id.et_goods_search_key).also {
                    it.setText("")
                }
            }

        }
        // Puts the caret after the restored text and focuses the field so typing continues at the
        // end.
        findViewById<EditTextImageView>(R.id.et_goods_search_key).also { editText ->
            editText.setSelection(editText.text?.length ?: 0)
            editText.requestFocus()
        }

        // Rebuilt on every resume, so searches recorded before leaving the screen appear on
        // return.
        showSearchHistory()
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the fade animation replaces the default exit transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    @Suppress("DEPRECATION")
    override fun initData() {
        mBarLeft?.visibility = View.GONE
        mBarLayout?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.cm_t2_f7))
        // Shows the hot-search fragment in the container that showSearchSuggest later hides once
        // suggestions arrive.
        loadRootFragment(
            R.id.frament_goods_search_suggest,
            RouterUtils.getInstance().build("/search/hot").navigation() as SimpleFragment
        )
        addCustomBarView(R.layout.goods_view_search_bar)

        findViewById<TextView>(R.id.btn_goods_search_cancel).also { view ->
            view.text = getString(R.string.search_history_result_cancel)
        }
        findViewById<EditTextImageView>(R.id.et_goods_search_key).also { view ->
            view.setHint(GwUtils.search_query_prompt())
        }
        // When the category region is disabled, no watcher is added, so no suggestions are
        // requested and the clear button is not toggled while typing.
        if (!GwUtils.disableCategoryRegion()) {
            findViewById<EditTextImageView>(R.id.et_goods_search_key).apply {
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable) {
                        val key = s.toString()
                        // Whitespace-only text counts as empty, so it clears the suggestion
                        // headers and list instead of sending a request.
                        if (key.isNotBlank()) {
                            this@SearchGoodsActivity.findViewById<ImageView>(R.id.btn_goods_search_clear).visibility =
                                View.VISIBLE
                            // A request goes out on every text change; the presenter drops replies
                            // that arrive for a key that is no longer the latest.
                            mPresenter.getSearchSuggest(key)
                        } else {
                            this@SearchGoodsActivity.findViewById<ImageView>(R.id.btn_goods_search_clear).visibility =
                                View.INVISIBLE
                            mSuggestAdapter?.removeAllHeaderView()
                            mSuggestAdapter?.setList(null)
                        }
                    }
                })
            }
        }
        findViewById<EditTextImageView>(R.id.et_goods_search_key).apply {
            setOnEditorActionListener { textView, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val key = text?.toString() ?: ""
                    // When opened from the result page, hand the search back to it instead of opening a new one
                    if (key == curFilters?.getInfos()?.get(1)) {
                        // callingActivity is set only when this screen was started for a result,
                        // so a normal launch takes the router branch.
                        if (callingActivity?.className == SearchResultActivity::class.java.canonicalName) {
                            Intent(this@SearchGoodsActivity, SearchResultActivity::class.java).also { i ->
                                i.putExtra("intent_search_filters", curFilters)
                                setResult(200, i)
                            }
                            finish()
                        } else {
                            RouterUtils.getInstance()
                                .build("/groupsearch/search")
                                .withParcelable("intent_search_filters", curFilters)
                                .navigation()
                        }
                    } else {
                        // The key is saved to history and the field is cleared before the search
                        // is handed on.
                        SearchUtils.addSearchHistory(key)
                        this@SearchGoodsActivity.findViewById<EditTextImageView>(R.id.et_goods_search_key).setText("")
                        if (callingActivity?.className == SearchResultActivity::class.java.canonicalName) {
                            Intent(this@SearchGoodsActivity, SearchResultActivity::class.java).also { i ->
                                i.putExtra("intent_search_query", key)
                                i.putExtra("intent_display_scenario", DisplayScenarioType.DST_Search_Query)
                                setResult(200, i)
                            }
                            finish()
                        } else {
                            RouterUtils.getInstance().build("/groupsearch/search")
                                .withString("intent_search_query", key)
                                .withInt("intent_display_scenario", DisplayScenarioType.DST_Search_Query)
                                .navigation()
                        }
                    }
                }
                // Returning false leaves the editor action unconsumed, so the default handling of
                // the action still runs.
                return@setOnEditorActionListener false
            }
        }

        findViewById<TextView>(R.id.btn_goods_search_cancel).setSingleClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.btn_goods_search_clear).setSingleClickListener {
            findViewById<EditTextImageView>(R.id.et_goods_search_key).setText("")
        }

        // The history footer's header and content views are kept in fields so showSearchHistory
        // can refill them later.
        mSuggestAdapter = SearchSuggestAdapter().also { adapter ->
            val footer = View.inflate(mContext, R.layout.goods_view_search_query_histories, null)

            historyHeader = footer.findViewById(R.id.label_goods_query_histories)
            historyContent = footer.findViewById(R.id.content_goods_query_histories)

            adapter.setFooterView(footer)
            // The listener is wrapped with throttle.
            adapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // The tapped Category becomes a one-element Filters, sent as a
                    // suggest-scenario search.
                    val data = listOf(adapter.data[position] as Category)
                    val filters = Filters(data)
                    if (callingActivity?.className == SearchResultActivity::class.java.canonicalName) {
                        Intent(this@SearchGoodsActivity, SearchResultActivity::class.java).also { i ->
                            i.putExtra("intent_search_filters", filters)
                            i.putExtra("intent_display_scenario", DisplayScenarioType.DST_Search_Suggest)
                            setResult(200, i)
                            // Runs inside the also block, so the screen closes right after the
                            // result is set.
                            finish()
                        }
                    } else {
                        RouterUtils.getInstance().build("/groupsearch/search")
                            .withParcelable("intent_search_filters", filters)
                            .withInt("intent_display_scenario", DisplayScenarioType.DST_Search_Suggest)
                            .navigation()
                    }
                }
            }.throttle())

        }

        findViewById<RecyclerView>(R.id.rcv_goods_search_suggest).apply {
            this.adapter = mSuggestAdapter
            layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        }

        // Set last in initData; onResume and the editor action read it.
        curFilters = intent.getParcelableExtra("intent_search_filters")
    }

    override fun getLayoutId(): Int {
        return R.layout.goods_activity_search_goods
    }


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSearchGoodsComponent
            .builder()
            .appComponent(appComponent) //需要dagger2组件依赖，多个model就多个次依赖
            .searchGoodsModule(SearchGoodsModule(this)) //model,请将Module()实现类,以模块的方式添加进来
            .build()
            .inject(this)
    }

    /**
     * Called by the presenter with the reply for the latest typed key.
     */
    override fun showSearchSuggest(options: SearchOptions<Category>) {
        findViewById<FrameLayout>(R.id.frament_goods_search_suggest).also { layout ->
            if (layout.visibility == View.VISIBLE) {
                // Nothing in this class makes the hot-search container visible again, so it stays
                // hidden after the first suggestion reply.
                layout.visibility = View.GONE
            }
        }
        // With no search_options, only the header is removed and the list keeps its earlier items.
        options.search_options?.let { searchOpts ->
            if (searchOpts.categories.isNullOrEmpty()) {
                mSuggestAdapter?.removeAllHeaderView()
            } else {
                addCategoryHeader()
            }
            // A null or empty categories list empties the list, which matches the header being
            // removed just above.
            mSuggestAdapter?.setList(searchOpts.categories)
        } ?: run {
            mSuggestAdapter?.removeAllHeaderView()
        }

    }

    override fun statusBarColor(): Int {
        return R.color.cm_t2_f7
    }

    fun showSearchHistory() {
        val histories = SearchUtils.searchHistories

        // Clearing first keeps repeated resumes from adding duplicate rows.
        historyContent?.removeAllViews()

        // With for example three saved searches, three rows are inflated in the order that
        // searchHistories returns them.
        if (histories.size > 0) {
            historyHeader?.visibility = View.VISIBLE
            histories.forEach { search ->
                View.inflate(mContext, R.layout.goods_item_category_suggest, null).let { tv ->
                    tv.findViewById<TextImageView>(R.id.tv_goods_category_title)
                        .text = search
                    // A history tap is sent as a query search, like pressing the search key, but
                    // it does not add to history again or clear the field.
                    tv.setSingleClickListener {
                        if (callingActivity?.className == SearchResultActivity::class.java.canonicalName) {
                            Intent(this@SearchGoodsActivity, SearchResultActivity::class.java).also { i ->
                                i.putExtra("intent_search_query", search)
                                i.putExtra("intent_display_scenario", DisplayScenarioType.DST_Search_Query)
                                setResult(200, i)
                                finish()
                            }
                        } else {
                            RouterUtils.getInstance().build("/groupsearch/search")
                                .withString("intent_search_query", search)
                                .withInt("intent_display_scenario", DisplayScenarioType.DST_Search_Query)
                                .navigation()
                        }
                    }
                    historyContent?.addView(tv)
                }
            }
        } else {
            // INVISIBLE rather than GONE, so the label's space stays in the footer when there is
            // no history.
            historyHeader?.visibility = View.INVISIBLE
        }


    }
}
