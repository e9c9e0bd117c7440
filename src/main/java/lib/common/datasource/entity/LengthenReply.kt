/*
 * A reply that carries one nullable whole_url string, which is null unless set.
 */
package lib.common.datasource.entity

data class LengthenReply(
    val whole_url: String? = null
)
