// Stand-in for the OneSignal push SDK (a push service; not run here): only the members the app
// calls. It keeps the registered handlers and lets a caller deliver a notification to them; it
// talks to no server.
package com.onesignal;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.UUID;

public class OneSignal {
    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    public interface PromptForPushNotificationPermissionResponseHandler {
        void response(boolean accepted);
    }

    private static Context appContext;
    private static String appId;
    private static OSNotificationOpenedHandler openedHandler;
    private static NotificationReceivedHandler receivedHandler;

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String newAppId) {
        appId = newAppId;
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        openedHandler = handler;
    }

    public static void setNotificationReceivedHandler(NotificationReceivedHandler handler) {
        receivedHandler = handler;
    }

    /** Answers with whether the app may post notifications now; no prompt is shown. */
    public static void promptForPushNotifications(boolean fallbackToSettings, PromptForPushNotificationPermissionResponseHandler handler) {
        boolean accepted = appContext != null && (Build.VERSION.SDK_INT >= 33
                ? ContextCompat.checkSelfPermission(appContext, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
                : NotificationManagerCompat.from(appContext).areNotificationsEnabled());
        if (handler != null) new Handler(Looper.getMainLooper()).post(() -> handler.response(accepted));
    }

    /** Null until initWithContext and setAppId; then this install's id, kept across runs. */
    public static OSDeviceState getDeviceState() {
        if (appContext == null || appId == null) return null;
        SharedPreferences preferences = appContext.getSharedPreferences("OneSignal", Context.MODE_PRIVATE);
        String userId = preferences.getString("user_id", null);
        if (userId == null) {
            userId = UUID.randomUUID().toString();
            preferences.edit().putString("user_id", userId).apply();
        }
        return new OSDeviceState(userId);
    }

    /** Delivers a notification as the push service would: the received handler gets it. */
    public static void handleNotificationReceived(OSNotification notification) {
        if (receivedHandler != null) receivedHandler.notificationReceived(notification);
    }

    /** Reports that the user opened a notification: the opened handler gets it. */
    public static void handleNotificationOpened(OSNotification notification) {
        if (openedHandler != null) openedHandler.notificationOpened(new OSNotificationOpenedResult(notification));
    }
}
