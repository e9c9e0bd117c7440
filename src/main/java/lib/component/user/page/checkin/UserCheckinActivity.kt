/*
 * Shows the check-in page. A header gives the user's coins, successive check-in days and whether a
 * check-in is open today, above an endlessly loading list of recommended items. The header is
 * filled by a direct service call in initData. The presenter pages the list and hands each page
 * back through loadMoreAssociatedItems. Reaching the end of the list asks for the next page, and a
 * failed page marks the load-more footer as failed.
 */
package lib.component.user.page.checkin

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.android.synthetic.main.user_activity_checkin.rcv
import lib.base.business.base.BusinessMvpActivity
import lib.base.business.base.adapter.RecommendItemAdapter
import lib.base.business.utils.setCMEndlessLayoutManager
import lib.base.common.di.component.AppComponent
import lib.base.common.utils.RxUtil
import lib.base.common.utils.addTo
import lib.commom.router.RouterConstants
import lib.common.datasource.entity.news.item.RecommendItem
import lib.component.user.DaggerCheckinComponent
import lib.component.user.R
import lib.component.user.api.UserService
import lib.component.user.page.CheckinContract
import lib.component.user.page.CheckinModule

/** Check-in: the user's coins and check-in streak over endless "you may like" items. */
@Route(path = RouterConstants.PATH_USER_CHECKIN)
class UserCheckinActivity : BusinessMvpActivity<UserCheckinPresenter>(), CheckinContract.View {

    private val mAdapter = RecommendItemAdapter()
    /**
     * Inflated in initData before any reply can arrive, so the header callbacks can assume it
     * exists.
     */
    private lateinit var header: View

    override fun getLayoutId(): Int = R.layout.user_activity_checkin

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCheckinComponent.builder()
            .appComponent(appComponent)
            .checkinModule(CheckinModule(this))
            .build()
            .inject(this)
    }

    override fun initData() {
        mBarTitle?.text = getString(R.string.second_affiliate_checkin1)
        mBarTitle?.visibility = View.VISIBLE
        // Inflated without a parent and added as the adapter's header, so it scrolls with the
        // list.
        header = View.inflate(this, R.layout.user_view_checkin_header, null)
        mAdapter.setPageSource("checkin_youmaylike")
        mAdapter.addHeaderView(header)
        mAdapter.loadMoreModule.setOnLoadMoreListener { mPresenter.getItemendlessRecommend() }
        rcv.setCMEndlessLayoutManager()
        rcv.adapter = mAdapter
        // Bypasses the presenter: the service comes from the repository manager, and the
        // subscription is disposed with the activity through mCompositeDisposable.
        mAppComponent.repositoryManager().obtainRetrofitService(UserService::class.java).userCheckInfo()
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe({ info ->
                val coins = info.user ?: return@subscribe
                header.findViewById<TextView>(R.id.tv_checkin_coins).text = getString(R.string.checkin_page_get_coins1, coins.numCoins)
                header.findViewById<TextView>(R.id.tv_checkin_days).text = getString(R.string.checkin_page_get_coins2, coins.successiveCheckinDays)
                // eligibleCheckIn chooses which of two texts the header shows for today.
                header.findViewById<TextView>(R.id.tv_checkin_today).text =
                    getString(if (coins.eligibleCheckIn) R.string.checkin_page_get_coins3 else R.string.checkin_page_get_coins4)
            }, { showError(it.message) }).addTo(mCompositeDisposable)
        // The first page is requested as a refresh, so the presenter starts from an empty cursor
        // and the list is replaced.
        mPresenter.getItemendlessRecommend(true)
    }

    override fun loadMoreAssociatedItems(items: List<RecommendItem>?, isReFresh: Boolean, isLoadMoreEnd: Boolean) {
        // A refresh replaces the list even with null items; a later page is appended only when it
        // has items.
        if (isReFresh) mAdapter.setList(items) else items?.takeIf { it.isNotEmpty() }?.let { mAdapter.addData(it) }
        mAdapter.loadMoreModule.loadMoreComplete()
        // loadMoreComplete runs first. When the server reports nothing more to load, the footer is
        // then switched to its end state.
        if (isLoadMoreEnd) mAdapter.loadMoreModule.loadMoreEnd()
    }

    override fun onLoadMoreFail() {
        mAdapter.loadMoreModule.loadMoreFail()
    }
}
