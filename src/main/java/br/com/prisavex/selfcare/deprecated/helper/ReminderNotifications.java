/*
 * Builds program reminder notifications for three program models: guide programs with Channel3,
 * zapper programs and channels, and AiringProgram entries. Tapping any of them opens
 * ProgramActivity over a back stack of TabActivity then GuideActivity, with the program passed
 * either as whole objects under PROGRAM and CHANNEL or as ids plus START_TIME. The remember-later
 * variants add an action that broadcasts to CloseNotificationBroadcastReceiver with a nested
 * RememberMeLaterBroadcastReciver intent carrying the title, text, air time and models. Two
 * private builders hold the shared appearance, and every notification is built on
 * NotificationHelper.CHANNEL_ID.
 */
package br.com.prisavex.selfcare.deprecated.helper;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.broadcast.CloseNotificationBroadcastReceiver;
import br.com.prisavex.selfcare.broadcast.RememberMeLaterBroadcastReciver;
import br.com.prisavex.selfcare.model.AiringProgram;
import br.com.prisavex.selfcare.model.Channel3;
import br.com.prisavex.selfcare.model.GuideProgram;
import br.com.prisavex.selfcare.model.ReminderOption;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import br.com.prisavex.selfcare.features.zapper.home.ZapperChannel;
import br.com.prisavex.selfcare.features.zapper.home.ZapperProgram;
import br.com.prisavex.selfcare.ui.activity.GuideActivity;
import br.com.prisavex.selfcare.ui.activity.ProgramActivity;
import br.com.prisavex.selfcare.util.DateUtils;

public class ReminderNotifications {

    /**
     * The caller supplies title and text; the program and channel objects go whole to
     * ProgramActivity.
     */
    public static Notification buildProgramNotification(Context context, String title, String text, GuideProgram program, Channel3 channel) {
        NotificationHelper.createServicesChannel(context);
        return newNotificationBuilder(context, title, text, createProgramStack(context, program, channel)).build();
    }

    public static Notification buildZapperNotification(Context context, String title, String text, ZapperProgram program, ZapperChannel channel) {
        // Makes sure the main channel, the one CHANNEL_ID names, exists before building on it.
        NotificationHelper.createMainChannel(context);
        return newNotificationBuilder(context, title, text, createZapperStack(context, program, channel)).build();
    }

    /**
     * The title comes from the program itself; the settings match newNotificationBuilder, but the
     * back stack comes from createGuideStack.
     */
    public static Notification buildGuideNotification(Context context, String text, AiringProgram program) {
        NotificationHelper.createServicesChannel(context);
        TaskStackBuilder stackBuilder = createGuideStack(context, program);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, NotificationHelper.CHANNEL_ID);

        notificationBuilder.setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentTitle(program.getProgramTitle())
                .setSmallIcon(R.drawable.minhaskylogo)
                .setTicker(text)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setColor(ContextCompat.getColor(context, R.color.vermelho_sky))
                .setPriority(Notification.PRIORITY_MAX)
                .setContentIntent(stackBuilder.getPendingIntent(NotificationHelper.currentTimeCode(), PendingIntent.FLAG_UPDATE_CURRENT))
                .setChannelId(NotificationHelper.CHANNEL_ID);

