/*
 * A success flag with a message, both nullable.
 */
package lib.common.datasource.entity.old.cart

data class CommonEntity(
    val success: Boolean? = null,
    val message: String? = null
)
