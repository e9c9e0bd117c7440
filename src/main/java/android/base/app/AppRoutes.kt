package android.base.app

import android.base.app.mvp.ui.activity.MainActivity
import lib.component.cart.page.container.CartContainerActivity
import lib.component.cart.page.discount.CartDiscountActivity
import lib.component.cart.page.main.CartMainFragment
import lib.component.cart.page.order.CartPlaceOrderActivity
import lib.component.cart.page.payment.CartPaySuccessActivity
import lib.component.cart.router.service.CartInfoServiceImpl
import lib.component.goods.router.service.GoodsInfoServiceImpl
import lib.component.payment.router.service.PaymentServiceImpl
import lib.component.user.router.service.UserInfoServiceImpl
import lib.payment.stripe.googlepay.StripeGPayServiceImpl

/**
 * Every class of the app that carries a @Route, registered with the router at start
 * (CmApplication). Add each routed class here when it is written or brought into the build.
 */
object AppRoutes {
    val classes: List<Class<*>> = listOf(
        MainActivity::class.java,
        UserInfoServiceImpl::class.java,
        CartInfoServiceImpl::class.java,
        GoodsInfoServiceImpl::class.java,
        PaymentServiceImpl::class.java,
        CartMainFragment::class.java,
        CartContainerActivity::class.java,
        CartDiscountActivity::class.java,
        CartPlaceOrderActivity::class.java,
        CartPaySuccessActivity::class.java,
        StripeGPayServiceImpl::class.java,
    )
}
