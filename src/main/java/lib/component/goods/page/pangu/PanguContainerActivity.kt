package lib.component.goods.page.pangu

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import lib.base.business.base.BusinessActivity
import lib.base.business.base.widget.SignUpFloatingView
import lib.common.datasource.entity.news.home.PgPage
import lib.component.goods.R

/**
 * A pangu page on its own screen (/grouppangu/pangu): the PanguFragment of the page the extras
 * name (intent_pangu_page_id, intent_pangu_page_is_inner …), under the page's title. A link gives
 * its extras as text; the switches are read as true or false either way.
 */
@Route(path = "/grouppangu/pangu")
class PanguContainerActivity : BusinessActivity() {

    lateinit var contentFragment: PanguFragment

    private var firstLoadItems = true

    override fun getLayoutId(): Int = R.layout.goods_activity_pg_container

    override fun initData() {
        findViewById<SignUpFloatingView>(R.id.sign_up_floating_view).bindPage(mPage)
        val args = Bundle(intent.extras ?: Bundle())
        listOf("intent_pangu_page_is_inner", "intent_pangu_page_is_rank_style").forEach { key ->
            @Suppress("DEPRECATION")
            args.putBoolean(key, args.get(key)?.toString().toBoolean())
        }
        contentFragment = PanguFragment().apply { arguments = args }
        loadRootFragment(R.id.layout_pg_container, contentFragment)
    }

    /** True until the page's first list of items has been shown. */
    fun isFirstLoadItems(): Boolean = firstLoadItems

    fun setFirstLoadItems(first: Boolean) {
        firstLoadItems = first
    }

    /** Shows the page's title in the title bar. */
    fun setPageAttr(pgPage: PgPage) {
        pgPage.title?.takeIf { it.isNotBlank() }?.let {
            mBarTitle?.text = it
            mBarTitle?.visibility = View.VISIBLE
            mBarLayout?.visibility = View.VISIBLE
        }
    }
}
