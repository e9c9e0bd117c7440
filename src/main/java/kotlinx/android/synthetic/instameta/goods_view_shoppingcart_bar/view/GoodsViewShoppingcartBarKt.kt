/*
 * Extension properties on any View that find the shopping cart bar's child views by resource id,
 * calling findViewById on the receiver each time they are read. Nothing is kept between reads, and
 * a missing id yields null.
 */
package kotlinx.android.synthetic.instameta.goods_view_shoppingcart_bar.view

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
 * The expected type fixes findViewById's type argument, so a view of another class under this id
 * throws ClassCastException where the property is read.
 */
val View.btn_shoppingcart_add: RoundTextView?
  get() = findViewById(R.id.btn_shoppingcart_add)

val View.btn_shoppingcart_cart: ShoppingCartButton?
  get() = findViewById(R.id.btn_shoppingcart_cart)

val View.btn_shoppingcart_customer: TextView?
  get() = findViewById(R.id.btn_shoppingcart_customer)

val View.btn_shoppingcart_home: TextView?
  get() = findViewById(R.id.btn_shoppingcart_home)

val View.layout_shoppingcart: LinearLayout?
  get() = findViewById(R.id.layout_shoppingcart)

val View.root_shoppingcart: RelativeLayout?
  get() = findViewById(R.id.root_shoppingcart)

val View.sign_up_floating_view: SignUpFloatingView?
  get() = findViewById(R.id.sign_up_floating_view)

/**
 * Once this ViewStub is inflated it leaves the hierarchy, so a later read returns null unless the
 * inflated view carries the same id.
 */
val View.stub_goods_dp_unlock: ViewStub?
  get() = findViewById(R.id.stub_goods_dp_unlock)