        return notificationBuilder.build();
    }

    /**
     * The text fills the watch-later string with the channel title and the reminder option's
     * value; id becomes the snooze PendingIntent's request code and the NOTIFICATION_ID extra.
     */
    public static Notification buildRememberLaterProgramNotification(Context context, int id, Channel3 channel,
                                                                     GuideProgram program, ReminderOption reminderOption) {
        NotificationHelper.createServicesChannel(context);
        TaskStackBuilder stackBuilder = createProgramStack(context, program, channel);
        Intent rememberLaterIntent = buildProgramReminderIntent(context, channel, program);
        String text = context.getString(R.string.remember_me_watch_later_push_description,
                channel.getTitle(), reminderOption.getValue());
        return newRememberLaterBuilder(context, id, program.getTitle(), text, stackBuilder, rememberLaterIntent)
                .build();
    }

    /**
     * Works like the guide variant but with zapper models, so a tap opens ProgramActivity by ids
     * instead of by objects.
     */
    public static Notification buildRememberLaterZapperNotification(Context context, int id, ZapperChannel channel,
                                                                    ZapperProgram program, ReminderOption reminderOption) {
        NotificationHelper.createServicesChannel(context);
        TaskStackBuilder stackBuilder = createZapperStack(context, program, channel);
        Intent rememberLaterIntent = buildZapperReminderIntent(context, channel, program);
        String text = context.getString(R.string.remember_me_watch_later_push_description,
                channel.getTitle(), reminderOption.getValue());

        return newRememberLaterBuilder(context, id, program.getTitle(), text, stackBuilder, rememberLaterIntent)
                .build();
    }

    @NonNull
    private static TaskStackBuilder createProgramStack(Context context, GuideProgram program, Channel3 channel) {
        Intent programIntent = new Intent(context, ProgramActivity.class);
        // ProgramActivity receives the whole Channel3 and GuideProgram under CHANNEL and PROGRAM,
        // unlike the zapper and guide stacks, which pass ids.
        programIntent.putExtra("CHANNEL", channel);
        programIntent.putExtra("PROGRAM", program);

        return createBackStack(context, programIntent);
    }

    @NonNull
    private static TaskStackBuilder createZapperStack(Context context, ZapperProgram program, ZapperChannel channel) {
        Intent programIntent = new Intent(context, ProgramActivity.class);
        // The zapper channel's number is sent as CHANNEL_ID, and START_TIME is the air time
        // formatted by DateUtils.formatCompactDateTime.
        programIntent.putExtra("CHANNEL_ID", channel.getNumber());
        programIntent.putExtra("PROGRAM_ID", program.getId());
        // FROM_SEARCH is set explicitly to false here; the guide stack leaves it unset.
        programIntent.putExtra("FROM_SEARCH", false);
        programIntent.putExtra("START_TIME", DateUtils.formatCompactDateTime(program.getAirTime()));
        return createBackStack(context, programIntent);
    }

    @NonNull
    private static TaskStackBuilder createGuideStack(Context context, AiringProgram program) {
        Intent programIntent = new Intent(context, ProgramActivity.class);
        programIntent.putExtra("CHANNEL_ID", program.getChannelId());
        programIntent.putExtra("PROGRAM_ID", program.getProgramId());
        // START_TIME is passed as getAirTime returns it, whereas the zapper stack formats its air
        // time through DateUtils first.
        programIntent.putExtra("START_TIME", program.getAirTime());

        Intent guideIntent = new Intent(context, GuideActivity.class);

        Intent homeIntent = new Intent(context, TabActivity.class);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Same stack shape as createBackStack: any manifest parents of TabActivity, then
        // TabActivity, GuideActivity and ProgramActivity, so Back from the program returns to the
        // guide and then home.
        stackBuilder.addParentStack(TabActivity.class);
        stackBuilder.addNextIntent(homeIntent);
        stackBuilder.addNextIntent(guideIntent);
        stackBuilder.addNextIntent(programIntent);

        return stackBuilder;
    }

    @NonNull
    private static Intent buildProgramReminderIntent(Context context, Channel3 channel, GuideProgram program) {
        String text = context.getString(R.string.remember_me_watch_now_push_description, channel.getTitle());
        Intent rememberLater = new Intent(context, RememberMeLaterBroadcastReciver.class);
        rememberLater.putExtra("TITLE", program.getTitle());
        rememberLater.putExtra("DESCRIPTION", text);
        // getAirTime must not be null; the air time goes as epoch milliseconds alongside the whole
        // program and channel.
        rememberLater.putExtra("PROGRAM_AIR_TIME", program.getAirTime().getTime());
        rememberLater.putExtra("PROGRAM", program);
        rememberLater.putExtra("CHANNEL", channel);
        return rememberLater;
    }

    /**
     * Uses the same extras and keys as buildProgramReminderIntent, filled from the zapper models,
     * so the receiver gets one format for both.
     */
    private static Intent buildZapperReminderIntent(Context context, ZapperChannel channel, ZapperProgram program) {
        String text = context.getString(R.string.remember_me_watch_now_push_description, channel.getTitle());
        Intent rememberLater = new Intent(context, RememberMeLaterBroadcastReciver.class);
        rememberLater.putExtra("TITLE", program.getTitle());
        rememberLater.putExtra("DESCRIPTION", text);
        rememberLater.putExtra("PROGRAM_AIR_TIME", program.getAirTime().getTime());
        rememberLater.putExtra("PROGRAM", program);
        rememberLater.putExtra("CHANNEL", channel);
        return rememberLater;
    }

    /**
     * Wraps the remember-later intent under INTENT with the notification id under NOTIFICATION_ID;
     * the keys match RememberMeNotifications' copy of this method.
     */
    private static Intent createCloseIntent(Context context, Intent intent, int id) {
        Intent closeIntent = new Intent(context, CloseNotificationBroadcastReceiver.class);

        closeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        closeIntent.putExtra("INTENT", intent);
        closeIntent.putExtra("NOTIFICATION_ID", id);

        return closeIntent;
    }

    /**
     * Shared by the guide-program and zapper paths; Back from ProgramActivity leads to
     * GuideActivity, then TabActivity.
     */
    private static TaskStackBuilder createBackStack(Context context, Intent programIntent) {
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(TabActivity.class);
        Intent homeIntent = new Intent(context, TabActivity.class);
        Intent guideIntent = new Intent(context, GuideActivity.class);
        stackBuilder.addNextIntent(homeIntent);
        stackBuilder.addNextIntent(guideIntent);
        stackBuilder.addNextIntent(programIntent);
        return stackBuilder;
    }

    /**
     * Used by buildProgramNotification and buildZapperNotification; it returns the builder without
     * building it.
     */
    private static NotificationCompat.Builder newNotificationBuilder(Context context, String title, String text,
                                                                     TaskStackBuilder stackBuilder) {
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, NotificationHelper.CHANNEL_ID);
        notificationBuilder.setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentTitle(title)
                .setSmallIcon(R.drawable.minhaskylogo)
                .setTicker(text)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setColor(ContextCompat.getColor(context, R.color.vermelho_sky))
                .setPriority(Notification.PRIORITY_MAX)
                .setContentIntent(stackBuilder.getPendingIntent(NotificationHelper.currentTimeCode(), PendingIntent.FLAG_UPDATE_CURRENT))
                .setChannelId(NotificationHelper.CHANNEL_ID);
        return notificationBuilder;
    }

    private static NotificationCompat.Builder newRememberLaterBuilder(Context context, int id, String title, String text,
                                                                      TaskStackBuilder stackBuilder, Intent rememberLaterIntent) {
        Intent closeIntent = createCloseIntent(context, rememberLaterIntent, id);

        // id is the request code, and FLAG_ONE_SHOT lets the action fire once, so each id gets its
        // own single-use snooze broadcast.
        PendingIntent snoozeIntent = PendingIntent.getBroadcast(context, id, closeIntent, PendingIntent.FLAG_ONE_SHOT);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, NotificationHelper.CHANNEL_ID);

        notificationBuilder.setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentTitle(title)
                .setSmallIcon(R.drawable.minhaskylogo)
                .setTicker(text)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setColor(ContextCompat.getColor(context, R.color.vermelho_sky))
                .addAction(R.drawable.clock_notification, context.getString(R.string.label_remember_later), snoozeIntent)
                .setPriority(Notification.PRIORITY_MAX)
                .setContentIntent(stackBuilder.getPendingIntent(NotificationHelper.currentTimeCode(), PendingIntent.FLAG_UPDATE_CURRENT))
                .setChannelId(NotificationHelper.CHANNEL_ID);
        return notificationBuilder;
    }

}
