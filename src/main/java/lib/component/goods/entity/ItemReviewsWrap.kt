package lib.component.goods.entity

import lib.common.datasource.entity.news.ItemReviews

/**
 * An item's reviews with every review image listed apart, in review order, for the image gallery.
 */
data class ItemReviewsWrap(
    val itemReviews: ItemReviews? = null,
    val imgWithReviews: List<ImgWithReview>? = null
)
