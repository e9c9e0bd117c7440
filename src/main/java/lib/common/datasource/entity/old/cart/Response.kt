/*
 * Holds four required strings: id, state, intent and create_time, none with a default.
 */
package lib.common.datasource.entity.old.cart

data class Response(
    val create_time: String,
    val id: String,
    val intent: String,
    val state: String
)
