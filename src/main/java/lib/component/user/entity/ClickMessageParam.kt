/*
 * Carries a message_id, which may be null, as a parameter.
 */
package lib.component.user.entity

data class ClickMessageParam(val message_id: String?)
