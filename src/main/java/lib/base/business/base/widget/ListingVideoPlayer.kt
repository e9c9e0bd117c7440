package lib.base.business.base.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The cover video player of list cards. Its players form their own group ("PLAYER_TYPE_LISTING"):
 * muting one mutes the list's players, not the goods detail player.
 */
class ListingVideoPlayer : CoverGSVideoPlayer {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun playerType() = "PLAYER_TYPE_LISTING"
}
