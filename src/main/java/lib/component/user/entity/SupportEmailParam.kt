/*
 * Groups five required, non-null strings into one parameter object.
 */
package lib.component.user.entity

data class SupportEmailParam(
    val problem: String,
    val subject: String,
    val address: String,
    val order: String,
    val name: String
)
