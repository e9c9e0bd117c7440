/*
 * Declares the Retrofit HTTP contract for goods screens: home and page layouts, popups and
 * banners, listings and recommendations, item detail and pricing, flash sales, search, reviews,
 * activity subscriptions, stock locking and shop or mall detail. Retrofit builds the
 * implementation from the annotations. Each relative path resolves against the base URL of the
 * Retrofit instance that creates it, @Path values fill the braces, @Query values are appended, and
 * @Body objects are serialized by that instance's converter. Calls return Flowable, Single or
 * Completable, so no request is sent until the result is subscribed.
 */
package lib.component.goods.api

import lib.common.datasource.entity.news.ActivityIds
import lib.common.datasource.entity.news.ItemReviews
import lib.common.datasource.entity.news.ReportCommentParam
import lib.common.datasource.entity.news.compare.ComparePriceSpu
import lib.common.datasource.entity.news.home.CMBannerChildren
import lib.common.datasource.entity.news.home.FreeShippingRule
import lib.common.datasource.entity.news.home.GetHomePage
import lib.common.datasource.entity.news.home.GetPanguContainers
import lib.common.datasource.entity.news.home.GetPanguPage
import lib.common.datasource.entity.news.home.GetPaymentCompletionPage
import lib.common.datasource.entity.news.home.Popups
import lib.common.datasource.entity.news.home.PriceComparisonSyncTime
import lib.common.datasource.entity.news.item.BuyTogether
import lib.common.datasource.entity.news.item.CMItemDetail
import lib.common.datasource.entity.news.item.CMItemPrice
import lib.common.datasource.entity.news.item.DiscountWrap
import lib.common.datasource.entity.news.item.DpPaymentDesc
import lib.common.datasource.entity.news.item.ListingItems
import lib.common.datasource.entity.news.item.NextRankingItemsResp
import lib.common.datasource.entity.news.item.RecommendItemResult
import lib.common.datasource.entity.news.promotion.FlashSaleItemsInfo
import lib.common.datasource.entity.news.promotion.GetSubscriptionReply
import lib.common.datasource.entity.news.promotion.SubscribeActivityParam
import lib.common.datasource.entity.news.search.Category
import lib.common.datasource.entity.news.search.Children
import lib.common.datasource.entity.news.search.HotSearch
import lib.common.datasource.entity.news.search.SearchOptions
import lib.common.datasource.entity.news.search.SearchQuery
import lib.common.datasource.entity.news.shop.NewMallDetail
import lib.common.datasource.entity.news.shop.NewShopDetail
import lib.component.goods.entity.SearchParam
import lib.component.goods.entity.SearchSuggestParam
import lib.common.datasource.entity.old.search.OtherExtra
import lib.component.goods.entity.GetDpPaymentDescParam
import lib.component.goods.entity.LockingDiscountParam
import lib.component.goods.entity.OtherExtraParam

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The interface holds no state and keeps no order between calls; an instance comes from
 * Retrofit.create, and each subscription to a returned stream issues its own HTTP request.
 */
interface GoodsService {

    /**
     * Takes no arguments; the Flowable carries the parsed body of the single response or the
     * request error.
     */
    @GET("pages-api/homepages")
    fun getHomePageV2(): Flowable<GetHomePage>

    @GET("popup/popups")
    fun getPopups(): Flowable<Popups>

    /**
     * The banner id is URL-encoded before it is placed into the path segment.
     */
    @GET("activity/by_banner/{bannerId}")
    fun getBannerActivities(@Path("bannerId") bannerId: String): Flowable<ActivityIds>

    /**
     * The one String argument fills the {itemId} segment, and the result has the same ActivityIds
     * shape as the banner lookup above.
     */
    @GET("activity/by_item/{itemId}")
    fun getItemActivities(@Path("itemId") bannerId: String): Flowable<ActivityIds>

    /**
     * Takes no arguments, so every call requests the same URL.
     */
    @GET("shopping/v2/shipping_rule")
    fun getFreeShippingRule(): Flowable<FreeShippingRule>


    /**
     * Both arguments are non-null, so scroll_id is always present in the query string, even when
     * it holds an empty string.
     */
    @GET("listing/item/{spu_id}/buyalsobuy")
    fun getNewUserAlsoBuy(
        @Path("spu_id") spu_id: String,
        @Query("scroll_id") scrollId: String
    ): Flowable<ListingItems>

    /**
     * Both query values are required and always sent.
     */
    @GET("listing/youmaylike")
    fun getNewYouMayLike(
        @Query("scroll_id") scrollId: String,
        @Query("link_gender") linkGender: String
    ): Flowable<RecommendItemResult>

    /**
     * When sku_id is null, Retrofit leaves the sku_id parameter out of the URL and only the spu_id
     * path is used.
     */
    @GET("compare-price-api/items/{spu_id}")
    fun getCMCompareBySpuId(
        @Path("spu_id") spu_id: String,
        @Query("sku_id") sku_id: String?
    ): Flowable<ComparePriceSpu>

