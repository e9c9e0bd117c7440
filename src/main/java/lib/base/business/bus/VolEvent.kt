package lib.base.business.bus

/** Posted when the sound of the players of one type was switched off (mute) or on. */
data class VolEvent(val mute: Boolean, val type: String)
