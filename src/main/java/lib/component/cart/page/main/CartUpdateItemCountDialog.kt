/*
 * A centered popup that edits one cart line's quantity. show(item) stores the line, attaches the
 * popup to XPopup and displays it, while onCreate binds the views and wires Cancel and Done. fill
 * copies the stored title and quantity into the views, and it runs from both onCreate and show:
 * the binding exists only once the popup has been created, so whichever of the two comes last
 * fills the views. Before any line is set, fill shows a count of 1.
 */
package lib.component.cart.page.main

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import lib.base.common.utils.ToastUtils
import lib.common.datasource.entity.news.cart.CartItem
import lib.component.cart.R
import lib.component.cart.databinding.CartPopUpdateItemCountBinding

/**
 * Lets the user type the quantity of a cart line; Done hands the line with that quantity (a whole
 * number from 1) to the listener.
 */
class CartUpdateItemCountDialog(context: Context, private val listener: OnItemCountChangeListener) : CenterPopupView(context) {

    interface OnItemCountChangeListener {
        fun onChange(cartItem: CartItem)
    }

    private var cartItem: CartItem? = null
    private var binding: CartPopUpdateItemCountBinding? = null

    override fun getImplLayoutId(): Int = R.layout.cart_pop_update_item_count

    override fun onCreate() {
        super.onCreate()
        // The popup content view holds the inflated layout as its first child, so the binding is
        // made on that child.
        val views = CartPopUpdateItemCountBinding.bind(popupContentView.getChildAt(0))
        binding = views
        views.cancelDialog.setOnClickListener { dismiss() }
        views.confirmDialog.setOnClickListener {
            // The text is trimmed and then parsed, so " 3 " gives 3, while "", "2.5" or "abc" give
            // null and reach the toast; 0 and negative numbers fail the range check instead.
            val count = views.countCartDialog.text.toString().trim().toIntOrNull()
            val item = cartItem
            if (count == null || count < 1) {
                ToastUtils.show(context.getString(R.string.cart_quantity_invalid))
            } else if (item != null) {
                dismiss()
                // An unchanged count only closes the dialog, and the listener hears nothing.
                if (count != item.quantity) listener.onChange(item.copy().apply { quantity = count })
            }
        }
        fill()
    }

    fun show(item: CartItem) {
        cartItem = item
        XPopup.Builder(context).asCustom(this)
        show()
        fill()
    }

    private fun fill() {
        val views = binding ?: return
        views.titleDialog.text = cartItem?.title
        // The cursor goes after the last digit so that typing adds to the shown count.
        views.countCartDialog.setText((cartItem?.quantity ?: 1).toString())
        views.countCartDialog.setSelection(views.countCartDialog.text.length)
    }
}
