/*
 * Shows the search page's two tag lists, the locally stored search history and the hot-search
 * words fetched through the presenter, as clickable chips in flex layouts. initData runs once to
 * log the page open and request hot words, whose result comes back through showHotSearch; onResume
 * rebuilds the history chips on every return to the page. Tapping any chip either hands the query
 * back to a SearchResultActivity that started this page for a result, or routes to
 * "/groupsearch/search" with the query and a display-scenario code.
 */
package lib.component.goods.page.search.hot

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexboxLayout

import com.lxj.xpopup.XPopup

import lib.component.goods.DaggerHotSearchComponent

import lib.base.common.di.component.AppComponent

import kotlinx.android.synthetic.main.goods_fragment_hot_search.*

import lib.base.business.base.BusinessMvpFragment
import lib.base.business.base.dialog.CMPopup
import lib.base.business.utils.search.SearchUtils
import lib.base.common.utils.compatStyle
import lib.base.common.utils.dp
import lib.base.common.utils.setSingleClickListener
import lib.commom.router.RouterUtils
import lib.common.datasource.entity.news.item.DisplayScenarioType
import lib.common.datasource.entity.news.search.HotSearch
import lib.component.goods.R
import lib.component.goods.page.search.HotSearchContract
import lib.component.goods.page.search.HotSearchModule
import lib.component.goods.page.search.result.SearchResultActivity
import lib.component.goods.page.search.search.SearchGoodsActivity

@Route(path = "/search/hot")
class HotSearchFragment : BusinessMvpFragment<HotSearchPresenter>(), HotSearchContract.View {

    /**
     * Logging comes before the request, so the page-open event is recorded even if the hot-search
     * call fails.
     */
    override fun initData() {
        mPresenter.log_open_search_suggest()

        mPresenter.getHotSearch()
    }

    override fun onResume() {
        super.onResume()
        // Rebuilding here picks up queries added to or cleared from SearchUtils while another
        // screen was in front.
        showSearchHistory()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHotSearchComponent
            .builder()
            .appComponent(appComponent)
            .hotSearchModule(HotSearchModule(this))
            .build()
            .inject(this)
    }


    /** 显示搜索历史 */
    private fun showSearchHistory() {
        // Old chips are removed first because this runs on every resume and after clearing;
        // without it each call would append a duplicate set.
        constraint_history.removeAllViews()
        val histories = SearchUtils.searchHistories
        // Null and empty history both hide the label, the clear button and the container, so no
        // empty section is left on screen.
        if (histories.isNullOrEmpty()) {
            label_goods_history.visibility = View.GONE
            btn_goods_clean_history.visibility = View.GONE
            constraint_history.visibility = View.GONE
            return
        } else {
            label_goods_history.visibility = View.VISIBLE
            btn_goods_clean_history.visibility = View.VISIBLE
            constraint_history.visibility = View.VISIBLE

            // The listener is set again on each rebuild, replacing the previous one rather than
            // stacking.
            btn_goods_clean_history.setSingleClickListener {

                XPopup.Builder(mContext)
                    .asCustom(
                        CMPopup(
                            mContext, "",
                            getString(R.string.search_clearhistory_title), null,
                            getString(R.string.search_clearhistory_cancel_title),
                            getString(R.string.search_clearhistory_sure_title), false, {

                                //清空历史记录
                                SearchUtils.clearSearchHistories()
                                // Rebuilding right after clearing finds an empty history and takes
                                // the hide branch above.
                                showSearchHistory()
                            }, null
                        )
                    )
                    .show()

            }

            var index = 0
            val dpOfPadding = 8f.dp()
            val dpOfMargin = 4f.dp()

            for (history in histories) {
                val textView = TextView(mContext)
                // Ids are offset from one base id by position, e.g. the third history entry gets
                // goods_history_search_tag + 2.
                textView.id = R.id.goods_history_search_tag + index
                textView.text = history

                // Horizontal padding is twice the vertical one: 16dp left and right, 8dp top and
                // bottom.
                textView.setPadding(dpOfPadding * 2, dpOfPadding, dpOfPadding * 2, dpOfPadding)
                textView.setBackgroundResource(R.drawable.shape_background_f7_corner16)
                textView.compatStyle(R.style.CommonTextStyle14)
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.cm_p3_4c))

                val mlp = FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    FlexboxLayout.LayoutParams.WRAP_CONTENT
                )
                mlp.setMargins(dpOfMargin, dpOfMargin, dpOfMargin, dpOfMargin)
                textView.layoutParams = mlp

                constraint_history.addView(textView)

