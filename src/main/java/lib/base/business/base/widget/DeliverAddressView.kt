/*
 * Shows the user's delivery address and an estimated delivery date range, and opens the address
 * editor or the login screen when tapped. Calling showDeliverDate inflates the content once
 * through initView, which picks one of two layouts, tints the text icons and, when hosted by a
 * SimpleActivity, wires the click, the activity-result callback and an UpdateDeliverEvent
 * subscription. The address text always comes from the shared AddressUtil.deliverAddress, and the
 * last EstimatedTime is kept so a bus event can redraw the date. Subscriptions collect in one
 * CompositeDisposable that is disposed when the host activity is destroyed.
 */
package lib.base.business.base.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import java.util.Calendar

import lib.base.business.R
import lib.base.business.base.constant.TimeConstant
import lib.base.business.base.widget.fixdsl.tintDrawableColor
import lib.base.business.bus.UpdateDeliverEvent
import lib.base.business.utils.TimeUtils
import lib.base.business.utils.gw.GwUtils
import lib.base.business.utils.language.AddressUtil
import lib.base.business.utils.language.LocalManageUtil
import lib.base.business.utils.language.RegionManageUtil
import lib.base.business.utils.scheme.IntentUtils
import lib.base.common.base.IActivityResult
import lib.base.common.base.SimpleActivity
import lib.base.common.base.mvp.IView
import lib.base.common.base.widget.HtmlBuilder
import lib.base.common.bus.RxBus
import lib.base.common.imageloader.glide.GlideImageConfig
import lib.base.common.utils.BaseUtils
import lib.base.common.utils.LogUtils
import lib.base.common.utils.RxUtil
import lib.base.common.utils.addTo
import lib.base.common.utils.obj2Json
import lib.base.common.utils.setSingleClickListener
import lib.commom.router.RouterUtils
import lib.commom.router.service.UserInfoService
import lib.common.datasource.entity.news.home.GwModule
import lib.common.datasource.entity.news.item.EstimatedTime
import lib.common.datasource.entity.news.item.ItemLogisticProvider

import io.reactivex.disposables.CompositeDisposable

class DeliverAddressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    LifecycleObserver,
    IActivityResult {

    /**
     * Set at the start of initView so that showDeliverDate inflates the layout only on its first
     * call.
     */
    private var isInited = false
    /**
     * Holds the last value passed to showDeliverDate so an UpdateDeliverEvent can redraw the date
     * without a new call from outside.
     */
    private var mLogistic: EstimatedTime? = null
    private var tvTitle: TextView? = null
    private var tvContent: TextView? = null
    private var tvDeliverDate: TextView? = null
    /**
     * Holds the bus subscription and any pending address request, and is disposed in onDestroy.
     */
    private var mCompositeDisposable = CompositeDisposable()

    /**
     * Set only when the context is a SimpleActivity, and used to show and hide loading around the
     * address fetch.
     */
    private var mView: IView? = null
    private var mUserInfoService: UserInfoService

    private val isShowTitle: Boolean
    private val isShowContentIcon: Boolean
    private val isShowBigDeliverIcon: Boolean
    private val contentColor: Int

    /**
     * Defaults when an attribute is absent: title hidden, no right arrow, big delivery icon shown,
     * content color cm_p3_4c.
     */
    init {
        mUserInfoService =
            RouterUtils.instance.navigation(UserInfoService::class.java)

        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.DeliverAddressView
        )

        isShowTitle = array.getBoolean(R.styleable.DeliverAddressView_isShowTitle, false)
        isShowContentIcon =
            array.getBoolean(R.styleable.DeliverAddressView_isShowContentIcon, false)
        isShowBigDeliverIcon =
            array.getBoolean(R.styleable.DeliverAddressView_isShowBigDeliverIcon, true)
        contentColor = array.getColor(
            R.styleable.DeliverAddressView_contentColor,
            ContextCompat.getColor(
                context,
                R.color.cm_p3_4c
            )
        )

        // Every attribute has already been copied into a val, so the TypedArray can be returned
        // here.
        array.recycle()

    }

    /**
     * description 去编辑配送地址
     */
    private fun go2EditAddress() {
        // Opens the editor in new-address mode, and the current address is passed along as JSON
        // when one exists.
        val postCard = RouterUtils.instance.build("/user/edit_address")
            .withBoolean("intent_is_new_address", true)
        // A null address and an address with a blank id both send an empty string.
        postCard.withString("intent_address",
            if (AddressUtil.deliverAddress == null || AddressUtil.deliverAddress?.id.isNullOrBlank()) ""
            else AddressUtil.deliverAddress?.let { obj2Json(it) }).navigation()
    }

    /**
     * description 显示配送地址
     */
    private fun showDeliverAddress() {
        // A null address also lands here, because the safe call yields a null id.
        if (AddressUtil.deliverAddress?.id.isNullOrBlank()) {
            tvContent?.text = context.getString(R.string.choose_your_address)
        } else {
            tvContent?.text =
                "${AddressUtil.deliverAddress?.receiver}, ${AddressUtil.deliverAddress?.display_address}"
        }
    }

    fun initView(providers: List<ItemLogisticProvider>? = null) {
        isInited = true
        val inflater = LayoutInflater.from(context)
        // The dp layout needs three things: the tag equals "dp", the dp style is on, and there is
        // at least one provider. showDeliverDate tests the same three, so its provider container
        // exists whenever it is looked up.
        val layout: View = if (tag == "dp"
            && GwUtils.dpLogisticsStyle() == GwModule.DP_LOGISTICS_STYLE
            && (providers?.size ?: 0) > 0
        ) {
            inflater.inflate(R.layout.view_dp_deliver_address, this, false)
        } else {
            inflater.inflate(R.layout.view_deliver_address, this, false)
        }
        tvTitle = layout.findViewById(R.id.title_deliver)
        tvContent = layout.findViewById(R.id.content_deliver)
        tvDeliverDate = layout.findViewById(R.id.time_deliver)

        // Only ever shows the title; when the attribute is false, the layout's own visibility
        // stays.
        if (isShowTitle) {
            tvTitle?.visibility = View.VISIBLE
        }

        tvContent?.setTextColor(contentColor)
        tvContent?.let {
            // compoundDrawables comes in left, top, right, bottom order. A slot left null here
            // ends up with no icon once they are reapplied below.
            val drawables = Array<Drawable?>(4) { null }
            it.compoundDrawables.forEachIndexed { index, drawable ->
                when (index) {
                    0 -> {
                        // With the big icon shown, the left compound drawable is dropped and a
                        // separate icon view is revealed instead.
                        if (isShowBigDeliverIcon) {
                            layout.findViewById<View>(R.id.icon_deliver)?.visibility =
                                View.VISIBLE
                        } else {
                            drawables[index] = drawable?.tintDrawableColor(contentColor)
                        }
                    }

                    2 -> {
                        // The right slot is replaced by the arrow image, tinted like the rest.
                        if (isShowContentIcon) {
                            val subDrawable = ContextCompat.getDrawable(
                                context,
                                R.mipmap.ic_arrow_right36
                            )
                            drawables[index] = subDrawable?.tintDrawableColor(contentColor)

                        } else {
                            drawables[index] = drawable?.tintDrawableColor(contentColor)
                        }
                    }

                    else -> {
                        drawables[index] = drawable?.tintDrawableColor(contentColor)
                    }
                }
            }
            // 设置图标
            it.setCompoundDrawablesWithIntrinsicBounds(
                drawables[0],
                drawables[1],
                drawables[2],
                drawables[3]
            )
        }

        (if (context is SimpleActivity) context as SimpleActivity else null)?.let { activity ->
            activity.lifecycle.addObserver(this)
            activity.registerActivityResult(this)
            mView = activity

            // When logged out, login is started with this view's tag and the request code, so the
            // result reaches onActivityResult and is matched back to this view.
            layout.setSingleClickListener {
                if (mUserInfoService.isLogin()) {
                    go2EditAddress()
                } else {
                    LogUtils.log("DeliverAddressView[${tag}],onLogin")
                    IntentUtils.onLogin()?.withString(CHOOSE_DELIVER_ADDRESS, tag?.toString())?.navigation(
                        activity,
                        REQUEST_CODE_CHOOSE_DELIVER_ADDRESS
                    )
                }
            }


            // Any UpdateDeliverEvent refreshes the address, then redraws the date only if one was
            // set. With a plain argument, Kotlin picks the private single-parameter overload,
            // which needs no default.
            RxBus.getDefault().toFlowable(UpdateDeliverEvent::class.java)
                ?.compose(RxUtil.rxSchedulerHelper())
                ?.subscribe {
                    showDeliverAddress()
                    mLogistic?.let {
                        // 显示配送时间
                        showDeliverDate(it)
                    }
                }?.addTo(mCompositeDisposable)

        }

        // add subview
        addView(layout)

        // Fills the address text right away from whatever AddressUtil holds.
        showDeliverAddress()
    }

    /**
     * Every registered view receives each result, so the request code, the result code and the tag
     * echoed in the extra together pick the view that started the login.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LogUtils.log("DeliverAddressView[${this}]onActivityResult,${data?.getIntExtra(
            CHOOSE_DELIVER_ADDRESS, 0
        )},$id")
        if (requestCode == REQUEST_CODE_CHOOSE_DELIVER_ADDRESS && resultCode == Activity.RESULT_CANCELED
            && data?.getStringExtra(CHOOSE_DELIVER_ADDRESS) == tag
        ) {
            mView?.showLoading()
            // A non-blank id is stored as the delivery address. A blank id clears the stored
            // address and opens the editor.
            mUserInfoService.getDeliverAddress()
                .compose(RxUtil.rxSchedulerHelper()).subscribe({ address ->
                    mView?.hideLoading()
                    LogUtils.log("DeliverAddressView[${this}] getUserDeliverAddress success!")
                    if (address.id.isNotBlank()) {
                        AddressUtil.updateDeliverAddress(address)
                    } else {
                        AddressUtil.updateDeliverAddress()
                        go2EditAddress()
                    }
                }, {
                    mView?.hideLoading()
                    it.printStackTrace()
                    LogUtils.log("DeliverAddressView getUserDeliverAddress fail!")
                }).addTo(mCompositeDisposable)
        }
    }

    /**
     * description 配送时间
     * 设置逻辑：
     * 最快达时间， 预计送达时间
     * 当有地址, 展示 最快达时间
     * 没有地址展示 预计送达时间
     *
     * @param logistic
     */
    fun showDeliverDate(logistic: EstimatedTime?, providers: List<ItemLogisticProvider>? = null) {
        // Passes the same providers so the layout chosen in initView matches the branch taken
        // below.
        if (!isInited) {
            initView(providers)
        }
        // Cached before the branch, so both styles record it.
        mLogistic = logistic
        if (tag == "dp" && GwUtils.dpLogisticsStyle() == GwModule.DP_LOGISTICS_STYLE && (providers?.size
                ?: 0) > 0
        ) {
            // With min_day 2 and max_day 5, the text reads from the date two days ahead to the
            // date five days ahead, in the saved time zone and locale.
            val minDay = mLogistic?.min_day ?: 0 // 最小天
            val maxDay = mLogistic?.max_day ?: 0 // 最大天
            val calendar =
                Calendar.getInstance(
                    RegionManageUtil.timeZoneSP,
                    LocalManageUtil.getLanguageSP().locale
                )
            // The calendar is reset to now before the second offset. Without it the late date
            // would be now plus min plus max days.
            calendar.timeInMillis = TimeUtils.getNowMills()
            calendar.add(Calendar.DAY_OF_MONTH, minDay)
            val dateEarly =
                TimeUtils.date2String(
                    calendar.time,
                    TimeConstant.localTimeFormat()
                )
            calendar.timeInMillis = TimeUtils.getNowMills()
            calendar.add(Calendar.DAY_OF_MONTH, maxDay)
            val dateLate =
                TimeUtils.date2String(
                    calendar.time,
                    TimeConstant.localTimeFormat()
                )
            tvDeliverDate?.text = "$dateEarly - $dateLate"
            // The full-width colon is appended only once, so repeated calls don't stack colons.
            if (tvTitle?.text?.endsWith("：") != true) {
                tvTitle?.append("：")
            }
            // Its contract lets providers be used as non-null below.
            if (providers.isNullOrEmpty()) {
                return
            }
            // Searches this view's children, where only the dp layout holds this container.
            // Clearing it first rebuilds the rows on every call instead of adding to them.
            val views = findViewById<LinearLayout>(R.id.providers_deliver)
            views.removeAllViews()
            providers.forEach {
                // One row per provider with its name and logo, followed by one closing item.
                val v = View.inflate(context, R.layout.item_dp_deliver_address, null)
                v.findViewById<TextView>(R.id.tv_deliver_provider).text = it.name
                BaseUtils.getAppComponent().imageLoader().loadImage(
                    context,
                    GlideImageConfig.builder().mini().url(it.logo)
                        .imageView(v.findViewById<ImageView>(R.id.img_deliver_provider)).build()
                )
                views.addView(v)
            }
            val end = View.inflate(context, R.layout.item_dp_deliver_address_end, null)
            views.addView(end)
            return
        }
        // Not in dp style: this resolves to the private overload, which draws a labelled date
        // line.
        showDeliverDate(logistic)
    }

    private fun showDeliverDate(logistic: EstimatedTime?) {
        val minDay = logistic?.min_day ?: 0 // 最小天
        val maxDay = logistic?.max_day ?: 0 // 最大天
        val calendar =
            Calendar.getInstance(RegionManageUtil.timeZoneSP, LocalManageUtil.getLanguageSP().locale)
        calendar.timeInMillis = TimeUtils.getNowMills()
        calendar.add(Calendar.DAY_OF_MONTH, minDay)
        val dateEarly = TimeUtils.date2String(calendar.time, TimeConstant.localTimeFormat())
        calendar.timeInMillis = TimeUtils.getNowMills()
        calendar.add(Calendar.DAY_OF_MONTH, maxDay)
        val dateLate = TimeUtils.date2String(calendar.time, TimeConstant.localTimeFormat())

        val html =
            HtmlBuilder().apply {
                // The grey label says estimated when no address id exists, and fastest when one
                // does. The bold date range follows after a space.
                font(
                    ContextCompat.getColor(context, R.color.cm_s1_8b),
                    if (AddressUtil.deliverAddress?.id.isNullOrBlank()) context.getString(R.string.estimated_delivery)
                    else context.getString(R.string.fatest_delivery)
                )
                append(" ")
                open("b")
                    .font(ContextCompat.getColor(context, R.color.cm_p2_1e), "$dateEarly - $dateLate")
                    .close("b")
            }

        tvDeliverDate?.text = html.build()
        // Shown explicitly here, while the dp branch leaves the visibility of the date view to its
        // layout.
        tvDeliverDate?.visibility = View.VISIBLE
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Ends the bus subscription and any pending address fetch. A disposed CompositeDisposable
        // also disposes anything added to it later.
        mCompositeDisposable.dispose()
    }


    companion object {
        /**
         * Intent extra key that carries this view's tag into the login request and back in its
         * result.
         */
        const val CHOOSE_DELIVER_ADDRESS = "intent_choose_deliver_address"
        /**
         * Request code for the login launched from the click handler. onActivityResult only acts
         * on results carrying this code.
         */
        const val REQUEST_CODE_CHOOSE_DELIVER_ADDRESS = 777
    }
}
