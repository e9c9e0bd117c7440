/*
 * Shows the user's favorites list, reached through the "/user/favor" route. Data comes from
 * UserFavorPresenter, which calls back showFavor, onLoadMoreEnd or onLoadMoreFail. Pull-to-refresh
 * and every onResume both reload from page 0.
 */
package lib.component.user.page.favor

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import lib.base.common.di.component.AppComponent

import lib.base.business.base.BusinessMvpActivity
import lib.base.business.base.adapter.RecommendItemAdapter
import lib.base.business.utils.setCMEndlessLayoutManager
import lib.common.datasource.entity.news.user.UserFavorNew
import lib.component.user.DaggerFavorComponent
import lib.component.user.R
import lib.component.user.page.FavorContract
import lib.component.user.page.FavorModule

@Route(path = "/user/favor")
class UserFavorActivity : BusinessMvpActivity<UserFavorPresenter>(), FavorContract.View {

    private var mUserFavorAdapter: RecommendItemAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.user_activity_favor
    }

    override fun initData() {
        mBarTitle?.text = getString(R.string.favorite_title_profile)
        mBarTitle?.visibility = View.VISIBLE

        findViewById<RecyclerView>(R.id.rcv_user_favor).apply {
            setCMEndlessLayoutManager()
        }
        mUserFavorAdapter = RecommendItemAdapter()
        // The page source is set to "wishlist" on the shared recommendation adapter.
        mUserFavorAdapter?.setPageSource("wishlist")
        findViewById<RecyclerView>(R.id.rcv_user_favor).adapter = mUserFavorAdapter

        findViewById<SmartRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener { //刷新监听
            // Clears the old rows right away, so the list is blank until the refreshed page
            // arrives.
            mUserFavorAdapter?.data?.clear()
            mUserFavorAdapter?.notifyDataSetChanged()
            mPresenter.getUserFavor(isRefresh = true)
        }
        // Logs the presenter's current pageNo, which is -1 if no request has run yet.
        mPresenter.log_pageload()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // The Dagger component builds the presenter and injects it, with this activity supplied as
        // the view through FavorModule.
        DaggerFavorComponent.builder()
                .appComponent(appComponent)
                .favorModule(FavorModule(this))
                .build()
                .inject(this)
    }

    override fun showFavor(favor: UserFavorNew) {
        // setList replaces the whole list, so each successful response shows only its own page
        // rather than adding to the rows already shown.
        mUserFavorAdapter?.setList(favor.recommend_items)
        findViewById<SmartRefreshLayout>(R.id.swipeRefreshLayout).finishRefresh()
    }


    override fun onLoadMoreEnd() {
        // Called when a page comes back with no items; it ends load-more and stops the refresh
        // spinner.
        mUserFavorAdapter?.loadMoreModule?.loadMoreEnd(false)
        findViewById<SmartRefreshLayout>(R.id.swipeRefreshLayout).finishRefresh()
    }

    override fun onLoadMoreFail() {
        // On failure, only the spinner is stopped; the presenter has already rolled back its page
        // counter.
        findViewById<SmartRefreshLayout>(R.id.swipeRefreshLayout).finishRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 0 every time the activity comes back to the foreground.
        mPresenter.getUserFavor(isRefresh = true)
    }
}
