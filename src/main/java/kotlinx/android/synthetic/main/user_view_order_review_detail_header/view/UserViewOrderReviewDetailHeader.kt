/*
 * Exposes the review detail header's child views as nullable extension properties on any View,
 * each a plain findViewById with the matching R.id. Unlike the Activity and Fragment properties,
 * there is no cast and no cache. Every read searches this view and its descendants again, and
 * returns null when the id is absent.
 */
package kotlinx.android.synthetic.main.user_view_order_review_detail_header.view

import android.view.View
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.google.android.flexbox.FlexboxLayout
import lib.base.common.base.widget.RatingBar
import lib.component.user.R

/**
 * As a ConstraintLayout Group, setting this view's visibility also applies it to every view the
 * Group references.
 */
val View.group_review_header: Group?
    get() = findViewById(R.id.group_review_header)

val View.comment_review_logistics: TextView?
    get() = findViewById(R.id.comment_review_logistics)

val View.label_review_logistics: TextView?
    get() = findViewById(R.id.label_review_logistics)

val View.label_review_overall: TextView?
    get() = findViewById(R.id.label_review_overall)

/**
 * The rating_review_* ids are TextViews, separate from the rb_review_* RatingBar views below.
 */
val View.rating_review_logistics: TextView?
    get() = findViewById(R.id.rating_review_logistics)

val View.rating_review_overall: TextView?
    get() = findViewById(R.id.rating_review_overall)

val View.rb_review_logistics: RatingBar?
    get() = findViewById(R.id.rb_review_logistics)

val View.rb_review_overall: RatingBar?
    get() = findViewById(R.id.rb_review_overall)

val View.shortcut_review_logistics: FlexboxLayout?
    get() = findViewById(R.id.shortcut_review_logistics)

val View.space_review_detail: Space?
    get() = findViewById(R.id.space_review_detail)

val View.space_review_info: Space?
    get() = findViewById(R.id.space_review_info)
