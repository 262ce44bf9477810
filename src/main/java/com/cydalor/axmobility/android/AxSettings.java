package com.cydalor.axmobility.android;

import android.content.Context;
import android.content.SharedPreferences;

import com.cydalor.axmobility.AxException;
import com.cydalor.axmobility.android.settings.Notification;
import com.cydalor.axmobility.android.taskmanager.TaskType;
import com.cydalor.axmobility.type.LogLevel;

/**
 * The Android SDK's settings: the core's settings plus how cycles run (TaskType), the device id,
 * the notifications' look and the TLS certificate file. They are kept in the app's preferences so
 * that a cycle started by the system (AxMobility.Cycle) can restore them.
 */
public class AxSettings extends com.cydalor.axmobility.AxSettings {
    private static final String PREFS = "com.cydalor.axmobility.settings";

    private final TaskType taskType;
    private final String cpeID;
    private final Notification notification;
    private final String tlsCacert;

    public AxSettings(Builder builder) {
        super(builder);
        this.taskType = builder.taskType;
        this.cpeID = builder.cpeID;
        this.notification = builder.notification;
        this.tlsCacert = builder.tlsCacert;
    }

    public static Builder Builder() {
        return new Builder();
    }

    public TaskType getTaskType() {
        return taskType;
    }

    public String getCpeID() {
        return cpeID;
    }

    public Notification getNotification() {
        return notification;
    }

    /** The certificate file in the app's assets, or null for "cacerts.pem". */
    public String getTLSCacert() {
        return tlsCacert;
    }

    /** Keeps these settings for restore(). */
    public void save(Context context) {
        prefs(context).edit()
                .putString("key", getKey())
                .putInt("periodic", getPeriodic())
                .putBoolean("boot", getBoot())
                .putString("log-tag", getLogTag())
                .putString("log-level", getLogLevel().name())
                .putString("client-name", getClientName())
                .putString("client-version", getClientVersion())
                .putString("task-type", taskType.name())
                .putString("cpe-id", cpeID)
                .putString("notification-name", notification.getName())
                .putInt("notification-icon", notification.getIcon())
                .putString("tls-cacert", tlsCacert)
                .apply();
    }

    /** The settings that save() kept last. */
    public static AxSettings restore(Context context) throws AxException {
        SharedPreferences p = prefs(context);
        return Builder()
                .withKey(p.getString("key", ""))
                .withPeriodic(p.getInt("periodic", 86400))
                .withBoot(p.getBoolean("boot", true))
                .withLogTag(p.getString("log-tag", "com.cydalor.axmobility"))
                .withLogLevel(LogLevel.valueOf(p.getString("log-level", LogLevel.INFO.name())))
                .withClientName(p.getString("client-name", ""))
                .withClientVersion(p.getString("client-version", ""))
                .withTaskType(TaskType.valueOf(p.getString("task-type", TaskType.SYNC.name())))
                .withCpeID(p.getString("cpe-id", null))
                .withNotification(new Notification(p.getString("notification-name", "AxMobility"),
                        p.getInt("notification-icon", android.R.drawable.stat_notify_sync)))
                .withTLSCacert(p.getString("tls-cacert", null))
                .build();
    }

    /** The periodic interval (seconds) of the kept settings. */
    public static int getPeriodicInterval(Context context) {
        return prefs(context).getInt("periodic", 86400);
    }

    /** Keeps the contents of the last QR code scanned (ImagePickerActivity). */
    public static void writeLastQRScan(Context context, String contents) {
        prefs(context).edit().putString("last-qr-scan", contents).apply();
    }

    public static String readLastQRScan(Context context) {
        return prefs(context).getString("last-qr-scan", null);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static class Builder extends com.cydalor.axmobility.AxSettings.Builder<Builder> {
        private TaskType taskType = TaskType.SYNC;
        private String cpeID;
        private Notification notification = new Notification("AxMobility", android.R.drawable.stat_notify_sync);
        private String tlsCacert;

        public Builder withTaskType(TaskType taskType) {
            this.taskType = taskType;
            return this;
        }

        public Builder withCpeID(String cpeID) {
            this.cpeID = cpeID;
            return this;
        }

        public Builder withNotification(Notification notification) {
            this.notification = notification;
            return this;
        }

        public Builder withTLSCacert(String tlsCacert) {
            this.tlsCacert = tlsCacert;
            return this;
        }

        @Override
        public Builder self() {
            return this;
        }

        @Override
        public AxSettings build() throws AxException {
            return new AxSettings(this);
        }
    }
}
