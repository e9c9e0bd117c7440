/*
 * Pairs a session id with whether reminding is on.
 */
package lib.component.goods.entity

data class UpdateSessionRemindMeParam(val session_id: String, val remind_me: Boolean)
