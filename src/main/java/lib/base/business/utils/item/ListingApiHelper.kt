/*
 * Each public method calls one GoodsService endpoint and maps the reply through a page helper,
 * using the scroll id it was given. The service is fetched from the app's repository manager on
 * every call. Replies that are already a RecommendItemResult keep their blocks and only get the
 * two flags set. ListingItems replies have each item wrapped as an "ITEM" entry. Only
 * getYouMayLike and getYouMayLikeRecommend send the link gender.
 */
package lib.base.business.utils.item

import io.reactivex.Flowable
import lib.base.common.utils.BaseUtils
import lib.commom.router.RouterUtils
import lib.commom.router.service.UserInfoService
import lib.common.datasource.entity.news.item.ListingItems
import lib.common.datasource.entity.news.item.RecommendItem
import lib.common.datasource.entity.news.item.RecommendItemResult
import lib.component.goods.api.GoodsService

/**
 * The item feeds of GoodsService as pages of RecommendItemResult. A blank scroll id asks for the
 * first page (is_refresh); a page with no items or no next scroll id (or has_more false) is the
 * last (is_load_more_end). Recommendations follow the user's link gender.
 */
class ListingApiHelper {

    fun getYouMayLike(scrollId: String): Flowable<RecommendItemResult> =
        service().getNewYouMayLike(scrollId, linkGender()).map { it.page(scrollId) }

    /**
     * The position and the optional ids go to the endpoint exactly as given.
     */
    fun getYouMayLikeRecommend(position: Int, scrollId: String, spuId: String? = null, topItemIds: String? = null, ctm: String? = null): Flowable<RecommendItemResult> =
        service().getYouMayLikeRecommend(position, scrollId, linkGender(), spuId, topItemIds, ctm).map { it.page(scrollId) }

    fun getItemYouMayLike(displayScenario: Int?, itemId: String, scrollId: String, scenario: String? = null, topItemIds: String? = null): Flowable<RecommendItemResult> =
        service().getYouMayLikeBySpuId(itemId, displayScenario, scrollId, scenario, topItemIds).map { it.page(scrollId) }

    fun getTopItemYouMayLike(itemId: String, scrollId: String): Flowable<RecommendItemResult> =
        service().getTopItemYouMayLike(itemId, scrollId).map { it.page(scrollId) }

    fun getTopicListItems(listId: String, scrollId: String, topItemIds: String? = null): Flowable<RecommendItemResult> =
        service().getTopicListItems(listId, scrollId, topItemIds).map { it.page(scrollId) }

    fun getInstaItemLanding(postId: String, scrollId: String, topItemIds: List<String>? = null): Flowable<RecommendItemResult> =
        service().getInstaItemLanding(postId, scrollId, topItemIds).map { it.page(scrollId) }

    fun getBuyAlsoBuy(itemId: String, scrollId: String): Flowable<RecommendItemResult> =
        service().getNewUserAlsoBuy(itemId, scrollId).map { it.page(scrollId) }

    fun getBuyTogetherList(itemId: String, scrollId: String): Flowable<RecommendItemResult> =
        service().getBuyTogetherList(itemId, scrollId).map { it.page(scrollId) }

    fun getCartYouMayLike(scrollId: String): Flowable<RecommendItemResult> =
        service().getCartYouMayLike(scrollId).map { it.page(scrollId) }

    private fun service(): GoodsService = BaseUtils.getAppComponent().repositoryManager().obtainRetrofitService(GoodsService::class.java)

    /**
     * This is an empty string when UserInfoService or its gender is null. The request still goes
     * out, with an empty gender.
     */
    private fun linkGender(): String =
        RouterUtils.getInstance().navigation<UserInfoService?>(UserInfoService::class.java)?.linkGender().orEmpty()

    /**
     * copy keeps every other field. Blocks with a blank scroll_id still end the list, because
     * there is no id to ask for the next page with. has_more is not checked on this path.
     */
    private fun RecommendItemResult.page(scrollId: String) =
        copy(is_refresh = scrollId.isBlank(), is_load_more_end = blocks.isNullOrEmpty() || scroll_id.isNullOrBlank())

    /**
     * For example, a first call (scrollId "") answered with 20 items, has_more true and a next id
     * gives is_refresh true and is_load_more_end false. A null has_more does not end the list by
     * itself.
     */
    private fun ListingItems.page(scrollId: String) = RecommendItemResult(
        items?.map { RecommendItem(type = "ITEM", item = it) }?.toMutableList(), scroll_id,
        is_refresh = scrollId.isBlank(), is_load_more_end = items.isNullOrEmpty() || has_more == false || scroll_id.isNullOrBlank()
    )
}
