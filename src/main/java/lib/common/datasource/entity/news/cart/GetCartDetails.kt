/*
 * Wraps a response whose cart details sit under data, defaulting to null.
 */
package lib.common.datasource.entity.news.cart

data class GetCartDetails(
    val data: CartDetails? = null
)
