/*
 * OneSignal calls this handler when a push notification is received, and it logs the payload's
 * "customkey" value when the additional data carries one.
 */
package android.base.app.onesignal

import com.onesignal.OSNotification
import com.onesignal.OneSignal

import lib.base.common.utils.LogUtils

import org.json.JSONObject

class ReceivedHandler : OneSignal.NotificationReceivedHandler {
    override fun notificationReceived(notification: OSNotification) {
        val data = notification.payload
        val customKey: String?
        var additionalDataJSON: JSONObject? = data!!.additionalData

        if (additionalDataJSON != null) {
            // The null fallback makes a missing key come back as null rather than an empty string,
            // so the log below only runs when the key exists.
            customKey = additionalDataJSON.optString("customkey", null)
            if (customKey != null) LogUtils.debug("OneSignalExample customkey set with value: $customKey")
        }
    }
}
