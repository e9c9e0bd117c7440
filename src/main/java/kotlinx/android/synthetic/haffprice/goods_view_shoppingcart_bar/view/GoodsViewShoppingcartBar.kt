/*
 * Exposes the shopping-cart bar's views as properties on any View, each read calling
 * View.findViewById. That call searches the view and its descendants and returns null when the id
 * is absent. Nothing is cached, so every read walks the subtree again, and a result used
 * repeatedly should be kept in a local.
 */
package kotlinx.android.synthetic.haffprice.goods_view_shoppingcart_bar.view

import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import lib.base.business.base.widget.RoundTextView
import lib.base.business.base.widget.ShoppingCartButton
import lib.base.business.base.widget.SignUpFloatingView
import lib.component.goods.R

/**
 * If the layout declares this id with a different view class, the cast to the type argument fails
 * with ClassCastException.
 */
val View.btn_shoppingcart_add: RoundTextView?
  get() {
    return findViewById<RoundTextView>(R.id.btn_shoppingcart_add)
  }

val View.btn_shoppingcart_cart: ShoppingCartButton?
  get() {
    return findViewById<ShoppingCartButton>(R.id.btn_shoppingcart_cart)
  }

val View.btn_shoppingcart_customer: TextView?
  get() {
    return findViewById<TextView>(R.id.btn_shoppingcart_customer)
  }

val View.btn_shoppingcart_home: TextView?
  get() {
    return findViewById<TextView>(R.id.btn_shoppingcart_home)
  }

val View.layout_shoppingcart: LinearLayout?
  get() {
    return findViewById<LinearLayout>(R.id.layout_shoppingcart)
  }

val View.root_shoppingcart: RelativeLayout?
  get() {
    return findViewById<RelativeLayout>(R.id.root_shoppingcart)
  }

val View.sign_up_floating_view: SignUpFloatingView?
  get() {
    return findViewById<SignUpFloatingView>(R.id.sign_up_floating_view)
  }

/**
 * The platform removes a ViewStub from its parent when it is inflated, so this finds the stub only
 * before inflate() is called.
 */
val View.stub_goods_dp_unlock: ViewStub?
  get() {
    return findViewById<ViewStub>(R.id.stub_goods_dp_unlock)
  }
