/*
 * Wraps a required Control, which has no default, with an optional session_expiration Int that
 * defaults to null.
 */
package lib.common.datasource.entity.old

data class GlobalControl(
    val control: Control,
    val session_expiration: Int? = null,
)
