package kotlinx.android.synthetic.main.user_item_order_items

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.kanyun.kace.a_2

import lib.component.user.R

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
private val a_2.iv: ImageView get() {
        return findViewByIdCached(this, R.id.iv) as ImageView
}
@Suppress("NOTHING_TO_INLINE", "DEPRECATION")
val Fragment.iv: ImageView get() {
        // Throws ClassCastException unless the Fragment is an a_2 and the view under R.id.iv is an
        // ImageView.
        return (this as a_2).findViewByIdCached(this, R.id.iv) as ImageView
}
@Suppress("NOTHING_TO_INLINE", "DEPRECATION")
val Activity.iv: ImageView get() {
        return (this as a_2).findViewByIdCached(this, R.id.iv) as ImageView
}
