/*
 * Renders each flash coupon in a list, opens or closes its detail panel in place and, when the
 * session status string is "GCSS_OnGoing", lets a logged-in user grab it through CouponService.
 * The full convert fills the texts and the expansion state, then refreshFlashCoupon picks a
 * received, expired, coming or normal look from has_coupon, status and left. A successful grab
 * sets has_coupon and calls notifyItemChanged with PAYLOAD_CHANGE, so the payload convert redraws
 * only those state views. The host activity, found when the adapter attaches, supplies loading and
 * message display and, on destroy, ends pending grab requests through the shared
 * CompositeDisposable.
 */
package lib.component.goods.page.home.coupon

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Locale
import lib.base.business.base.widget.CircleProgress
import lib.base.business.utils.LogEventUtils
import lib.base.business.utils.discount
import lib.base.business.utils.scheme.IntentUtils
import lib.base.business.utils.str
import lib.base.common.base.mvp.IView
import lib.base.common.utils.BaseUtils
import lib.base.common.utils.LogUtils
import lib.base.common.utils.RxUtil
import lib.base.common.utils.addTo
import lib.commom.router.RouterUtils
import lib.commom.router.service.UserInfoService
import lib.common.datasource.entity.news.coupon.FlashCouponInfo
import lib.component.goods.R
import lib.component.goods.api.CouponService
import lib.component.goods.entity.GrabCouponParam
import org.json.JSONObject
import io.reactivex.disposables.CompositeDisposable

/**
 * Adapter listing the coupons of a flash coupon session.
 */
class FlashCouponsItemAdapter(private val status: String?) : BaseQuickAdapter<FlashCouponInfo, BaseViewHolder>(R.layout.goods_item_flash_coupons, ArrayList()), LifecycleObserver {
    companion object {
        /**
         * Payload sent with notifyItemChanged after a grab; the three-argument convert redraws the
         * state views for any non-empty payload list.
         */
        const val PAYLOAD_CHANGE = 1221
    }

    /**
     * Set only when the adapter's context implements IView and cleared on destroy; every call on
     * it is null-safe, so loading and messages are skipped without such a host.
     */
    private var mView: IView? = null
    /**
     * Collects grab subscriptions so onDestroy can dispose them together.
     */
    private val mCompositeDisposable = CompositeDisposable()
    /**
     * May be null; the isLogin check then fails and a tap on grab goes to login instead.
     */
    private val mUserService: UserInfoService? =
        RouterUtils.getInstance().navigation(UserInfoService::class.java)

    init {
        // Only ids registered here reach the child click listener below.
        addChildClickViewIds(R.id.detail_click_flash_coupon, R.id.grab_flash_coupon)
        setOnItemChildClickListener { adapter, view, position ->
            if(view.id == R.id.detail_click_flash_coupon) {
                (adapter.getItem(position) as? FlashCouponInfo)?.apply {
                    // The flag lives on the item so convert restores the same state whenever the
                    // row is rebound.
                    isDetailExpanded = !isDetailExpanded

                    // Views are changed directly rather than through a notify; when
                    // getViewByPosition yields null, only the flag changes and convert applies it
                    // on the next bind.
                    adapter.getViewByPosition(position, R.id.divider_flash_coupon)?.apply {
                        visibility = if(isDetailExpanded) View.VISIBLE else View.GONE
                    }
                    adapter.getViewByPosition(position, R.id.detail_flash_coupon)?.apply {
                        visibility = if(isDetailExpanded) View.VISIBLE else View.GONE
                    }
                    adapter.getViewByPosition(position, R.id.img_detail_arrow)?.apply {
                        rotation = if(isDetailExpanded) 180f else 0f
                    }
                }
            } else if(view.id == R.id.grab_flash_coupon) {
                // Grab requires an ongoing session, a left that is neither null nor 0 (null counts
                // as 0) and a coupon not already owned.
                if(status != "GCSS_OnGoing") return@setOnItemChildClickListener
                val flashCouponInfo = adapter.getItem(position) as? FlashCouponInfo ?: return@setOnItemChildClickListener
                if((flashCouponInfo.left ?: 0) == 0) return@setOnItemChildClickListener
                if(flashCouponInfo.has_coupon == true) return@setOnItemChildClickListener
                // A null user service counts as logged out.
                if(mUserService?.isLogin() == true) {
                    grabCoupon(flashCouponInfo, position, adapter)
                } else {
                    //需要登录
                    IntentUtils.onLogin()?.navigation()
                }
            }
        }
    }

