// Stand-in for the OneSignal push SDK: a notification and its custom data.
package com.onesignal;

import org.json.JSONObject;

public class OSNotification {
    public final OSNotificationPayload payload;

    public OSNotification(JSONObject additionalData) {
        payload = new OSNotificationPayload(additionalData);
    }

    public JSONObject getAdditionalData() {
        return payload.additionalData;
    }
}
