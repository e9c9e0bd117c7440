/*
 * Shows one session's coupons from the JSON argument the pager passes: initData decodes it and
 * builds the list, with a reminder header only for coming sessions. Each time an on-going
 * session's page becomes visible, the presenter's progress reply updates counts in place through
 * showProgress. The reminder switch goes through remind, the presenter and showRemindMe, which
 * keeps the switch and session.remind_me in step.
 */
package lib.component.goods.page.home.coupon

import android.view.LayoutInflater
import android.view.View
import android.widget.Switch
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import lib.base.business.base.BusinessMvpFragment
import lib.base.business.utils.scheme.IntentUtils
import lib.base.common.di.component.AppComponent
import lib.base.common.utils.json2Obj
import lib.commom.router.RouterUtils
import lib.commom.router.service.UserInfoService
import lib.common.datasource.entity.news.coupon.FlashCouponInfo
import lib.common.datasource.entity.news.coupon.FlashCouponSessionInfo
import lib.component.goods.DaggerFlashCouponsItemComponent
import lib.component.goods.R
import lib.component.goods.page.home.FlashCouponsItemContract
import lib.component.goods.page.home.FlashCouponsItemModule

/**
 * The coupons of one flash coupon session (intent_flash_coupon_session, as JSON), to grab while it
 * is on; while it is coming the user may ask to be reminded of its start. Each time the tab is
 * shown the coupons left are brought up to date.
 */
@Route(path = "/flashcoupons/item")
class FlashCouponsItemFragment : BusinessMvpFragment<FlashCouponsItemPresenter>(), FlashCouponsItemContract.View {

    /**
     * Null until initData decodes the argument; while null, remind and the progress check do
     * nothing.
     */
    private var session: FlashCouponSessionInfo? = null
    private var adapter: FlashCouponsItemAdapter? = null
    private var remindSwitch: Switch? = null

    override fun getLayoutId(): Int = R.layout.goods_fragment_flash_coupons_item

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerFlashCouponsItemComponent.builder()
            .appComponent(appComponent)
            .flashCouponsItemModule(FlashCouponsItemModule(this))
            .build()
            .inject(this)
    }

    override fun initData() {
        // Missing or unreadable JSON returns early and leaves the page with no adapter.
        val session = json2Obj(arguments?.getString("intent_flash_coupon_session"), FlashCouponSessionInfo::class.java) ?: return
        this.session = session
        val recycler = requireView().findViewById<RecyclerView>(R.id.rcv_goods_flash_coupons)
        recycler.layoutManager = LinearLayoutManager(mContext)
        val adapter = FlashCouponsItemAdapter(session.status)
        // Only coming sessions get the header, so remindSwitch stays null for the others and
        // showRemindMe then changes only the session.
        if (session.status == FlashCouponSessionInfo.GCSS_Coming) {
            val header = LayoutInflater.from(mContext).inflate(R.layout.goods_view_flash_coupons_item_header, recycler, false)
            header.findViewById<View>(R.id.count_flash_coupons).visibility = View.GONE
            header.findViewById<View>(R.id.tips_flash_coupons).visibility = View.GONE
            remindSwitch = header.findViewById<Switch>(R.id.remind_flash_coupons).apply {
                setText(R.string.daily_coupon_remind)
                isChecked = session.remind_me == true
                // By the time of the click the switch has already toggled, so isChecked is the
                // state the user asks for.
                setOnClickListener { remind(isChecked) }
            }
            adapter.addHeaderView(header)
        }
        adapter.setList(session.coupons.orEmpty())
        // The empty note's button closes the hosting activity.
        if (session.coupons.isNullOrEmpty()) {
            adapter.setEmptyView(R.layout.goods_view_flash_coupons_empty)
            adapter.emptyLayout?.findViewById<View>(R.id.go_shop_flash_coupons)?.setOnClickListener { mActivity.finish() }
        }
        recycler.adapter = adapter
        this.adapter = adapter
    }

    private fun remind(remindMe: Boolean) {
        // A logged-in user sends the request; otherwise the switch is turned back, since nothing
        // was saved, and the login screen opens.
        val id = session?.id ?: return
        if (RouterUtils.getInstance().navigation<UserInfoService?>(UserInfoService::class.java)?.isLogin() == true) {
            mPresenter.updateRemindMe(id, remindMe)
        } else {
            showRemindMe(!remindMe)
            IntentUtils.onLogin()?.navigation()
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Each time the page becomes visible, only an on-going session asks for fresh counts.
        if (session?.status == FlashCouponSessionInfo.GCSS_OnGoing) mPresenter.getProgress()
    }

    override fun showProgress(progresses: List<FlashCouponInfo>) {
        val adapter = adapter ?: return
        // Coupons are matched by code_id; coupons missing from the reply keep their values.
        adapter.data.forEachIndexed { index, coupon ->
            progresses.firstOrNull { it.code_id == coupon.code_id }?.let {
                coupon.left = it.left
                // A coupon grabbed while this answer was on its way stays held.
                coupon.has_coupon = coupon.has_coupon == true || it.has_coupon == true
                // The position is offset by any header rows, and PAYLOAD_CHANGE is passed so the
                // row is rebound with that payload.
                adapter.notifyItemChanged(index + adapter.headerLayoutCount, FlashCouponsItemAdapter.PAYLOAD_CHANGE)
            }
        }
    }

    override fun showRemindMe(remindMe: Boolean) {
        session?.remind_me = remindMe
        remindSwitch?.isChecked = remindMe
    }
}