    /**
     * A null or blank code_id is logged and returns before loading is shown, so no spinner is left
     * open.
     */
    private fun grabCoupon(flashCouponInfo: FlashCouponInfo?, pos: Int, adapter: BaseQuickAdapter<*, *>) {
        val codeId = flashCouponInfo?.code_id
        if(codeId.isNullOrBlank()) {
            LogEventUtils.network("FlashCouponsItemAdapter grabCoupon codeId isNullOrBlank")
            return
        }
        mView?.showLoading()
        BaseUtils.getAppComponent()?.repositoryManager()?.obtainRetrofitService(CouponService::class.java)
            ?.grabCoupon(GrabCouponParam(codeId))
            ?.compose(RxUtil.completableSchedulerHelper())
            ?.subscribe({
                mView?.hideLoading()
                mView?.showMsg(R.string.page_coupon_redeem2)
                // Marks the list's own item as owned, so the refresh draws the received look; pos
                // is the position captured at tap time.
                flashCouponInfo?.has_coupon = true
                log_cm_checkout_coupons_get()
                // The payload limits the rebind to refreshFlashCoupon instead of the full convert.
                adapter.notifyItemChanged(pos, PAYLOAD_CHANGE)
                LogUtils.log("grabCoupon success")
            }, {
                it.printStackTrace()
                LogUtils.log("grabCoupon fail:${it.message}")
                log_cm_checkout_coupons_get_fail()
                mView?.hideLoading()
                mView?.showError(R.string.common_error_tips)
            })
            ?.addTo(mCompositeDisposable)
    }

    private fun log_cm_checkout_coupons_get() {
        LogEventUtils.getInstance().log(JSONObject().apply {
            put("event", "cm_checkout_coupons_get")
            put("page_type", "flash_coupons")
        })
    }

    private fun log_cm_checkout_coupons_get_fail() {
        LogEventUtils.getInstance().log(JSONObject().apply {
            put("event", "cm_checkout_coupons_get_fail")
            put("page_type", "flash_coupons")
        })
    }

    /**
     * All five state views are hidden first so a recycled holder shows only what this item's
     * branch turns back on; has_coupon is checked before status, so an owned coupon in an expired
     * session still draws as received.
     */
    private fun refreshFlashCoupon(helper: BaseViewHolder, flashCouponInfo: FlashCouponInfo) {
        val btnGrab = helper.getView<View>(R.id.grab_flash_coupon)
        val cl = helper.getView<View>(R.id.cl_flash_coupon)
        val contentExpired = helper.getView<View>(R.id.content_expired).apply {
            visibility = View.GONE
        }
        val contentReceived = helper.getView<View>(R.id.content_received).apply {
            visibility = View.GONE
        }
        val contentNormal = helper.getView<View>(R.id.content_normal).apply {
            visibility = View.GONE
        }
        val tvGetFlashCoupon = helper.getView<View>(R.id.get_flash_coupon).apply {
            visibility = View.GONE
        }
        val tvComingFlashCoupon = helper.getView<View>(R.id.coming_flash_coupon).apply {
            visibility = View.GONE
        }
        when {
            flashCouponInfo.has_coupon == true -> {
                cl.setBackgroundResource(R.mipmap.ic_item_flash_coupons_received)
                contentReceived.visibility = View.VISIBLE
                btnGrab.isClickable = false
            }
            status == "GCSS_Expired" -> {
                contentExpired.visibility = View.VISIBLE
                cl.setBackgroundResource(R.mipmap.ic_item_flash_coupons_expired)
                btnGrab.isClickable = false
            }
            status == "GCSS_Coming" -> {
                contentNormal.visibility = View.VISIBLE
                tvComingFlashCoupon.visibility = View.VISIBLE
                // Before the session starts, left is overwritten with count on the item itself, so
                // the ring shows the full stock.
                flashCouponInfo.left = flashCouponInfo.count
                btnGrab.isClickable = false
            }
            else -> {
                contentNormal.visibility = View.VISIBLE
                // The button is clickable only when ongoing with left above 0; any other status,
                // null included, gets the normal look but no click.
                if(status == "GCSS_OnGoing") {
                    if((flashCouponInfo.left ?: 0) > 0) {
                        tvGetFlashCoupon.visibility = View.VISIBLE
                        btnGrab.isClickable = true
                    } else {
                        btnGrab.isClickable = false
                    }
                } else {
                    btnGrab.isClickable = false
                }

                // A null or 0 left uses the expired background even in the normal look, e.g. an
                // ongoing session with left 0.
                if((flashCouponInfo.left ?: 0) == 0) {
                    cl.setBackgroundResource(R.mipmap.ic_item_flash_coupons_expired)
                } else {
                    cl.setBackgroundResource(R.mipmap.ic_item_flash_coupons_normal)
                }
            }
        }

        val leftView = helper.getView<CircleProgress>(R.id.left_flash_coupon)
        // Non-positive left is treated like null: left 5 sets the ring to 5, while 0, -1 or null
        // reset it.
        flashCouponInfo.left?.run {
            if(this <= 0) null else this
        }?.let {
            leftView.value = it
        } ?: run {
            leftView.reset()
        }
    }

