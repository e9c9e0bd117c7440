package lib.component.goods.page.search.category

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import lib.base.business.base.BusinessActivity
import lib.base.business.utils.gw.GwUtils
import lib.base.common.base.widget.DisableScrollViewPager
import lib.base.common.base.widget.EditTextImageView
import lib.base.common.utils.setSingleClickListener
import lib.commom.router.RouterUtils
import lib.component.goods.R

/**
 * The category hub: a search box in the title bar that opens the search input (/search/goods),
 * above two pages, the category tree (/search/category) and the history with the hot words
 * (/search/hot). The hot words show when the caller asks for them (`intent_is_show_hot_search`)
 * or when the user's region has no categories.
 */
@Route(path = "/groupcategory/category")
class SearchCategoryActivity : BusinessActivity() {

    override fun getLayoutId(): Int = R.layout.goods_activity_search_category

    override fun initData() {
        addCustomBarView(R.layout.goods_view_search_bar)
        findViewById<View>(R.id.btn_goods_search_clear).visibility = View.GONE
        findViewById<TextView>(R.id.btn_goods_search_cancel).setSingleClickListener { finish() }
        findViewById<EditTextImageView>(R.id.et_goods_search_key).apply {
            hint = GwUtils.search_query_prompt()
            isFocusable = false
            setSingleClickListener { RouterUtils.getInstance().build("/search/goods").navigation(this@SearchCategoryActivity) }
        }

        val pages = listOf("/search/category", "/search/hot").map { RouterUtils.getInstance().build(it).navigation() as Fragment }
        findViewById<DisableScrollViewPager>(R.id.vp_goods_search_category).apply {
            adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int = pages.size
                override fun getItem(position: Int): Fragment = pages[position]
            }
            val hot = intent.getBooleanExtra("intent_is_show_hot_search", false) || GwUtils.disableCategoryRegion()
            currentItem = if (hot) 1 else 0
        }
    }
}
