/*
 * Exposes the shopping-cart bar's widgets as typed properties on Activity and Fragment. Each
 * public getter casts its receiver to AndroidExtensions and calls findViewByIdCached with that
 * receiver and the widget's R.id, and the property's declared type names the widget class the
 * caller gets back. The private getters run the same lookup on a receiver already typed as
 * AndroidExtensions. The Activity and Fragment sets share names, ids and types, so changing one
 * widget means changing its private, Fragment and Activity getters together.
 */
package kotlinx.android.synthetic.instameta.goods_view_shoppingcart_bar

import android.app.Activity
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensions
import lib.base.business.base.widget.RoundTextView
import lib.base.business.base.widget.ShoppingCartButton
import lib.base.business.base.widget.SignUpFloatingView
import lib.component.goods.R

/**
 * No cast is needed here because the receiver is already an AndroidExtensions, and it passes
 * itself as the first argument the same way the public getters pass their cast receiver.
 */
private val AndroidExtensions.btn_shoppingcart_add: RoundTextView get() = findViewByIdCached(this, R.id.btn_shoppingcart_add)

private val AndroidExtensions.btn_shoppingcart_cart: ShoppingCartButton get() = findViewByIdCached(this, R.id.btn_shoppingcart_cart)

private val AndroidExtensions.btn_shoppingcart_customer: TextView get() = findViewByIdCached(this, R.id.btn_shoppingcart_customer)

private val AndroidExtensions.btn_shoppingcart_home: TextView get() = findViewByIdCached(this, R.id.btn_shoppingcart_home)

private val AndroidExtensions.layout_shoppingcart: LinearLayout get() = findViewByIdCached(this, R.id.layout_shoppingcart)

private val AndroidExtensions.root_shoppingcart: RelativeLayout get() = findViewByIdCached(this, R.id.root_shoppingcart)

private val AndroidExtensions.sign_up_floating_view: SignUpFloatingView get() = findViewByIdCached(this, R.id.sign_up_floating_view)

/**
 * Typed as ViewStub, so a caller still has to inflate it to reach the layout it holds.
 */
private val AndroidExtensions.stub_goods_dp_unlock: ViewStub get() = findViewByIdCached(this, R.id.stub_goods_dp_unlock)

/**
 * This throws ClassCastException when the Fragment is not also an AndroidExtensions. Nothing here checks that
 * first.
 */
val Fragment.btn_shoppingcart_add: RoundTextView get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.btn_shoppingcart_add)

val Fragment.btn_shoppingcart_cart: ShoppingCartButton get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.btn_shoppingcart_cart)

val Fragment.btn_shoppingcart_customer: TextView get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.btn_shoppingcart_customer)

val Fragment.btn_shoppingcart_home: TextView get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.btn_shoppingcart_home)

val Fragment.layout_shoppingcart: LinearLayout get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.layout_shoppingcart)

val Fragment.root_shoppingcart: RelativeLayout get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.root_shoppingcart)

val Fragment.sign_up_floating_view: SignUpFloatingView get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.sign_up_floating_view)

/**
 * Same ViewStub lookup as the private getter, and inflating through it is left to the caller.
 */
val Fragment.stub_goods_dp_unlock: ViewStub get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.stub_goods_dp_unlock)

/**
 * Activities need the same AndroidExtensions cast as the Fragment getters. Ids and widget types are identical
 * across both receivers.
 */
val Activity.btn_shoppingcart_add: RoundTextView get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.btn_shoppingcart_add)

/**
 * Mirrors the Fragment getter of the same name with an Activity receiver, so the id and type of
 * each pair must be kept in step.
 */
val Activity.btn_shoppingcart_cart: ShoppingCartButton get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.btn_shoppingcart_cart)

val Activity.btn_shoppingcart_customer: TextView get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.btn_shoppingcart_customer)

val Activity.btn_shoppingcart_home: TextView get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.btn_shoppingcart_home)

val Activity.layout_shoppingcart: LinearLayout get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.layout_shoppingcart)

val Activity.root_shoppingcart: RelativeLayout get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.root_shoppingcart)

val Activity.sign_up_floating_view: SignUpFloatingView get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.sign_up_floating_view)

/**
 * The Activity getter of the stub also returns the ViewStub itself, not its inflated layout.
 */
val Activity.stub_goods_dp_unlock: ViewStub get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.stub_goods_dp_unlock)
