/*
 * Serves goods data to other components: each method calls GoodsService and, for paged lists,
 * turns the answer into a RecommendItemResult. Paging runs on a scroll id that scroll() blanks on
 * refresh. The end of a list is judged in one of two ways: by has_more for answers shaped as
 * ListingItems (toResult), or by empty blocks for answers already shaped as RecommendItemResult
 * (page). The sku helpers filter skus by chosen attributes and group them by primary image, and
 * the two can be chained.
 */
package lib.component.goods.router.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import io.reactivex.Flowable
import lib.base.common.utils.BaseUtils
import lib.commom.router.RouterUtils
import lib.commom.router.service.GoodsInfoService
import lib.commom.router.service.ListingApiService
import lib.commom.router.service.UserInfoService
import lib.common.datasource.entity.news.home.GetPaymentCompletionPage
import lib.common.datasource.entity.news.item.Attribute
import lib.common.datasource.entity.news.item.CMItemDetail
import lib.common.datasource.entity.news.item.CMItemDetailWrap
import lib.common.datasource.entity.news.item.ListingItems
import lib.common.datasource.entity.news.item.RecommendItem
import lib.common.datasource.entity.news.item.RecommendItemResult
import lib.common.datasource.entity.news.item.Sku
import lib.common.datasource.entity.news.promotion.FlashSaleItemsInfo
import lib.component.goods.api.GoodsService

/**
 * Goods detail, listings and sku choice for the other components, over GoodsService; the router
 * finds it as GoodsInfoService and as ListingApiService. A listing
 * page asked with isRefresh starts over (no scroll id); each answer says whether it was a refresh
 * and whether the list has ended.
 */
@Route(path = "/goods/service/goodsinfo")
class GoodsInfoServiceImpl : GoodsInfoService, ListingApiService {

    /**
     * Looked up from the repository manager on each use; this class keeps no reference to it.
     */
    private val service: GoodsService
        get() = BaseUtils.getAppComponent().repositoryManager().obtainService(GoodsService::class.java)

    /**
     * Empty when no UserInfoService is found or it gives no gender.
     */
    private val linkGender: String
        get() = RouterUtils.getInstance().navigation(UserInfoService::class.java)?.linkGender() ?: ""

    /**
     * Nothing to set up.
     */
    override fun init(context: Context?) {
    }

    /**
     * A refresh sends an empty scroll id so the list starts over: scroll(true, "abc") gives "" and
     * scroll(false, "abc") gives "abc".
     */
    private fun scroll(isRefresh: Boolean, scrollId: String) = if (isRefresh) "" else scrollId

    /**
     * Wraps each listing item as a RecommendItem of type ITEM, and null items give an empty list.
     * The list ends only when has_more is exactly false, so a null has_more leaves load-more open.
     */
    private fun ListingItems.toResult(isRefresh: Boolean) = RecommendItemResult(
        items.orEmpty().map { RecommendItem("ITEM", it) }.toMutableList(), scroll_id, isRefresh, has_more == false)

    /**
     * Keeps the server's blocks and scroll id, sets the refresh flag, and ends the list when
     * blocks are null or empty.
     */
    private fun Flowable<RecommendItemResult>.page(isRefresh: Boolean) =
        map { it.copy(is_refresh = isRefresh, is_load_more_end = it.blocks.isNullOrEmpty()) }

    /**
     * The item id is sent as the spu id.
     */
    override fun getGoodsDetail(itemId: String, fromSkuId: String?): Flowable<CMItemDetail> =
        service.getCMItemBySpuId(itemId).toFlowable()

    /** Each goods of the set with its first sku in stock (else its first sku) picked. */
    override fun getBuyTogether(itemId: String): Flowable<MutableList<CMItemDetailWrap>> =
        service.getBuyTogether(itemId).map { together ->
            together.items.orEmpty().mapNotNull { detail ->
                val skus = detail.skus.orEmpty()
                (skus.firstOrNull { (it.stock_quantity ?: 0) > 0 } ?: skus.firstOrNull())?.let { CMItemDetailWrap(detail, it) }
            }.toMutableList()
        }

    override fun getPaymentCompletionPage(): Flowable<GetPaymentCompletionPage> = service.getPaymentCompletionPage()

    /**
     * Reads an attribute from the JSON map first, skipping a missing or JSON-null value, and
     * otherwise from attributeList by name.
     */
    private fun Sku.attribute(name: String?): String? =
        attributes?.get(name)?.takeIf { !it.isJsonNull }?.asString ?: attributeList?.firstOrNull { it.name == name }?.value

