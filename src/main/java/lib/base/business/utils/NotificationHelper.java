/*
 * Builds and posts notifications on one app channel, using the platform Notification.Builder on
 * Android O and later and NotificationCompat.Builder below it. Callers set shared options through
 * the chained setters or the public fields, then call buildNotification, showNotification or
 * showCompatNotification. Each of these copies the current options into a fresh builder and ORs
 * any extra flags into the built notification, and the show methods post it under the given id.
 * The NotificationManager is fetched lazily and cached, and on O and later the constructor
 * registers the channel before any builder uses its id.
 */
package lib.base.business.utils;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

public class NotificationHelper extends ContextWrapper {
    /**
     * Used both to register the channel and by every builder created on O and later, so the two
     * always agree.
     */
    public static final String CHANNEL_ID = "CloudMallId";
    public static final String CHANNEL_NAME = "CloudMall_Channel";

    /**
     * Filled in by getNotificationManager; the field stays null until that method is first called,
     * so read it through the method.
     */
    public NotificationManager notificationManager;
    public boolean ongoing = false;
    public RemoteViews contentView = null;
    public PendingIntent contentIntent = null;
    public String ticker = "";
    public int priority = 0;
    public boolean onlyAlertOnce = false;
    /**
     * 0 means unset: the builders call setWhen only for a nonzero timestamp and otherwise keep the
     * builder's default time.
     */
    public long when = 0;
    public Uri sound = null;
    public int defaults = 0;
    public long[] vibratePattern = null;
    /**
     * Extra bits ORed into Notification.flags after build; null or empty adds nothing.
     */
    public int[] flags;

    public NotificationHelper(Context base) {
        super(base);
        // Notification channels exist only from API 26, so older devices skip registration
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel();
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    public final void createChannel() {
        // IMPORTANCE_DEFAULT lets notifications make sound without popping up as heads-up.
        NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.canBypassDnd();//可否绕过，请勿打扰模式
        notificationChannel.enableLights(true);//闪光
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);//锁屏不显示通知
        notificationChannel.setLightColor(Color.RED);//指定闪光是的灯光颜色
        notificationChannel.canShowBadge();//桌面launcher消息角标
        notificationChannel.enableVibration(true);//是否允许震动
        notificationChannel.getAudioAttributes();//获取系统通知响铃声音设置
        notificationChannel.getGroup();//获取通知渠道组
        notificationChannel.setBypassDnd(true);//设置可以绕过，请勿打扰模式
        notificationChannel.setVibrationPattern(new long[]{100, 100, 200});//震动的模式：延迟100毫秒，震动100毫秒，停200毫秒
        notificationChannel.shouldShowLights();//是否会闪光
        // Registering an id that already exists does not change its importance, lights or
        // vibration, so building more helpers does not reset what the user chose; edits to these
        // values reach only devices where the channel is new.
        getNotificationManager().createNotificationChannel(notificationChannel);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public final Notification.Builder createBuilder(String title, String content, int smallicon) {
        // Auto-cancel is always on, so tapping the notification dismisses it; ongoing, priority
        // and onlyAlertOnce are applied even at their defaults.
        Notification.Builder builder = new Notification.Builder(getApplicationContext(), CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(smallicon)
                .setOngoing(ongoing)
                .setPriority(priority)
                .setOnlyAlertOnce(onlyAlertOnce)
                .setAutoCancel(true);
        // Each optional field is applied only when set, so null, empty or zero leaves the
        // builder's default in place.
        if (contentView != null) {
            builder.setContent(contentView);
        }
        if (contentIntent != null) {
            builder.setContentIntent(contentIntent);
        }
        if (ticker != null && ticker.length() > 0) {
            builder.setTicker(ticker);
        }
        if (when != 0) {
            builder.setWhen(when);
        }
        if (sound != null) {
            builder.setSound(sound);
        }
        // defaults is a bit mask of Notification.DEFAULT_* values; 0 skips it.
        if (defaults != 0) {
            builder.setDefaults(defaults);
        }
        if (vibratePattern != null) {
            builder.setVibrate(vibratePattern);
        }
        return builder;
    }

    /**
     * Lazy and not synchronized: the first caller stores the system service, and later calls reuse
     * it.
     */
    public NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    public Notification buildNotification(String title, String content, int smallicon) {
        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notification = createBuilder(title, content, smallicon).build();
        } else {
            notification = createCompatBuilder(title, content, smallicon).build();
        }
        // ORs each extra flag in after build so it adds to the builder's own bits. For example,
        // auto-cancel sets 16, and flags {2, 32} turn that into 16|2|32 = 50.
        if (flags != null && flags.length > 0) {
            for (int i = 0; i < flags.length; i++) {
                notification.flags = notification.flags | flags[i];
            }
        }
        return notification;
    }

    public final NotificationCompat.Builder createCompatBuilder(String title, String content, int smallicon) {
        NotificationCompat.Builder builder;
        // Even the compat builder needs the channel id on O and later, so showCompatNotification
        // still works there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID);
        } else {
            // Below O there is no channel, so the constructor without a channel id is used.
            builder = new NotificationCompat.Builder(getApplicationContext());
            builder.setPriority(Notification.PRIORITY_DEFAULT);
        }
        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setSmallIcon(smallicon);
        builder.setOngoing(ongoing);
        builder.setPriority(priority);
        builder.setOnlyAlertOnce(onlyAlertOnce);

        if (contentView != null) {
            builder.setContent(contentView);
        }
        if (contentIntent != null) {
            builder.setContentIntent(contentIntent);
        }
        if (ticker != null && ticker.length() > 0) {
            builder.setTicker(ticker);
        }
        if (when != 0) {
            builder.setWhen(when);
        }
        if (sound != null) {
            builder.setSound(sound);
        }
        if (defaults != 0) {
            builder.setDefaults(defaults);
        }
        if (vibratePattern != null) {
            builder.setVibrate(vibratePattern);
        }
        builder.setAutoCancel(true);
        return builder;
    }

