/*
 * Builds a two-pane category picker. initData and the retry action both ask the presenter for the
 * category list, and the presenter hands the result to showSearchOptions. That method links a
 * vertical list of top-level categories on the left to a three-column grid of sections on the
 * right. It fills the right pane from the first category and replaces its contents when another
 * left row is tapped. Tapping a child on the right logs the click and routes to the search page
 * with a filter for that child.
 */
package lib.component.goods.page.search.category

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.listener.OnItemClickListener

import lib.component.goods.DaggerCategoryComponent

import lib.base.business.base.BusinessMvpFragment
import lib.base.business.utils.LogEventUtils
import lib.base.common.utils.BaseUtils
import lib.base.common.utils.throttle
import lib.commom.router.RouterUtils
import lib.common.datasource.entity.news.item.DisplayScenarioType
import lib.common.datasource.entity.news.search.Category
import lib.common.datasource.entity.news.search.Children
import lib.common.datasource.entity.old.goods.Filters
import lib.component.goods.R
import lib.component.goods.entity.CategorySectionEntity
import lib.component.goods.entity.CategoryWrap
import lib.component.goods.page.search.CategoryContract
import lib.component.goods.page.search.CategoryModule
import lib.component.goods.page.search.adapter.CategoryAdapter
import lib.component.goods.page.search.adapter.CategoryChildrenAdapter

import org.json.JSONObject

import lib.base.common.di.component.AppComponent

/**
 * 分类选择
 */
@Route(path = "/search/category")
class CategoryFragment : BusinessMvpFragment<CategoryPresenter>(), CategoryContract.View {

    /**
     * The module is given this fragment, so the injected presenter reports back to it; mPresenter
     * is set only once inject has run.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCategoryComponent.builder()
            .appComponent(appComponent)
            .categoryModule(CategoryModule(this))
            .build()
            .inject(this)
    }

    override fun getLayoutId(): Int = R.layout.goods_fragment_category
    override fun initData() = mPresenter.getSearchOptions()
    override fun onPageRetry(v: View?) = mPresenter.getSearchOptions()
    override fun useLoadSir(): Boolean = true

    /**
     * Hands the right-hand list to the base class as the target view for the page-state handling
     * that useLoadSir turns on.
     */
    override fun registerTarget(): Any {
        return requireView().findViewById<RecyclerView>(R.id.rcv_goods_category_right)
    }

    /**
     * 获取搜索属性
     *
     * @param categoryWraps
     */
    override fun showSearchOptions(categoryWraps: List<CategoryWrap>) {
        // The left list is made visible only after data has arrived.
        requireView().findViewById<RecyclerView>(R.id.rcv_goods_category_left).visibility = View.VISIBLE
        val leftLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        val rightLayoutManager = GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rcv_goods_category_left).layoutManager = leftLayoutManager
        requireView().findViewById<RecyclerView>(R.id.rcv_goods_category_right).layoutManager = rightLayoutManager
        val categoryAdapter = CategoryAdapter(categoryWraps)
        val categoryChildrenAdapter = CategoryChildrenAdapter(BaseUtils.getAppComponent().imageLoader())
        requireView().findViewById<RecyclerView>(R.id.rcv_goods_category_left).adapter = categoryAdapter
        requireView().findViewById<RecyclerView>(R.id.rcv_goods_category_right).adapter = categoryChildrenAdapter
        //一级类目默认选中第一项类目
        categoryChildrenAdapter.setList(categoryWraps[0].categorySections)
        categoryAdapter.setOnItemClickListener { adapter, _, position ->
            if (position == categoryAdapter.getSelectPos()) {
                return@setOnItemClickListener
            }

            categoryAdapter.updateSelect(position)
            (adapter.data[position] as CategoryWrap).run {
                category?.let { log_cm_category_click(it) }
                categoryChildrenAdapter.setList(categorySections)
                // Jumps back to the top because the new sections may be shorter than the old
                // scroll offset.
                requireView().findViewById<RecyclerView>(R.id.rcv_goods_category_right).scrollToPosition(0)
            }
        }

        categoryChildrenAdapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            (adapter.data[position] as CategorySectionEntity).run {
                // Only rows that carry child data respond to taps.
                this.data?.let {
                    // The child's value becomes the filter's category id and its name the category
                    // name. The filter is sent to the search route with the category display
                    // scenario.
                    val filters = Filters(listOf(Category(category_id = it.value, category_name = it.name)))
                    log_cm_category_click(it)
                    RouterUtils.getInstance().build("/groupsearch/search")
                        .withParcelable("intent_search_filters", filters)
                        .withInt("intent_display_scenario", DisplayScenarioType.DST_Search_Category)
                        .navigation()
                }
            }
        }.throttle())
    }

    fun log_cm_category_click(cate: Children) {
        LogEventUtils.getInstance().log(
            JSONObject().apply {
                put("event", "cm_category_click")
                put("cate_id", cate.value)
                put("cate_name", cate.name)
                // A child with no level is logged as -1.
                put("cate_level", cate.level?: -1)
            }
        )
    }
}
