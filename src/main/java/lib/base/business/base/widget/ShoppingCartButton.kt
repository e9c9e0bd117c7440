/*
 * Attaching subscribes to UpdateCartEvent and loads the count at once. Detaching clears the one
 * CompositeDisposable, which holds both the bus subscription and every count request. So a load
 * still in flight ends there, and no badge update comes after the view has left the window. The
 * tap handler is set once at construction and stays across attaches.
 */
package lib.base.business.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import io.reactivex.disposables.CompositeDisposable
import lib.base.business.R
import lib.base.business.bus.UpdateCartEvent
import lib.base.business.utils.createCMBadgeView
import lib.base.common.bus.RxBus
import lib.base.common.utils.RxUtil
import lib.base.common.utils.addTo
import lib.base.common.utils.setSingleClickListener
import lib.commom.router.RouterConstants
import lib.commom.router.RouterUtils
import lib.commom.router.service.CartInfoService

/**
 * The cart button of a page's bar: "Cart" with a badge of how many pieces the cart holds (hidden
 * at 0). The count is read (CartInfoService.getCartDetail) when it comes on screen and after
 * every UpdateCartEvent; a tap opens the cart page.
 */
class ShoppingCartButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val label = TextView(context).apply {
        setText(R.string.shopping_cart_button)
        setTextColor(context.getColor(R.color.cm_p2_1e))
        gravity = Gravity.CENTER
        // The padding is twice the corner4 dimension on every side, so a 4px dimension gives 8px.
        val pad = resources.getDimensionPixelSize(R.dimen.common_view_corner4) * 2
        setPadding(pad, pad, pad, pad)
    }
    /**
     * The badge is made on first use, which is the first count result. By then the label is
     * already a child of this frame.
     */
    private val badge by lazy { label.createCMBadgeView() }
    private val disposables = CompositeDisposable()

    init {
        addView(label, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        setSingleClickListener {
            RouterUtils.getInstance().build(RouterConstants.PATH_CART_CONTAINER)
                .withBoolean("intent_is_cart_container", true)
                .navigation()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Every event starts a fresh load. Earlier loads are not cancelled and stay in disposables
        // until detach.
        RxBus.getDefault().toFlowable(UpdateCartEvent::class.java)
            .subscribe { loadCount() }
            .addTo(disposables)
        loadCount()
    }

    override fun onDetachedFromWindow() {
        // clear() rather than dispose(), so the same container takes new subscriptions on the next
        // attach.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    private fun loadCount() {
        // The badge shows the sum of quantity over the cart's items. A null items list counts as
        // empty and a null quantity as 0, so quantities 2, null and 3 give 5. A failure is only
        // printed and leaves the badge as it was.
        RouterUtils.getInstance().navigation(CartInfoService::class.java).getCartDetail()
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe({ cart ->
                badge.setBadgeNumber(cart.items.orEmpty().sumOf { it.quantity ?: 0 })
            }, { it.printStackTrace() })
            .addTo(disposables)
    }
}