    /**
     * Same builder choice and flag merge as buildNotification, then posts it; posting again with
     * the same id replaces the earlier notification.
     */
    public void showNotification(int id, String title, String content, int icon) {
        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notification = createBuilder(title, content, icon).build();
        } else {
            notification = createCompatBuilder(title, content, icon).build();
        }
        if (flags != null && flags.length > 0) {
            for (int i = 0; i < flags.length; i++) {
                notification.flags = notification.flags | flags[i];
            }
        }
        getNotificationManager().notify(id, notification);
    }

    /**
     * Always uses the compat builder, whatever the API level, then merges flags and posts under
     * id.
     */
    public void showCompatNotification(int id, String title, String content, int smallicon) {
        Notification notification = createCompatBuilder(title, content, smallicon).build();
        if (flags != null && flags.length > 0) {
            for (int i = 0; i < flags.length; i++) {
                notification.flags = notification.flags | flags[i];
            }
        }
        getNotificationManager().notify(id, notification);
    }

    /**
     * Removes every notification this app has posted, not only those shown through this helper.
     */
    public void cancelAll2() {
        getNotificationManager().cancelAll();
    }

    public NotificationHelper setContentView(RemoteViews contentView) {
        this.contentView = contentView;
        return this;
    }

    public NotificationHelper setContentIntent(PendingIntent contentIntent) {
        this.contentIntent = contentIntent;
        return this;
    }

    public NotificationHelper setDefaults(int defaults) {
        this.defaults = defaults;
        return this;
    }

    /**
     * The varargs array is kept as given; a call with no arguments stores an empty array, which
     * adds no flags.
     */
    public NotificationHelper setFlags(int... flags) {
        this.flags = flags;
        return this;
    }

    public NotificationHelper setOngoing2(boolean ongoing) {
        this.ongoing = ongoing;
        return this;
    }

    public NotificationHelper setOnlyAlertOnce2(boolean onlyAlertOnce) {
        this.onlyAlertOnce = onlyAlertOnce;
        return this;
    }

    public NotificationHelper setPriority2(int priority) {
        this.priority = priority;
        return this;
    }

    public NotificationHelper setSound(Uri sound) {
        this.sound = sound;
        return this;
    }

    public NotificationHelper setTicker(String ticker) {
        this.ticker = ticker;
        return this;
    }

    public NotificationHelper setVibratePattern(long[] vibratePattern) {
        this.vibratePattern = vibratePattern;
        return this;
    }

    public NotificationHelper setWhen(long when) {
        this.when = when;
        return this;
    }
}
