// Stand-in for the BadgeView library (q.rorbin.badgeview, not served): only the members the app calls.
package q.rorbin.badgeview

import android.view.View

interface Badge {
    /** 0 hides the badge. */
    fun setBadgeNumber(badgeNumber: Int): Badge
    fun setShowShadow(showShadow: Boolean): Badge
    fun setBadgeTextSize(size: Float, isSpValue: Boolean): Badge
    fun setBadgeBackgroundColor(color: Int): Badge

    /** Shows the badge on the top end corner of [targetView]. */
    fun bindTarget(targetView: View): Badge
}
