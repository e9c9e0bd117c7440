/*
 * A shop's id, name and logo; all three default to null.
 */
package lib.common.datasource.entity.news.shop

data class Shop(
    val shop_id: String? = null,
    val name: String? = null,
    val logo: String? = null
)
