/*
 * Builds the two reminder notifications for a scheduled program. One is a "watch now"
 * notification; the other is a "watch later" notification with an extra remind-later action
 * button. Both post to the services channel, and tapping either opens the program sheet on top of
 * the tab screen. Dismissing either broadcasts the notification id and the schedule's remember key
 * to RememberSheetBroadcastReceiver. The watch-later action also wraps a second intent for that
 * receiver to forward to RememberMeLaterBroadcastReciver, and that second intent carries a
 * prebuilt watch-now notification.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.remember.notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.broadcast.RememberMeLaterBroadcastReciver;
import br.com.prisavex.selfcare.deprecated.helper.NotificationHelper;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.ProgramSheetActivity;
import br.com.prisavex.selfcare.model.Program3;
import br.com.prisavex.selfcare.model.ScheduleEntry;

public class RememberNotificationFactory {

    public static Notification buildWatchNowNotification(Context context, Program3 program, int notificationId, ScheduleEntry scheduleEntry) {
        String text = context.getString(R.string.remember_me_watch_now_push_description, scheduleEntry.getChannelTitle());
        // The delete intent wraps no further intent, so the receiver only removes the remember key
        // and cancels this id. It uses notificationId as request code with FLAG_ONE_SHOT, so it
        // can be sent once.
        PendingIntent dismissPending = PendingIntent.getBroadcast(context, notificationId, buildReceiverIntent(context, null, notificationId, scheduleEntry.buildRememberKey(program.getProgramId())),
                PendingIntent.FLAG_ONE_SHOT);
        TaskStackBuilder backStack = buildBackStack(context, program);

        // The channel has to exist before posting, because on Android 8 and later a notification
        // sent to an unknown channel id is not shown. The builder below assumes
        // createServicesChannel registers "serviceschannel".
        NotificationHelper.createServicesChannel(context);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "serviceschannel");
        // Tapping opens the back stack from buildBackStack. Its request code comes from
        // NotificationHelper.currentTimeCode() rather than notificationId. FLAG_UPDATE_CURRENT
        // replaces the extras of a matching pending intent that already exists.
        builder.setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentTitle(program.getTitle())
                .setSmallIcon(R.drawable.minhaskylogo)
                .setTicker(text)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setColor(ContextCompat.getColor(context, R.color.vermelho_sky))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setDeleteIntent(dismissPending)
                .setContentIntent(backStack.getPendingIntent(NotificationHelper.currentTimeCode(), PendingIntent.FLAG_UPDATE_CURRENT));
        return builder.build();
    }

    /**
     * Same look as the watch-now notification, but the text adds the time before the event and
     * there is a remind-later action button.
     */
    public static Notification buildWatchLaterNotification(Context context, int notificationId, Program3 program, ScheduleEntry scheduleEntry) {
        TaskStackBuilder backStack = buildBackStack(context, program);
        String rememberKey = scheduleEntry.buildRememberKey(program.getProgramId());
        // Setting the REMEMBER_LATER action keeps this pending intent apart from the dismiss one
        // below. Both target the same receiver with request code notificationId, and pending
        // intents are matched by action, component and data but not by extras. Without the action,
        // the second getBroadcast would hand back this one.
        PendingIntent watchLaterPending = PendingIntent.getBroadcast(context, notificationId, buildReceiverIntent(context, buildRememberMeLaterIntent(context, program, notificationId, scheduleEntry), notificationId, rememberKey).setAction("REMEMBER_LATER"),
                PendingIntent.FLAG_ONE_SHOT);
        PendingIntent dismissPending = PendingIntent.getBroadcast(context, notificationId, buildReceiverIntent(context, null, notificationId, scheduleEntry.buildRememberKey(program.getProgramId())),
                PendingIntent.FLAG_ONE_SHOT);

        // Formatted with two arguments, the channel title and getTimeBeforeEvent(), unlike the
        // watch-now text, which takes only the channel title.
        String text = context.getString(R.string.remember_me_watch_later_push_description, scheduleEntry.getChannelTitle(), scheduleEntry.getTimeBeforeEvent());
        NotificationHelper.createServicesChannel(context);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "serviceschannel");
        builder.setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentTitle(program.getTitle())
                .setSmallIcon(R.drawable.minhaskylogo)
                .setTicker(text)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setColor(ContextCompat.getColor(context, R.color.vermelho_sky))
                .addAction(R.drawable.clock_notification, context.getString(R.string.label_remember_later), watchLaterPending)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setDeleteIntent(dismissPending)
                .setContentIntent(backStack.getPendingIntent(
                        NotificationHelper.currentTimeCode(), PendingIntent.FLAG_UPDATE_CURRENT));
        return builder.build();
    }

    @NonNull
    private static TaskStackBuilder buildBackStack(Context context, Program3 program) {
        // The sheet activity reads the program from these three extras. getProgramType() must be
        // non-null, or getValue() fails before any notification is built.
        Intent sheetIntent = new Intent(context, ProgramSheetActivity.class);
        sheetIntent.putExtra("HASH_KEY_PARAM", program.getHashKey());
        sheetIntent.putExtra("PROGRAM_TYPE_PARAM", program.getProgramType().getValue());
        sheetIntent.putExtra("PROGRAM_TITLE_PARAM", program.getTitle());

        // addParentStack first inserts the parents declared for TabActivity; then the tab screen
        // and the sheet are pushed. As a result, Back on the sheet lands on TabActivity rather
        // than closing the task.
        TaskStackBuilder backStack = TaskStackBuilder.create(context);
        Intent tabIntent = new Intent(context, TabActivity.class);
        backStack.addParentStack(TabActivity.class);
        backStack.addNextIntent(tabIntent);
        backStack.addNextIntent(sheetIntent);
        return backStack;
    }

    @NonNull
    private static Intent buildRememberMeLaterIntent(Context context, Program3 program,
                                                    int notificationId, ScheduleEntry scheduleEntry) {
        // DESCRIPTION reuses the watch-now text, not the watch-later text. The intent also carries
        // a complete watch-now Notification as a Parcelable. Building that notification creates
        // its own dismiss pending intent with the same id and remember key.
        String text = context.getString(R.string.remember_me_watch_now_push_description, scheduleEntry.getChannelTitle());
        Intent intent = new Intent(context, RememberMeLaterBroadcastReciver.class);
        intent.putExtra("TITLE", program.getTitle());
        intent.putExtra("DESCRIPTION", text);
        intent.putExtra("PROGRAM_AIR_TIME", scheduleEntry.getAirTime().getTime());
        intent.putExtra("NOTIFICATION", buildWatchNowNotification(context, program, notificationId, scheduleEntry));
        return intent;
    }

    /**
     * extraIntent is null for dismissals and set for the remind-later action. SCHEDULE_ID carries
     * the remember key the receiver deletes from preferences, and NOTIFICATION_ID the id it
     * cancels. A negative id makes the receiver skip both steps.
     */
    private static Intent buildReceiverIntent(Context context, Intent extraIntent,
                                              int notificationId, String scheduleId) {
        Intent intent = new Intent(context, RememberSheetBroadcastReceiver.class);
        intent.putExtra("INTENT", extraIntent);
        intent.putExtra("SCHEDULE_ID", scheduleId);
        intent.putExtra("NOTIFICATION_ID", notificationId);
        return intent;
    }
}
