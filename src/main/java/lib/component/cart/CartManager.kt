package lib.component.cart

import java.util.concurrent.ConcurrentHashMap
import lib.component.cart.entity.CartCategoryEntity

/**
 * The cart state the cart screens share: the sku ids the user selected (true each), whether the
 * cart has yet shown goods, and the cart as last loaded (what a cart page shows first).
 */
class CartManager private constructor() {

    val selectedSkuIds: MutableMap<String, Boolean> = ConcurrentHashMap()

    var isFirstLoadCart = true

    @Volatile
    var lastCart: CartCategoryEntity? = null

    companion object {
        private val shared by lazy { CartManager() }

        @JvmStatic
        fun getInstance(): CartManager = shared
    }
}
