/*
 * Holds one read-only map from route path to class. The map is built the first time AppRoutes is
 * touched, which is when CmApplication.onCreate hands it to RouterUtils.init. Keys are either
 * string literals or RouterConstants values, and a literal must equal the @Route path on its
 * class. For example, MainActivity's annotation reads "/android/main", the first key below.
 * MainActivity builds its tabs by passing the paths MainPresenter lists to the same router, and
 * keeps a result only if it is a Fragment.
 */
package android.base.app

import android.base.app.mvp.ui.activity.MainActivity
import lib.base.business.utils.webview.CordovaWebActivity
import lib.base.business.utils.webview.WVJBWebActivity
import lib.base.business.utils.webview.WebActivity
import lib.commom.router.RouterConstants
import lib.component.cart.page.container.CartContainerActivity
import lib.component.cart.page.discount.CartDiscountActivity
import lib.component.cart.page.main.CartMainFragment
import lib.component.cart.page.order.CartPlaceOrderActivity
import lib.component.cart.page.payment.CartPaySuccessActivity
import lib.component.cart.router.service.CartInfoServiceImpl
import lib.component.goods.page.base.ExploreFragment
import lib.component.goods.page.goodsdetail.CustomerReviewsDetailActivity
import lib.component.goods.page.goodsdetail.GoodsDetailActivity
import lib.component.goods.page.goodsdetail.ReviewReportActivity
import lib.component.goods.page.goodsdetail.UserAlsoBuyActivity
import lib.component.goods.page.home.HomePageV2Fragment
import lib.component.goods.page.home.bannerlist.BannerListActivity
import lib.component.goods.page.home.coupon.FlashCouponsActivity
import lib.component.goods.page.home.coupon.FlashCouponsItemFragment
import lib.component.goods.page.item.FindSimilarItemsActivity
import lib.component.goods.page.item.ItemCardActivity
import lib.component.goods.page.item.ItemLandingActivity
import lib.component.goods.page.item.PostItemLandingActivity
import lib.component.goods.page.item.RankingListActivity
import lib.component.goods.page.pangu.FlashSaleActivity
import lib.component.goods.page.pangu.FlashSaleFragment
import lib.component.goods.page.pangu.PanguContainerActivity
import lib.component.goods.page.pangu.PanguFragment
import lib.component.goods.page.search.category.CategoryFragment
import lib.component.goods.page.search.category.SearchCategoryActivity
import lib.component.goods.page.search.hot.HotSearchFragment
import lib.component.goods.page.search.result.SearchResultActivity
import lib.component.goods.page.search.search.SearchGoodsActivity
import lib.component.goods.router.service.GoodsInfoServiceImpl
import lib.component.payment.router.service.PaymentServiceImpl
import lib.component.user.page.UserMainFragment
import lib.component.user.page.address.UserAddressActivity
import lib.component.user.page.address.UserEditAddressActivity
import lib.component.user.page.checkin.UserCheckinActivity
import lib.component.user.page.coupon.UserCouponsActivity
import lib.component.user.page.faq.detail.UserConsultDetailActivity
import lib.component.user.page.faq.record.UserServiceRecordsActivity
import lib.component.user.page.faq.service.UserSubmitConsultActivity
import lib.component.user.page.favor.UserFavorActivity
import lib.component.user.page.language.UserRegionLanguageActivity
import lib.component.user.page.login.UserLoginActivity
import lib.component.user.page.order.detail.UserOrderDetailActivity
import lib.component.user.page.order.list.UserOrderActivity
import lib.component.user.page.order.logistics.UserOrderLogisticsActivity
import lib.component.user.page.order.review.UserOrderReviewActivity
import lib.component.user.page.order.review.UserReviewActivity
import lib.component.user.page.order.review.UserReviewListActivity
import lib.component.user.router.service.UserInfoServiceImpl
import lib.payment.stripe.googlepay.StripeGPayServiceImpl

/**
 * The app's route table: each routed class under the path its @Route gives, registered with the
 * router at start (CmApplication), as ARouter's annotation processor would generate it. Add each
 * routed class here when it is written or brought into the build.
 */
