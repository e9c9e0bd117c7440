package kotlinx.android.synthetic.main.user_item_order_items

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensions

import lib.component.user.R

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
private val AndroidExtensions.iv: ImageView get() {
        return findViewByIdCached(this, R.id.iv) as ImageView
}
@Suppress("NOTHING_TO_INLINE", "DEPRECATION")
val Fragment.iv: ImageView get() {
        // Throws ClassCastException unless the Fragment is an AndroidExtensions and the view under R.id.iv is an
        // ImageView.
        return (this as AndroidExtensions).findViewByIdCached(this, R.id.iv) as ImageView
}
@Suppress("NOTHING_TO_INLINE", "DEPRECATION")
val Activity.iv: ImageView get() {
        return (this as AndroidExtensions).findViewByIdCached(this, R.id.iv) as ImageView
}
