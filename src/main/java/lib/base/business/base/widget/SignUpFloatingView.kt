package lib.base.business.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import io.reactivex.disposables.CompositeDisposable
import lib.base.business.R
import lib.base.business.bus.LoginEvent
import lib.base.business.bus.SignUpFloatingViewEvent
import lib.base.business.databinding.FloatingViewBinding
import lib.base.business.utils.LogEventUtils
import lib.base.business.utils.scheme.IntentUtils
import lib.base.common.bus.RxBus
import lib.base.common.utils.RxUtil
import lib.base.common.utils.addTo
import lib.base.common.utils.setSingleClickListener
import lib.commom.router.RouterUtils
import lib.commom.router.service.UserInfoService
import org.json.JSONObject

/**
 * The floating "sign up for your new-user coupon" button: shown while a new-user coupon is on
 * offer (the last SignUpFloatingViewEvent had status 1) and nobody is signed in; a tap opens sign
 * in and is logged with the page given to bindPage.
 */
class SignUpFloatingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = FloatingViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val disposables = CompositeDisposable()
    private var couponOnOffer = false
    private var page: String? = null

    init {
        visibility = GONE
        binding.floatingImg.setImageResource(R.drawable.bg_theme_corner2)
        setSingleClickListener {
            LogEventUtils.getInstance().log(JSONObject().apply {
                put("event", "sign_up_floating_click")
                put("page", page)
            })
            IntentUtils.onLogin()?.navigation()
        }
    }

    /** The page the button sits on, for the click log. */
    fun bindPage(page: String?) {
        this.page = page
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        RxBus.getDefault().toFlowable(SignUpFloatingViewEvent::class.java)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe {
                couponOnOffer = it.status == 1
                refresh()
            }.addTo(disposables)
        RxBus.getDefault().toFlowable(LoginEvent::class.java)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe { refresh() }
            .addTo(disposables)
    }

    override fun onDetachedFromWindow() {
        disposables.clear()
        super.onDetachedFromWindow()
    }

    private fun refresh() {
        val signedIn = RouterUtils.getInstance().navigation(UserInfoService::class.java).isLogin()
        visibility = if (couponOnOffer && !signedIn) VISIBLE else GONE
    }
}
