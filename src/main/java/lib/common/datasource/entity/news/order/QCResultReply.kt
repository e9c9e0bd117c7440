package lib.common.datasource.entity.news.order

/**
 * Quality-check photos taken of ordered skus.
 */
data class QCResultReply(
    val items: List<QCResult>? = null
)

data class QCResult(
    val spu_id: String? = null,
    val sku_id: String? = null,
    val images: List<String>? = null
)
