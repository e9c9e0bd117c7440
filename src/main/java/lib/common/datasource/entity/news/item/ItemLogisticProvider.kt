/*
 * Names a logistic provider and its logo, both optional strings.
 */
package lib.common.datasource.entity.news.item

data class ItemLogisticProvider(
    val name: String? = null,
    val logo: String? = null
)
