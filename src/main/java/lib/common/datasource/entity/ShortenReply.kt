/*
 * A reply that carries one nullable short_url string, which is null unless set.
 */
package lib.common.datasource.entity

data class ShortenReply(
    val short_url: String? = null
)
