package android.base.app

import android.base.app.mvp.ui.activity.MainActivity
import lib.component.cart.router.service.CartInfoServiceImpl
import lib.component.goods.page.base.ExploreFragment
import lib.component.goods.page.home.HomePageV2Fragment
import lib.component.goods.page.home.bannerlist.BannerListActivity
import lib.component.goods.page.home.coupon.FlashCouponsActivity
import lib.component.goods.page.home.coupon.FlashCouponsItemFragment
import lib.component.goods.page.pangu.FlashSaleActivity
import lib.component.goods.page.pangu.FlashSaleFragment
import lib.component.goods.page.pangu.PanguContainerActivity
import lib.component.goods.page.pangu.PanguFragment
import lib.component.goods.router.service.GoodsInfoServiceImpl
import lib.component.payment.router.service.PaymentServiceImpl
import lib.component.user.router.service.UserInfoServiceImpl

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
        HomePageV2Fragment::class.java,
        ExploreFragment::class.java,
        PanguFragment::class.java,
        PanguContainerActivity::class.java,
        BannerListActivity::class.java,
        FlashSaleActivity::class.java,
        FlashSaleFragment::class.java,
        FlashCouponsActivity::class.java,
        FlashCouponsItemFragment::class.java,
    )
}