                // callingActivity is non-null only when SearchGoodsActivity was started for a
                // result, so the first branch applies only when a SearchResultActivity is waiting
                // for a reply.
                textView.setSingleClickListener {
                    //如果当前网页已经在SearchResultActivity，就刷新SearchResultActivity
                    if (mActivity is SearchGoodsActivity &&      //被跳转的Activity是SearchGoodsActivity
                        (mActivity as SearchGoodsActivity).callingActivity?.className?.let { refActivity ->
                            if (refActivity == SearchResultActivity::class.java.canonicalName) {
                                //在SearchResultActivity跳转过来
                                refActivity
                            } else {
                                null
                            }
                        } != null
                    ) {
                        //被跳转的Activity是SearchResultActivity
                        mActivity.setResult(200, Intent(mActivity, SearchResultActivity::class.java).apply {
                            putExtra("intent_search_query", history)
                            putExtra("intent_display_scenario", DisplayScenarioType.DST_Search_Query)
                        })
                        // Finishing delivers the result code 200 and the query to
                        // SearchResultActivity, which refreshes instead of a new results screen
                        // being opened.
                        mActivity.finish()
                    } else {
                        // With any other host or caller, a new search screen is opened through the
                        // router with the same extras.
                        RouterUtils.getInstance().build("/groupsearch/search")
                            .withString("intent_search_query", history)
                            .withInt("intent_display_scenario", DisplayScenarioType.DST_Search_Query)
                            .navigation()
                    }
                }

                index++
            }
        }
    }

    /**
     * Unlike the history list, the container is not cleared first, so each call adds its chips
     * after any already shown.
     */
    override fun showHotSearch(hotSearch: HotSearch) {
        // A null or empty entry list falls through to the run block and hides the hot-search
        // section.
        hotSearch.entries?.takeIf { it.isNotEmpty() }?.let { hotSearchEntries ->
            label_goods_hot_search.visibility = View.VISIBLE
            constraint_hot_search.visibility = View.VISIBLE

            var index = 0
            val dpOfPadding = 8f.dp()
            val dpOfMargin = 4f.dp()

            if (hotSearchEntries.isNotEmpty()) {
                for (entry in hotSearchEntries) {
                    // The index still advances for blank words, so ids follow list position: for
                    // entries [a, blank, c], c gets goods_hot_search_tag + 2.
                    if (entry.search_text.isNullOrBlank()) {
                        // 跳过的词也占用一个序号
                        index++
                        continue
                    }
                    val textView = TextView(mContext)
                    textView.id = R.id.goods_hot_search_tag + index
                    textView.text = entry.search_text

                    textView.setPadding(dpOfPadding * 2, dpOfPadding, dpOfPadding * 2, dpOfPadding)
                    textView.compatStyle(R.style.CommonTextStyle14)
                    // Only an explicit true emphasizes a chip; false and null both get the plain
                    // gray style.
                    if (entry.emphasize == true) {
                        textView.setBackgroundResource(R.drawable.shape_background_emphasize)
                        textView.setTextColor(ContextCompat.getColor(mContext, R.color.cm_theme))
                    } else {
                        textView.setBackgroundResource(R.drawable.shape_background_f7_corner16)
                        textView.setTextColor(ContextCompat.getColor(mContext, R.color.cm_p3_4c))
                    }

                    val mlp = FlexboxLayout.LayoutParams(
                        FlexboxLayout.LayoutParams.WRAP_CONTENT,
                        FlexboxLayout.LayoutParams.WRAP_CONTENT
                    )
                    mlp.setMargins(dpOfMargin, dpOfMargin, dpOfMargin, dpOfMargin)
                    textView.layoutParams = mlp

                    constraint_hot_search.addView(textView)

                    textView.setSingleClickListener {
                        //如果当前网页已经在SearchResultActivity，就刷新SearchResultActivity
                        if (mActivity is SearchGoodsActivity &&      //被跳转的Activity是SearchGoodsActivity
                            (mActivity as SearchGoodsActivity).callingActivity?.className?.let { refActivity ->
                                if (refActivity == SearchResultActivity::class.java.canonicalName) {
                                    //在SearchResultActivity跳转过来
                                    refActivity
                                } else {
                                    null
                                }
                            } != null
                        ) {
                            //被跳转的Activity是SearchResultActivity
                            mActivity.setResult(200, Intent(mActivity, SearchResultActivity::class.java).apply {
                                // Query and filters are added only when present, so an entry
                                // without search_opt returns just the scenario code.
                                entry.search_opt?.query?.let { putExtra("intent_search_query", it) }
                                entry.search_opt?.filters?.let { putExtra("intent_search_filters", it) }
                                putExtra("intent_display_scenario", DisplayScenarioType.DST_Search_HotWord)
                            })
                            mActivity.finish()

                        } else {
                            val postcard = RouterUtils.getInstance().build("/groupsearch/search")
                            entry.search_opt?.query?.let { postcard.withString("intent_search_query", it) }
                            // Filters are passed as a Parcelable, the same object the result
                            // intent carries.
                            entry.search_opt?.filters?.let { postcard.withParcelable("intent_search_filters", it) }
                            postcard.withInt("intent_display_scenario", DisplayScenarioType.DST_Search_HotWord)
                            postcard.navigation()
                        }
                    }

                    index++
                }
            }
        } ?: run {
            label_goods_hot_search.visibility = View.GONE
            constraint_hot_search.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.goods_fragment_hot_search
    }
}
