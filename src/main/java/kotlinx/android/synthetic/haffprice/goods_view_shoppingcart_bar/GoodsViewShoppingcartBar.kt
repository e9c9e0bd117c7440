/*
 * Exposes the shopping-cart bar's views as typed properties on Activity and Fragment, plus
 * file-private copies on AndroidExtensions. Each public getter casts its host to AndroidExtensions
 * and calls findViewByIdCached with the host as both receiver and owner, so every lookup goes
 * through that host's own cache. Ids come from lib.component.goods.R, so they must exist in the
 * merged resources of the module using them. Every property is nullable and callers must handle
 * null.
 */
package kotlinx.android.synthetic.haffprice.goods_view_shoppingcart_bar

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

// Activities and fragments are expected to implement AndroidExtensions, which caches the looked-up views.
val Activity.btn_shoppingcart_add: RoundTextView?
  get() {
    // A host that does not implement AndroidExtensions makes this cast throw ClassCastException rather than
    // yield null.
    val extensions = this as AndroidExtensions
    // Passing the host itself as the owner means repeated reads on one Activity go through that
    // Activity's cache rather than a fresh lookup.
    return extensions.findViewByIdCached<RoundTextView>(extensions, R.id.btn_shoppingcart_add)
  }

/**
 * The Fragment form repeats the same cast and lookup, so a Fragment that does not implement
 * AndroidExtensions also throws here.
 */
val Fragment.btn_shoppingcart_add: RoundTextView?
  get() {
    val extensions = this as AndroidExtensions
    return extensions.findViewByIdCached<RoundTextView>(extensions, R.id.btn_shoppingcart_add)
  }

/**
 * File-private form for code that already holds an AndroidExtensions, so no cast is needed.
 */
private val AndroidExtensions.btn_shoppingcart_add: RoundTextView?
  get() {
    // Receiver and owner are the same object, which matches what the public forms pass after their
    // cast.
    return findViewByIdCached<RoundTextView>(this, R.id.btn_shoppingcart_add)
  }

/**
 * The getter is typed as the custom ShoppingCartButton so callers reach its own API directly, and
 * the layout must declare that class for this id.
 */
val Activity.btn_shoppingcart_cart: ShoppingCartButton?
  get() {
    val extensions = this as AndroidExtensions
    return extensions.findViewByIdCached<ShoppingCartButton>(extensions, R.id.btn_shoppingcart_cart)
  }

val Fragment.btn_shoppingcart_cart: ShoppingCartButton?
  get() {
    val extensions = this as AndroidExtensions
    return extensions.findViewByIdCached<ShoppingCartButton>(extensions, R.id.btn_shoppingcart_cart)
  }

private val AndroidExtensions.btn_shoppingcart_cart: ShoppingCartButton?
  get() {
    return findViewByIdCached<ShoppingCartButton>(this, R.id.btn_shoppingcart_cart)
  }

/**
 * The customer and home buttons are read only as plain TextView, so anything beyond TextView
 * members needs a further cast.
 */
val Activity.btn_shoppingcart_customer: TextView?
  get() {
    val extensions = this as AndroidExtensions
    return extensions.findViewByIdCached<TextView>(extensions, R.id.btn_shoppingcart_customer)
  }

val Fragment.btn_shoppingcart_customer: TextView?
  get() {
    val extensions = this as AndroidExtensions
    return extensions.findViewByIdCached<TextView>(extensions, R.id.btn_shoppingcart_customer)
  }

private val AndroidExtensions.btn_shoppingcart_customer: TextView?
  get() {
    return findViewByIdCached<TextView>(this, R.id.btn_shoppingcart_customer)
  }

val Activity.btn_shoppingcart_home: TextView?
  get() {
    val extensions = this as AndroidExtensions
    return extensions.findViewByIdCached<TextView>(extensions, R.id.btn_shoppingcart_home)
  }

val Fragment.btn_shoppingcart_home: TextView?
  get() {
    val extensions = this as AndroidExtensions
    return extensions.findViewByIdCached<TextView>(extensions, R.id.btn_shoppingcart_home)
  }

private val AndroidExtensions.btn_shoppingcart_home: TextView?
  get() {
    return findViewByIdCached<TextView>(this, R.id.btn_shoppingcart_home)
  }

/**
 * The result is nullable, so callers must handle null, for example when the host's current content
 * does not contain this id.
 */
val Activity.layout_shoppingcart: LinearLayout?
  get() {
    val extensions = this as AndroidExtensions
    return extensions.findViewByIdCached<LinearLayout>(extensions, R.id.layout_shoppingcart)
  }

val Fragment.layout_shoppingcart: LinearLayout?
  get() {
    val extensions = this as AndroidExtensions
    return extensions.findViewByIdCached<LinearLayout>(extensions, R.id.layout_shoppingcart)
  }

private val AndroidExtensions.layout_shoppingcart: LinearLayout?
  get() {
    return findViewByIdCached<LinearLayout>(this, R.id.layout_shoppingcart)
  }

val Activity.root_shoppingcart: RelativeLayout?
  get() {
    val extensions = this as AndroidExtensions
    return extensions.findViewByIdCached<RelativeLayout>(extensions, R.id.root_shoppingcart)
  }

val Fragment.root_shoppingcart: RelativeLayout?
  get() {
    val extensions = this as AndroidExtensions
    return extensions.findViewByIdCached<RelativeLayout>(extensions, R.id.root_shoppingcart)
  }

private val AndroidExtensions.root_shoppingcart: RelativeLayout?
  get() {
    return findViewByIdCached<RelativeLayout>(this, R.id.root_shoppingcart)
  }

/**
 * The widget class comes from the shared base package while the id comes from the goods
 * component's R, so both must be on this module's classpath.
 */
val Activity.sign_up_floating_view: SignUpFloatingView?
  get() {
    val extensions = this as AndroidExtensions
    return extensions.findViewByIdCached<SignUpFloatingView>(extensions, R.id.sign_up_floating_view)
  }

val Fragment.sign_up_floating_view: SignUpFloatingView?
  get() {
    val extensions = this as AndroidExtensions
    return extensions.findViewByIdCached<SignUpFloatingView>(extensions, R.id.sign_up_floating_view)
  }

private val AndroidExtensions.sign_up_floating_view: SignUpFloatingView?
  get() {
    return findViewByIdCached<SignUpFloatingView>(this, R.id.sign_up_floating_view)
  }

/**
 * ViewStub.inflate() removes the stub from its parent, so a second inflate() on the same stub
 * throws. Keep the view that inflate() returns instead of inflating through this property again.
 */
val Activity.stub_goods_dp_unlock: ViewStub?
  get() {
    val extensions = this as AndroidExtensions
    return extensions.findViewByIdCached<ViewStub>(extensions, R.id.stub_goods_dp_unlock)
  }

val Fragment.stub_goods_dp_unlock: ViewStub?
  get() {
    val extensions = this as AndroidExtensions
    return extensions.findViewByIdCached<ViewStub>(extensions, R.id.stub_goods_dp_unlock)
  }

/**
 * This uses the same host-owned cache as the public forms, so the stub caveat above applies here
 * too.
 */
private val AndroidExtensions.stub_goods_dp_unlock: ViewStub?
  get() {
    return findViewByIdCached<ViewStub>(this, R.id.stub_goods_dp_unlock)
  }
