package lib.component.cart.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import lib.common.datasource.entity.news.cart.CartItem

/**
 * A row of the cart list. itemType: 1 discount header, 2 shop header, 3 item, 4 banned, 5
 * promotion, 6 invalid item. data is the CartItem of an item row or the SubGroup of a header;
 * a header's children are its items.
 */
data class CartMultiEntity(
    override val itemType: Int,
    val data: Any? = null,
    val children: MutableSet<CartItem>? = null,
    private var selected: Boolean = false
) : MultiItemEntity {

    val isSelected: Boolean get() = selected

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }
}
