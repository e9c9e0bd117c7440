/*
 * Reads go through the router's CartInfoService and are reshaped by toCategory. The result is
 * stored as CartManager's lastCart, which getCartFromCache replays without a request. Writes such
 * as update, remove and seen go straight to CartService. toCategory also rebuilds CartManager's
 * selection on every load, as a side effect.
 */
package lib.component.cart.page

import io.reactivex.Completable
import io.reactivex.Flowable
import javax.inject.Inject
import lib.base.business.utils.item.ListingApiHelper
import lib.base.common.base.mvp.BaseModel
import lib.base.common.di.scope.FragmentScope
import lib.base.common.integration.AppContext
import lib.commom.router.RouterUtils
import lib.commom.router.service.CartInfoService
import lib.common.datasource.entity.news.cart.CartDetails
import lib.common.datasource.entity.news.cart.CartItem
import lib.common.datasource.entity.news.home.CartBanner
import lib.common.datasource.entity.news.item.RecommendItemResult
import lib.component.cart.CartManager
import lib.component.cart.api.CartService
import lib.component.cart.entity.CartCategoryEntity
import lib.component.cart.entity.CartMultiEntity

/**
 * The cart as the cart page shows it. The cart is read through the cart router service (which
 * keeps its lines for the other screens) and turned into rows: per group a header (1 discount,
 * 5 promotion, 2 shop) and its goods in stock (3), then the goods that can't be bought (4 header,
 * 6 rows). The selection the server keeps becomes CartManager's; the last cart is kept there.
 */
@FragmentScope
class CartMainModel @Inject constructor(repositoryManager: AppContext) : BaseModel(repositoryManager),
    CartMainContract.Model {

    /**
     * A getter, so the service is looked up again on each use.
     */
    private val service: CartService get() = mRepositoryManager.obtainRetrofitService(CartService::class.java)

    /**
     * If the router finds no CartInfoService, the safe calls make this return null and no load
     * happens. doOnNext runs after map, so the cache holds the reshaped cart.
     */
    override fun getCart(): Flowable<CartCategoryEntity>? =
        RouterUtils.getInstance().navigation(CartInfoService::class.java)?.getCartDetail()
            ?.map { it.toCategory() }?.doOnNext { CartManager.getInstance().lastCart = it }

    /**
     * Null until a getCart has emitted once.
     */
    override fun getCartFromCache(): Flowable<CartCategoryEntity>? =
        CartManager.getInstance().lastCart?.let { Flowable.just(it) }

    override fun getCartBanner(): Flowable<CartBanner> = service.getCartBanner()

    override fun cartSeen(): Completable = service.cartSeen()

    /**
     * Uses a new ListingApiHelper on every call; paging depends only on the scroll id passed in.
     */
    override fun getCartYouMayLike(scrollId: String): Flowable<RecommendItemResult>? =
        ListingApiHelper().getCartYouMayLike(scrollId)

    /**
     * The ids are sent as a JSON array, in the set's iteration order.
     */
    override fun removeCart(skuIds: Set<String>): Flowable<Any> = service.removeCart(mapOf("sku_ids" to skuIds.toList()))

    /** Sends each line's quantity and whether it is selected. */
    override fun updateCart(updateEntries: Map<String, CartItem>?): Flowable<Any> =
        service.updateCart(mapOf("entries" to updateEntries.orEmpty().mapValues { (skuId, item) ->
            mapOf("spu_id" to item.spu_id, "sku_id" to skuId, "quantity" to item.quantity, "is_selected" to item.is_selected)
        }))

    private fun CartDetails.toCategory(): CartCategoryEntity {
        val all = items.orEmpty()
        // The comparison is exact, so a null or differently spelled status counts as banned.
        val inStock = all.filter { it.status == IN_STOCK }
        val banned = all.filter { it.status != IN_STOCK }
        // The shared selection is cleared, then refilled only from in-stock lines the server marks
        // selected. Lines without a sku_id are skipped.
        CartManager.getInstance().selectedSkuIds.apply {
            clear()
            inStock.filter { it.is_selected == true }.forEach { item -> item.sku_id?.let { put(it, true) } }
        }
        val rows = mutableListOf<CartMultiEntity>()
        groups.orEmpty().forEach { group ->
            val goods = group.goods_list.orEmpty().filter { it.status == IN_STOCK }
            // A group left with no in-stock goods gets no header.
            if (goods.isEmpty()) return@forEach
            // Discount wins over promotion, and promotion over shop. For example, discount_id null
            // and promo_id "p1" gives type 5; both null gives 2.
            val type = if (!group.discount_id.isNullOrBlank()) 1 else if (!group.promo_id.isNullOrBlank()) 5 else 2
            // The header starts selected only when every one of its goods is selected.
            rows += CartMultiEntity(type, group, goods.toMutableSet(), goods.all { it.is_selected == true })
            goods.forEach { rows += CartMultiEntity(3, it, selected = it.is_selected == true) }
        }
        if (banned.isNotEmpty()) {
            // One banned header holds them all, followed by a type 6 row for each.
            rows += CartMultiEntity(4, children = banned.toMutableSet())
            banned.forEach { rows += CartMultiEntity(6, it) }
        }
        // update_info drops lines with no sku_id and keeps the last line for a duplicated sku.
        // With 3 in-stock lines of which 2 are selected, selectedItemsNum is 2 and isAllSelected
        // is false; an empty stock also gives false. fs_expired_at, payment_icon and
        // cart_price_drop_tips stay null.
        return CartCategoryEntity(
            rows, all, all.filter { it.sku_id != null }.associateBy { it.sku_id!! }, banned,
            selectedItemsNum = inStock.count { it.is_selected == true },
            isAllSelected = inStock.isNotEmpty() && inStock.all { it.is_selected == true },
            cart_total_price = total_price, cart_total_discount = total_discount, fs_price = fs_price,
            coupon_deduction = coupon_deduction
        )
    }

    companion object {
        const val IN_STOCK = "InStock"
    }
}
