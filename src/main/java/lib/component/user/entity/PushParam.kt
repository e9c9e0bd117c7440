/*
 * Carries a single player_id string as a parameter object.
 */
package lib.component.user.entity

data class PushParam(val player_id: String)
