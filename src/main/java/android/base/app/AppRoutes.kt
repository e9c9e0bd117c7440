package android.base.app

import android.base.app.mvp.ui.activity.MainActivity
import lib.component.cart.page.container.CartContainerActivity
import lib.component.cart.page.discount.CartDiscountActivity
import lib.component.cart.page.main.CartMainFragment
import lib.component.cart.page.order.CartPlaceOrderActivity
import lib.component.cart.page.payment.CartPaySuccessActivity
import lib.base.business.utils.webview.CordovaWebActivity
import lib.base.business.utils.webview.WVJBWebActivity
import lib.base.business.utils.webview.WebActivity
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
import lib.component.goods.page.goodsdetail.CustomerReviewsDetailActivity
import lib.component.goods.page.goodsdetail.GoodsDetailActivity
import lib.component.goods.page.goodsdetail.ReviewReportActivity
import lib.component.goods.page.goodsdetail.UserAlsoBuyActivity
import lib.component.goods.page.item.FindSimilarItemsActivity
import lib.component.goods.page.item.ItemCardActivity
import lib.component.goods.page.item.ItemLandingActivity
import lib.component.goods.page.item.PostItemLandingActivity
import lib.component.goods.page.item.RankingListActivity
import lib.component.goods.page.search.category.CategoryFragment
import lib.component.goods.page.search.category.SearchCategoryActivity
import lib.component.goods.page.search.hot.HotSearchFragment
import lib.component.goods.page.search.result.SearchResultActivity
import lib.component.goods.page.search.search.SearchGoodsActivity
import lib.component.goods.router.service.GoodsInfoServiceImpl
import lib.component.payment.router.service.PaymentServiceImpl
import lib.component.user.router.service.UserInfoServiceImpl
import lib.component.user.page.login.UserLoginActivity
import lib.component.user.page.language.UserRegionLanguageActivity
import lib.component.user.page.favor.UserFavorActivity
import lib.component.user.page.address.UserAddressActivity
import lib.component.user.page.address.UserEditAddressActivity
import lib.component.user.page.coupon.UserCouponsActivity
import lib.component.user.page.checkin.UserCheckinActivity
import lib.component.user.page.order.review.UserReviewActivity
import lib.component.user.page.UserMainFragment
import lib.payment.stripe.googlepay.StripeGPayServiceImpl
import lib.component.user.page.order.list.UserOrderActivity
import lib.component.user.page.order.detail.UserOrderDetailActivity
import lib.component.user.page.order.logistics.UserOrderLogisticsActivity
import lib.component.user.page.order.review.UserOrderReviewActivity
import lib.component.user.page.order.review.UserReviewListActivity
import lib.component.user.page.faq.record.UserServiceRecordsActivity
import lib.component.user.page.faq.service.UserSubmitConsultActivity
import lib.component.user.page.faq.detail.UserConsultDetailActivity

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
        UserLoginActivity::class.java,
        UserRegionLanguageActivity::class.java,
        UserFavorActivity::class.java,
        UserAddressActivity::class.java,
        UserEditAddressActivity::class.java,
        UserCouponsActivity::class.java,
        UserCheckinActivity::class.java,
        UserReviewActivity::class.java,
        UserMainFragment::class.java,
        CartMainFragment::class.java,
        CartContainerActivity::class.java,
        CartDiscountActivity::class.java,
        CartPlaceOrderActivity::class.java,
        CartPaySuccessActivity::class.java,
        StripeGPayServiceImpl::class.java,
        UserOrderActivity::class.java,
        UserOrderDetailActivity::class.java,
        UserOrderLogisticsActivity::class.java,
        UserOrderReviewActivity::class.java,
        UserReviewListActivity::class.java,
        UserServiceRecordsActivity::class.java,
        UserSubmitConsultActivity::class.java,
        UserConsultDetailActivity::class.java,
        GoodsDetailActivity::class.java,
        CustomerReviewsDetailActivity::class.java,
        ReviewReportActivity::class.java,
        UserAlsoBuyActivity::class.java,
        FindSimilarItemsActivity::class.java,
        RankingListActivity::class.java,
        ItemLandingActivity::class.java,
        ItemCardActivity::class.java,
        PostItemLandingActivity::class.java,
        WebActivity::class.java,
        CordovaWebActivity::class.java,
        WVJBWebActivity::class.java,
        SearchCategoryActivity::class.java,
        CategoryFragment::class.java,
        HotSearchFragment::class.java,
        SearchGoodsActivity::class.java,
        SearchResultActivity::class.java,
    )
}
