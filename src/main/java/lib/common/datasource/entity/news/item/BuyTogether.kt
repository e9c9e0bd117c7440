/*
 * Reply carrying a list of full item details, possibly null.
 */
package lib.common.datasource.entity.news.item

data class BuyTogether(
    val items: List<CMItemDetail>? = null
)
