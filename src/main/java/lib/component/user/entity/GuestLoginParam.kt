/*
 * An aid plus an optional ctm that defaults to null.
 */
package lib.component.user.entity

data class GuestLoginParam(val aid: String, val ctm: String? = null)