    /**
     * Takes the first sku image, else the first item image, else an empty string, so skus with no
     * images share the key "".
     */
    private fun Sku.primaryImg(): String = skuImage?.firstOrNull() ?: images?.firstOrNull() ?: ""

    /**
     * Keeps skus that match every selected attribute by name and value; an empty selection keeps
     * them all. With color Red chosen, a Red size M sku stays and a Blue one is dropped.
     */
    override fun skusGroupByAttributes(selectAttrs: List<Attribute>, skus: List<Sku>): List<Sku> =
        skus.filter { sku -> selectAttrs.all { sku.attribute(it.name) == it.value } }

    /**
     * Each group keeps the skus' order, and keys appear in the order they are first met.
     */
    override fun skusGroupBySkuPrimaryImg(skus: List<Sku>): Map<String, List<Sku>> = skus.groupBy { it.primaryImg() }

    /**
     * Narrows by the chosen attributes first, then groups what is left.
     */
    override fun selectedSkusGroupBySkuPrimaryImg(selectedAttributeList: MutableList<Attribute>, skus: List<Sku>): Map<String, List<Sku>> =
        skusGroupBySkuPrimaryImg(skusGroupByAttributes(selectedAttributeList, skus))

    /**
     * Sent with the user's link gender; the list ends on empty blocks.
     */
    override fun getYouMayLike(isRefresh: Boolean, scrollId: String): Flowable<RecommendItemResult> =
        service.getNewYouMayLike(scroll(isRefresh, scrollId), linkGender).page(isRefresh)

    override fun getYouMayLikeRecommend(ymlScenario: Int, isRefresh: Boolean, scrollId: String, spuId: String?,
                                        topItemIds: String?, ctm: String?): Flowable<RecommendItemResult> =
        service.getYouMayLikeRecommend(ymlScenario, scroll(isRefresh, scrollId), linkGender, spuId, topItemIds, ctm).page(isRefresh)

    /**
     * The list ends by has_more, not by empty items.
     */
    override fun getItemYouMayLike(display_scenario: Int?, isRefresh: Boolean, itemId: String, scrollId: String,
                                   scenario: String?, topItemIds: String?): Flowable<RecommendItemResult> =
        service.getYouMayLikeBySpuId(itemId, display_scenario, scroll(isRefresh, scrollId), scenario, topItemIds).map { it.toResult(isRefresh) }

    override fun getInstaItemLanding(isRefresh: Boolean, postId: String, scrollId: String,
                                     topItemIds: MutableList<String>?): Flowable<RecommendItemResult> =
        service.getInstaItemLanding(postId, scroll(isRefresh, scrollId), topItemIds).page(isRefresh)

    override fun getTopicListItems(isRefresh: Boolean, listId: String, scrollId: String, topItemIds: String?): Flowable<RecommendItemResult> =
        service.getTopicListItems(listId, scroll(isRefresh, scrollId), topItemIds).map { it.toResult(isRefresh) }

    /**
     * The list ends by has_more, not by empty items.
     */
    override fun getListingItems(isRefresh: Boolean, id: String, scrollId: String, num: Int?, top_item_ids: String?,
                                 sort_field: Int?, sort_method: Int?, page_num: Int?): Flowable<RecommendItemResult> =
        service.getListingItems(id, num, false, scroll(isRefresh, scrollId), top_item_ids, sort_field, sort_method, page_num)
            .map { it.toResult(isRefresh) }

    /**
     * Passed through as is: no refresh flag or end is set here.
     */
    override fun getFlashSaleItems(display_scenario: Int, isRefresh: Boolean, activityId: String, scrollId: String,
                                   limit: Int?): Flowable<FlashSaleItemsInfo> =
        service.getFlashSaleItems(activityId, display_scenario, scroll(isRefresh, scrollId), limit)

    override fun getTopItemYouMayLike(isRefresh: Boolean, itemId: String, scrollId: String): Flowable<RecommendItemResult> =
        service.getTopItemYouMayLike(itemId, scroll(isRefresh, scrollId)).page(isRefresh)

    /**
     * The list ends by has_more, not by empty items.
     */
    override fun getBuyAlsoBuy(isRefresh: Boolean, itemId: String, scrollId: String): Flowable<RecommendItemResult> =
        service.getNewUserAlsoBuy(itemId, scroll(isRefresh, scrollId)).map { it.toResult(isRefresh) }

    override fun getBuyTogetherList(isRefresh: Boolean, itemId: String, scrollId: String): Flowable<RecommendItemResult> =
        service.getBuyTogetherList(itemId, scroll(isRefresh, scrollId)).map { it.toResult(isRefresh) }
}