    /**
     * The banner id fills the path; the result is the banner's children payload.
     */
    @GET("homepage/banner/{banner_id}/children")
    fun getBannerChildren(@Path("banner_id") banner_id: String): Flowable<CMBannerChildren>

    /**
     * The banner id goes into a price_comparison_banner path, separate from the children lookup
     * above.
     */
    @GET("homepage/price_comparison_banner/{banner_id}")
    fun getPriceComparisonSyncTime(@Path("banner_id") banner_id: String): Flowable<PriceComparisonSyncTime>

    /**
     * Single yields either one parsed detail or an error, never several values.
     */
    @GET("content/item/{spu_id}")
    fun getCMItemBySpuId(@Path("spu_id") spu_id: String): Single<CMItemDetail>

    //分sku获取item,服务端处理后的字段更多
    @GET("priceApi/item/{spu_id}/full")
    fun getCMItemPriceBySpuId(@Path("spu_id") spu_id: String): Single<CMItemPrice>

    /**
     * Null query values are dropped, but mall_or_shop defaults to false rather than null. For
     * example, getListingItems("b1") requests listing/banner/b1/items?mall_or_shop=false, and a
     * caller must pass null explicitly to leave it out.
     */
    @GET("listing/banner/{banner_id}/items")
    fun getListingItems(
        @Path("banner_id") banner_id: String,
        @Query("num_items") num: Int? = null,
        @Query("mall_or_shop") mall_or_shop: Boolean? = false,
        @Query("scroll_id") scroll_id: String? = null,
        @Query("top_item_ids") top_item_ids: String? = null,
        @Query("sort_field") sort_field: Int? = null,
        @Query("sort_method") sort_method: Int? = null,
        @Query("page_num") page_num: Int? = null
    ): Flowable<ListingItems>

    /**
     * display_scenario is a required Int. scrollId has no default, so callers must pass it, and
     * passing null omits scroll_id.
     */
    @GET("listing/flashsale/{activity_id}")
    fun getFlashSaleItems(
        @Path("activity_id") activity_id: String,
        @Query("display_scenario") display_scenario: Int,
        @Query("scroll_id") scrollId: String?,
        @Query("limit") limit: Int? = null
    ): Flowable<FlashSaleItemsInfo>

    /**
     * Returns the same GetPanguPage type as the next method, but is keyed by page id under
     * pages-api/page.
     */
    @GET("pages-api/page/{pangu_id}")
    fun getPanguPageInner(@Path("pangu_id") pangu_id: String): Flowable<GetPanguPage>

    /**
     * Looks up a page by activity id instead of page id; both lookups parse into GetPanguPage.
     */
    @GET("pages-api/activity/{activity_id}")
    fun getPanguPageOuter(@Path("activity_id") activity_id: String): Flowable<GetPanguPage>

    /**
     * A List query repeats the key once per element, e.g. container_ids=a&container_ids=b, and an
     * empty list adds no parameter.
     */
    @GET("pages-api/containers/get")
    fun getPanguContainers(@Query("container_ids") container_ids: List<String>): Flowable<GetPanguContainers>


    /**
     * list_id and item_id are always sent; page and limit are omitted unless given.
     */
    @GET("listing/rankingitems/next")
    fun nextRankingItems(
        @Query("list_id") list_id: String,
        @Query("item_id") item_id: String,
        @Query("page") page: Int? = null,
        @Query("limit") limit: Int? = null
    ): Flowable<NextRankingItemsResp>

    /**
     * A null scrollId omits the scroll_id parameter.
     */
    @GET("listing/item/{spu_id}/buy_together_list")
    fun getBuyTogetherList(
        @Path("spu_id") spu_id: String,
        @Query("scroll_id") scrollId: String?
    ): Flowable<ListingItems>

    /**
     * 购物车页面顶部your may like
     */
    @GET("listing/cart/youmaylike")
    fun getCartYouMayLike(
        @Query("scroll_id") scrollId: String
    ): Flowable<ListingItems>

    /**
     * 查看购物仅剩多少库存
     */
    @POST("locking-discount/locking")
    fun getItemLocking(@Body params: LockingDiscountParam): Single<DiscountWrap>

    /**
     * 退出购物车，库存释放
     */
    @POST("locking-discount/unlock")
    fun getItemUnLock(@Body params: LockingDiscountParam): Single<DiscountWrap>

    /**
     * 全局搜索
     */
    @POST("search/query")
    fun getSearchQuery(@Body params: SearchParam): Flowable<SearchQuery>

    /**
     * 搜索用户其他扩展收据上报（支付记录）
     */
    @POST("activity/other/extra_stats")
    fun getSearchOtherExtra(@Body params: OtherExtraParam): Flowable<OtherExtra>

    /**
     * Takes no arguments.
     */
    @GET("search/hot")
    fun getSearchHotSearch(): Flowable<HotSearch>

