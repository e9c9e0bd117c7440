/*
 * Declares the recommendation and listing queries that GoodsInfoService inherits by extending this
 * interface. Every method takes an isRefresh flag and a scrollId string and returns a nullable
 * Flowable. getFlashSaleItems returns FlashSaleItemsInfo and the others return
 * RecommendItemResult. Callers must check for null before subscribing.
 */
package lib.commom.router.service

import lib.common.datasource.entity.news.item.RecommendItemResult
import lib.common.datasource.entity.news.promotion.FlashSaleItemsInfo
import io.reactivex.Flowable

/**
 * getItemYouMayLike puts its defaulted display_scenario first, so a call that leaves it out must
 * name the later arguments. topItemIds is a String in most methods but a MutableList in
 * getInstaItemLanding, and getListingItems spells it top_item_ids.
 */
interface ListingApiService {

    /**
     * Takes only the refresh flag and scroll id, with no item, list or scenario value, unlike
     * every other method below it.
     */
    fun getYouMayLike(
        isRefresh: Boolean,
        scrollId: String
    ): Flowable<RecommendItemResult>?

    fun getYouMayLikeRecommend(
        ymlScenario:  Int,
        isRefresh: Boolean,
        scrollId: String,
        spuId: String? = null,
        topItemIds: String? = null,
        ctm: String? = null
    ): Flowable<RecommendItemResult>?


    /*
    * 商详 You also May Like
    * */
    fun getItemYouMayLike(
        display_scenario: Int? = null,
        isRefresh: Boolean,
        itemId: String,
        scrollId: String,
        scenario: String? = null,
        topItemIds: String? = null,
    ): Flowable<RecommendItemResult>?


    /*
   *  商详 YouMayLike 推荐流
   * */
    fun getInstaItemLanding(
        isRefresh: Boolean,
        postId: String,
        scrollId: String,
        topItemIds: MutableList<String>? = null,

        ): Flowable<RecommendItemResult>?

    /**
     * topic buy list
     */
    fun getTopicListItems(
        isRefresh: Boolean,
        listId: String,
        scrollId: String,
        topItemIds: String? = null,
    ): Flowable<RecommendItemResult>?

    fun getListingItems(
        isRefresh: Boolean,
        id: String,
        scrollId: String,
        num: Int?,
        top_item_ids: String? = null,
        sort_field:Int? =null,
        sort_method:Int? =null,
        page_num:Int? =null,
    ): Flowable<RecommendItemResult>?

    fun getFlashSaleItems(
        display_scenario: Int,
        isRefresh: Boolean,
        activityId: String,
        scrollId: String,
        limit: Int? = null,
    ): Flowable<FlashSaleItemsInfo>?
    fun getTopItemYouMayLike(
        isRefresh: Boolean,
        itemId: String,
        scrollId: String,
    ): Flowable<RecommendItemResult>?

    /**
     * 获取买过这件商品的人也购买这个列表
     */

    fun getBuyAlsoBuy(isRefresh: Boolean, itemId: String,  scrollId: String): Flowable<RecommendItemResult>?

    /**
     * 获取Buy together列表
     */
    fun getBuyTogetherList(isRefresh: Boolean, itemId: String,  scrollId: String): Flowable<RecommendItemResult>?

}