object AppRoutes {
    /**
     * mapOf keeps insertion order, and when two entries share a key the later class replaces the
     * earlier without error. A RouterConstants value that happens to equal a literal elsewhere
     * would therefore drop a route. Keys match only as whole strings, so "/pangu/flashsale" and
     * "/pangu/flashsale/item" are separate entries, as are "/payment/service" and
     * "/payment/service/stripe/gpay". Values are typed Class<*>, so nothing here checks a class's
     * kind. Entries keyed by RouterConstants follow the constant when it changes; literal keys
     * must be edited here by hand.
     */
    val classes: Map<String, Class<*>> = mapOf(
        "/android/main" to MainActivity::class.java,
        "/user/service/userinfo" to UserInfoServiceImpl::class.java,
        "/cart/service/cartinfo" to CartInfoServiceImpl::class.java,
        "/goods/service/goodsinfo" to GoodsInfoServiceImpl::class.java,
        "/payment/service" to PaymentServiceImpl::class.java,
        "/grouphome/home" to HomePageV2Fragment::class.java,
        "/groupexplore/explore" to ExploreFragment::class.java,
        "/pangu/item" to PanguFragment::class.java,
        "/grouppangu/pangu" to PanguContainerActivity::class.java,
        "/grouplist/list" to BannerListActivity::class.java,
        "/pangu/flashsale" to FlashSaleActivity::class.java,
        "/pangu/flashsale/item" to FlashSaleFragment::class.java,
        "/groupflashcoupons/flashcoupons" to FlashCouponsActivity::class.java,
        "/flashcoupons/item" to FlashCouponsItemFragment::class.java,
        RouterConstants.PATH_USER_LOGIN to UserLoginActivity::class.java,
        "/user/region_language" to UserRegionLanguageActivity::class.java,
        "/user/favor" to UserFavorActivity::class.java,
        RouterConstants.PATH_USER_ADDRESS to UserAddressActivity::class.java,
        RouterConstants.PATH_USER_EDIT_ADDRESS to UserEditAddressActivity::class.java,
        RouterConstants.PATH_USER_COUPONS to UserCouponsActivity::class.java,
        RouterConstants.PATH_USER_CHECKIN to UserCheckinActivity::class.java,
        "/user/problem" to UserReviewActivity::class.java,
        RouterConstants.PATH_USER_MAIN to UserMainFragment::class.java,
        "/cart/main" to CartMainFragment::class.java,
        "/cart/container" to CartContainerActivity::class.java,
        "/cart/discount" to CartDiscountActivity::class.java,
        "/cart/place_order" to CartPlaceOrderActivity::class.java,
        "/cart/pay_success" to CartPaySuccessActivity::class.java,
        "/payment/service/stripe/gpay" to StripeGPayServiceImpl::class.java,
        "/user/orders" to UserOrderActivity::class.java,
        "/user/order_detail" to UserOrderDetailActivity::class.java,
        "/user/order_logistics" to UserOrderLogisticsActivity::class.java,
        "/user/order_review" to UserOrderReviewActivity::class.java,
        "/user/review_item" to UserReviewListActivity::class.java,
        "/user/faq/service_record" to UserServiceRecordsActivity::class.java,
        "/user/faq/submit_consult" to UserSubmitConsultActivity::class.java,
        "/user/faq/consult_detail" to UserConsultDetailActivity::class.java,
        RouterConstants.PATH_GOODS_DETAIL to GoodsDetailActivity::class.java,
        "/goods/review/detail" to CustomerReviewsDetailActivity::class.java,
        "/goods/review/report" to ReviewReportActivity::class.java,
        "/goods/alsobuy" to UserAlsoBuyActivity::class.java,
        RouterConstants.PATH_GOODS_FIND_SIMILAR_ITEMS to FindSimilarItemsActivity::class.java,
        "/goods/ranking_list" to RankingListActivity::class.java,
        "/goods/landing" to ItemLandingActivity::class.java,
        "/goods/card" to ItemCardActivity::class.java,
        "/goods/post_item" to PostItemLandingActivity::class.java,
        "/webview/activity" to WebActivity::class.java,
        "/cordova/activity" to CordovaWebActivity::class.java,
        RouterConstants.PATH_WVJB_WEBVIEW_ACTIVITY to WVJBWebActivity::class.java,
        "/groupcategory/category" to SearchCategoryActivity::class.java,
        "/search/category" to CategoryFragment::class.java,
        "/search/hot" to HotSearchFragment::class.java,
        "/search/goods" to SearchGoodsActivity::class.java,
        "/groupsearch/search" to SearchResultActivity::class.java,
    )
}