    /**
     * 推荐词
     */
    @GET("search/options")
    fun getSearchOptions(@Query("type") type: String): Flowable<SearchOptions<Children>>

    /**
     * 搜索
     */
    @POST("search/suggest")
    fun getSearchSuggest(@Body params: SearchSuggestParam): Flowable<SearchOptions<Category>>

    /**
     * 商品评论列表
     */
    @GET("comment/item/{spu_id}")
    fun getItemReviews(
        @Path("spu_id") spu_id: String,
        @Query("limit") limit: Int
    ): Flowable<ItemReviews>

    /*
     * 评论举报
     */
    @POST("comment/report")
    fun reportComment(@Body params: ReportCommentParam): Completable

    /**
     * 注册商品到达时通知用户
     * activity/subscribe
     * activity/unsubscribe
     */
    @POST("activity/subscribe")
    fun subscribeActivity(@Body param: SubscribeActivityParam): Completable

    /**
     * Takes the same body type as subscribeActivity; Completable reports only success or error and
     * parses no body.
     */
    @POST("activity/unsubscribe")
    fun unSubscribeActivity(@Body param: SubscribeActivityParam): Completable

    /**
     * The activity id fills the path; Single delivers one subscription reply or an error.
     */
    @GET("activity/subscription/{activity_id}")
    fun getSubscription(@Path("activity_id") activity_id: String): Single<GetSubscriptionReply>

    /**
     * The parameter object is sent as the POST body, and the reply is parsed into a single
     * DpPaymentDesc.
     */
    @POST("content/payment/desc")
    fun getPaymentDesc(@Body param: GetDpPaymentDescParam): Single<DpPaymentDesc>

    /**
     * Takes only the path id and sends no query parameters.
     */
    @GET("listing/item/{spu_id}/buy_together")
    fun getBuyTogether(
        @Path("spu_id") spu_id: String,
    ): Flowable<BuyTogether>

    /**
     * yml_scenario, scroll_id and link_gender are always sent; the last three are appended only
     * when non-null.
     */
    @GET("listing/youmaylike/recomm")
    fun getYouMayLikeRecommend(
        @Query("yml_scenario") yml_scenario: Int,
        @Query("scroll_id") scroll_id: String,
        @Query("link_gender") link_gender: String,
        @Query("spu_id") spu_id: String? = null,
        @Query("top_item_ids") top_item_ids: String? = null,
        @Query("ctm") ctm: String? = null
    ): Flowable<RecommendItemResult>

    /**
     * display_scenario, scrollId and scenario are nullable but have no default, so each caller
     * must supply them; any null is dropped from the URL.
     */
    @GET("listing/item/{spu_id}/youmaylike")
    fun getYouMayLikeBySpuId(
        @Path("spu_id") spu_id: String,
        @Query("display_scenario") display_scenario: Int?,
        @Query("scroll_id") scrollId: String?,
        @Query("scenario") scenario: String?,
        @Query("top_item_ids") top_item_ids: String? = null,
    ): Flowable<ListingItems>

    /**
     * Unlike the String top_item_ids elsewhere, this one is a List, so each id becomes its own
     * repeated top_item_ids parameter.
     */
    @GET("listing/landing/instaitem")
    fun getInstaItemLanding(
        @Query("post_id") post_id: String,
        @Query("scroll_id") scroll_id: String,
        @Query("top_item_ids") top_item_ids: List<String>? = null
    ): Flowable<RecommendItemResult>

    /**
     * top_item_ids here is a single String value and defaults to null, which leaves it out.
     */
    @GET("listing/topiclist/{list_id}")
    fun getTopicListItems(
        @Path("list_id") list_id: String,
        @Query("scroll_id") scrollId: String?,
        @Query("top_item_ids") top_item_ids: String? = null
    ): Flowable<ListingItems>


    /**
     * top your may like
     */
    @GET("listing/youmaylikewithitem/{spu_id}")
    fun getTopItemYouMayLike(
        @Path("spu_id") spu_id: String,
        @Query("scroll_id") scrollId: String?
    ): Flowable<RecommendItemResult>


    //有商店列表商品
    @GET("shop/detail")
    fun getNewShopDetail(
        @Query("exclude_item_id") exclude_item_id: String,
        @Query("shop_id") shop_id: String? = null,
        @Query("with_recommend") with_recommend: Boolean? = false,
    ): Flowable<NewShopDetail>

    /**
     * exclude_item_id is required; mall_id is sent only when non-null.
     */
    @GET("shop/by_mall")
    fun getNewMallDetail(
        @Query("exclude_item_id") exclude_item_id: String,
        @Query("mall_id") mall_id: String? = null,
    ): Flowable<NewMallDetail>

    /**
     * Takes no arguments and returns the layout for the payment completion page.
     */
    @GET("pages-api/payment_completion_page")
    fun getPaymentCompletionPage(): Flowable<GetPaymentCompletionPage>
}
