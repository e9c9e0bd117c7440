/*
 * Dagger injects the presenter with this activity as the contract's view. initData passes the
 * intent's ids to the presenter and starts the load, and the presenter answers through
 * showBannerChildren. That callback sets the bar title and fills the screen with a header view and
 * a PanguFragment built for the banner.
 */
package lib.component.goods.page.home.bannerlist

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import lib.base.business.base.BusinessMvpActivity
import lib.base.business.base.widget.SignUpFloatingView
import lib.base.common.di.component.AppComponent
import lib.common.datasource.entity.news.home.CMBanner
import lib.common.datasource.entity.news.home.TabEntry
import lib.component.goods.DaggerBannerListComponent
import lib.component.goods.R
import lib.component.goods.base.widget.AtmosphereHeaderView
import lib.component.goods.page.home.BannerListContract
import lib.component.goods.page.home.BannerListModule
import lib.component.goods.page.pangu.PanguFragment

/**
 * A banner's own page (/grouplist/list, intent_banner_id): its title, who is watching and buying
 * it, and its items in an endless list with a sort bar. Without a banner id the screen closes.
 */
@Route(path = "/grouplist/list")
class BannerListActivity : BusinessMvpActivity<BannerListPresenter>(), BannerListContract.View {

    override fun getLayoutId(): Int = R.layout.goods_activity_banner_list

    override fun useLoadSir(): Boolean = true

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBannerListComponent.builder()
            .appComponent(appComponent)
            .bannerListModule(BannerListModule(this))
            .build()
            .inject(this)
    }

    override fun initData() {
        findViewById<SignUpFloatingView>(R.id.sign_up_floating_view).bindPage(mPage)
        // The banner id, node id and page source reach the presenter before the load call below
        // reads them; a missing banner id is passed as an empty string.
        mPresenter.setBannerId(intent.getStringExtra("intent_banner_id").orEmpty(), intent.getStringExtra("ctm"))
        mPresenter.setNodeId(intent.getStringExtra("intent_banner_node_id"))
        mPresenter.setPageSource(intent.getStringExtra("page_source"))
        // A false result from the load call closes the screen at once.
        if (!mPresenter.getBannerActivitiesAndNew()) finish()
    }

    /**
     * Retry repeats the load with the ids already set in initData.
     */
    override fun onPageRetry(v: View?) {
        mPresenter.getBannerActivitiesAndNew()
    }

    override fun showBannerChildren(banner: CMBanner) {
        (banner.attributes?.title ?: banner.attributes?.header_title)?.let {
            mBarTitle?.text = it
            mBarTitle?.visibility = View.VISIBLE
            mBarLayout?.visibility = View.VISIBLE
        }
        findViewById<AtmosphereHeaderView>(R.id.board_goods_banner_list).start(banner.id, "banner")
        loadRootFragment(R.id.fragment_goods_banner_list, PanguFragment().apply {
            arguments = Bundle().apply {
                // The list shows the banner's items in two columns with filtering on; banner_id is
                // also passed separately in the metadata map.
                putParcelable("intent_pangu_tab_entry", TabEntry(title = banner.attributes?.title, banner_id = banner.id, column_num = 2, is_filter = true))
                putSerializable("intent_pangu_tab_entry_metadata", hashMapOf("banner_id" to banner.id))
            }
        })
    }
}
