package lib.common.datasource.entity.news.order

/**
 * An order review: overall and delivery stars, a delivery comment with tags, and one review per
 * ordered item.
 */
data class OrderEvaluation(
    val order_id: String? = null,
    var overall_rating: Int = 0,
    var logistic_rating: Int = 0,
    val logistic: OrderEvaluationLogistic? = null,
    val items: List<OrderEvaluationItem> = ArrayList()
)

data class OrderEvaluationLogistic(
    var content: String? = null,
    val tag: MutableList<String>? = ArrayList()
)

data class OrderEvaluationItem(
    val spu_id: String? = null,
    val sku_id: String? = null,
    val title: String? = null,
    val primary_image: String? = null,
    var rating: Float = 0f,
    var content: String? = null,
    var images: MutableList<String>? = null
)
