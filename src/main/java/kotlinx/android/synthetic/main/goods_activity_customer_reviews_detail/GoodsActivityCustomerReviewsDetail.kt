/*
 * Exposes eight views of one layout as typed extension properties, with ids from
 * lib.component.goods.R: an ImageView, a LinearLayout, a RelativeLayout, four TextView and a
 * ViewPager. The same ids and casts appear three times: as private properties on AndroidExtensions
 * and as public ones on Activity and Fragment. Every read goes through findViewByIdCached with the
 * receiver as owner and then casts the result. The receiver must therefore implement
 * AndroidExtensions, and each id must name a view of the stated class or a subclass. No state
 * lives in this file.
 */
package kotlinx.android.synthetic.main.goods_activity_customer_reviews_detail

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.kanyun.kace.AndroidExtensions

import lib.component.goods.R

/**
 * An ImageView cast also passes for subclasses such as AppCompatImageView, so either tag in the
 * layout works under this id.
 */
private val AndroidExtensions.btn_goods_reviews_detail_close: ImageView
    get() = findViewByIdCached(this, R.id.btn_goods_reviews_detail_close) as ImageView

private val AndroidExtensions.layout_goods_reviews_detail_bottom: LinearLayout
    get() = findViewByIdCached(this, R.id.layout_goods_reviews_detail_bottom) as LinearLayout

/**
 * The cast follows the class hierarchy, so a ConstraintLayout or LinearLayout under this id would
 * fail, since neither extends RelativeLayout.
 */
private val AndroidExtensions.layout_goods_reviews_detail_top: RelativeLayout
    get() = findViewByIdCached(this, R.id.layout_goods_reviews_detail_top) as RelativeLayout

private val AndroidExtensions.tv_goods_customer_reviews_attributes: TextView
    get() = findViewByIdCached(this, R.id.tv_goods_customer_reviews_attributes) as TextView

private val AndroidExtensions.tv_goods_customer_reviews_content: TextView
    get() = findViewByIdCached(this, R.id.tv_goods_customer_reviews_content) as TextView

private val AndroidExtensions.tv_goods_customer_reviews_name: TextView
    get() = findViewByIdCached(this, R.id.tv_goods_customer_reviews_name) as TextView

private val AndroidExtensions.tv_goods_reviews_detail_title: TextView
    get() = findViewByIdCached(this, R.id.tv_goods_reviews_detail_title) as TextView

/**
 * ViewPager is the androidx.viewpager class, so a pager of an unrelated class under this id makes
 * the cast throw ClassCastException.
 */
private val AndroidExtensions.vp_goods_reviews_detail: ViewPager
    get() = findViewByIdCached(this, R.id.vp_goods_reviews_detail) as ViewPager

/**
 * Each Activity getter calls findViewByIdCached on every access, after casting the receiver to
 * AndroidExtensions, which throws for any other Activity.
 */
val android.app.Activity.btn_goods_reviews_detail_close: ImageView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.btn_goods_reviews_detail_close) as ImageView

/**
 * The bottom and top layout ids use different casts, LinearLayout here and RelativeLayout next.
 * Swapping their widget types in the layout breaks both reads.
 */
val android.app.Activity.layout_goods_reviews_detail_bottom: LinearLayout
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.layout_goods_reviews_detail_bottom) as LinearLayout

val android.app.Activity.layout_goods_reviews_detail_top: RelativeLayout
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.layout_goods_reviews_detail_top) as RelativeLayout

val android.app.Activity.tv_goods_customer_reviews_attributes: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_goods_customer_reviews_attributes) as TextView

val android.app.Activity.tv_goods_customer_reviews_content: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_goods_customer_reviews_content) as TextView

val android.app.Activity.tv_goods_customer_reviews_name: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_goods_customer_reviews_name) as TextView

val android.app.Activity.tv_goods_reviews_detail_title: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_goods_reviews_detail_title) as TextView

val android.app.Activity.vp_goods_reviews_detail: ViewPager
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.vp_goods_reviews_detail) as ViewPager

/**
 * Fragment getters cast the Fragment, not its host Activity, to AndroidExtensions, so the Fragment class itself
 * must be one.
 */
val androidx.fragment.app.Fragment.btn_goods_reviews_detail_close: ImageView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.btn_goods_reviews_detail_close) as ImageView

val androidx.fragment.app.Fragment.layout_goods_reviews_detail_bottom: LinearLayout
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.layout_goods_reviews_detail_bottom) as LinearLayout

val androidx.fragment.app.Fragment.layout_goods_reviews_detail_top: RelativeLayout
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.layout_goods_reviews_detail_top) as RelativeLayout

val androidx.fragment.app.Fragment.tv_goods_customer_reviews_attributes: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_goods_customer_reviews_attributes) as TextView

val androidx.fragment.app.Fragment.tv_goods_customer_reviews_content: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_goods_customer_reviews_content) as TextView

val androidx.fragment.app.Fragment.tv_goods_customer_reviews_name: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_goods_customer_reviews_name) as TextView

val androidx.fragment.app.Fragment.tv_goods_reviews_detail_title: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_goods_reviews_detail_title) as TextView

/**
 * This is the last Fragment getter, and the Fragment list mirrors the Activity list id for id and
 * cast for cast.
 */
val androidx.fragment.app.Fragment.vp_goods_reviews_detail: ViewPager
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.vp_goods_reviews_detail) as ViewPager
