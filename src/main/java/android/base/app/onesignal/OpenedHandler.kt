/*
 * Handles taps on OneSignal notifications. It takes the first non-blank link from the payload keys
 * scheme_v2, scheme and schema_url_android, in that order, and opens /android/main with that link
 * as intent_uri.
 */
package android.base.app.onesignal

import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal
import lib.base.common.utils.LogUtils
import lib.commom.router.RouterUtils

class OpenedHandler : OneSignal.OSNotificationOpenedHandler {
    override fun notificationOpened(result: OSNotificationOpenedResult) {
        LogUtils.e("点击打开通知:" + result.notification.additionalData)

        val json = result.notification.additionalData ?: return
        // optString returns an empty string for a missing key, and takeIf turns that into null so
        // the next key is tried.
        val scheme = json.optString("scheme_v2").takeIf { it.isNotBlank() }
            ?: json.optString("scheme").takeIf { it.isNotBlank() }
            ?: json.optString("schema_url_android").takeIf { it.isNotBlank() }
        // If all three keys are blank, no navigation happens.
        if (!scheme.isNullOrBlank()) {
            LogUtils.e("深度链接 noti:${scheme}")
            RouterUtils.getInstance()
                .build("/android/main")
                .withString("intent_uri", scheme)
                .navigation()
        }
    }

}