    /**
     * The observer is added only for an AppCompatActivity context; otherwise onDestroy is never
     * called.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val context = context
        if(context is AppCompatActivity) {
            context.lifecycle.addObserver(this)
        }
        if(context is IView) {
            mView = context
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Disposing stops callbacks from reaching a destroyed host; a disposed CompositeDisposable
        // also disposes anything added to it later.
        mCompositeDisposable.dispose()
        mView = null
    }

    override fun convert(helper: BaseViewHolder, flashCouponInfo: FlashCouponInfo) {
        helper.getView<CircleProgress>(R.id.left_flash_coupon).apply {
            // Ring maximum is count, or 100 when count is null; its value comes from left in
            // refreshFlashCoupon.
            this.maxValue = flashCouponInfo.count?.toFloat() ?: 100f
        }

        // With a null info, texts and refreshFlashCoupon are skipped, so the state views keep
        // whatever the recycled holder last showed.
        flashCouponInfo.info?.let { info ->
            helper.getView<TextView>(R.id.tv_discount).run {
                this.text = info.discount(false, this@FlashCouponsItemAdapter.context).uppercase(Locale.getDefault())
            }
            helper.getView<TextView>(R.id.tv_name).run {
                this.text = info.name.uppercase(Locale.getDefault())
            }
            helper.getView<TextView>(R.id.tv_threshold).run {
                // threshold is preferred, else required_amount, each after the same localized
                // prefix and uppercased.
                if(info.threshold != null) {
                    this.text = "${this@FlashCouponsItemAdapter.context.getString(R.string.daily_coupon_over)} ${info.threshold.str()}".uppercase(Locale.getDefault())
                } else {
                    this.text = "${this@FlashCouponsItemAdapter.context.getString(R.string.daily_coupon_over)} ${info.required_amount.str()}".uppercase(Locale.getDefault())
                }
            }
            // Joins extra_descs with newlines and none after the last, e.g. ["a","b"] gives
            // "a\nb"; a null list gives empty text.
            val sb = StringBuilder()
            info.extra_descs?.forEachIndexed { index, s ->
                sb.append(s)
                if(index != (info.extra_descs?.size ?: 0) - 1) {
                    sb.append("\n")
                }
            }
            helper.setText(R.id.detail_flash_coupon, sb.toString())

            refreshFlashCoupon(helper, flashCouponInfo)
        }
        // Re-applies the stored expansion so recycled rows match the flag toggled in the click
        // listener.
        flashCouponInfo.isDetailExpanded.let { isExpanded ->
            helper.setGone(R.id.divider_flash_coupon, !isExpanded)
            helper.setGone(R.id.detail_flash_coupon, !isExpanded)
            helper.getViewOrNull<ImageView>(R.id.img_detail_arrow)?.apply {
                rotation = if(isExpanded) 180f else 0f
            }
        }
    }

    override fun convert(helper: BaseViewHolder, flashCouponInfo: FlashCouponInfo, payloads: List<Any>) {
        // Only state views are redrawn here; with an empty payload list this method draws nothing.
        LogUtils.log("FlashCouponsItemAdapter convert payloads:${payloads.size}")
        if(payloads.isNotEmpty()) {
            refreshFlashCoupon(helper, flashCouponInfo)
        }
    }
}
