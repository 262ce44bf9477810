package com.cydalor.axmobility.android.utils;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.cydalor.axmobility.AxException;
import com.cydalor.axmobility.android.AxMobility;
import com.cydalor.axmobility.android.activities.ImagePickerActivity;
import com.cydalor.axmobility.android.activities.MessageNotificationActivity;
import com.cydalor.axmobility.android.activities.ScanQRActivity;
import com.cydalor.axmobility.android.settings.Notification;

/**
 * Manage notifications
 */
public class NotificationManager {

	/**
	 * Type used when adding notifications to the Android System
	 */
	public enum NotificationType {

		MESSAGE(1),
		PACKAGE_ACTION(2),
		TR69_PRECISE_SESSION(3),
		SCAN_QR(4),
		SIGN(5);

		private final int value;
		public int getValue() { return value; }

		NotificationType (int value) {
			this.value = value;
		}
	};

	/**
	 * Creates a new notification
	 *
	 * @param context  Android's context
	 * @param nt       Notification type. Used for both notification categories, channelID, channelName, MainAction and ID.
	 * @param title    Notification title
	 * @param text     Notification text
	 * @param action   Intent for notification's MainAction
	 * @throws AxException In case parameters are not set properly
	 */

	public static void createNotification (Context context, NotificationType nt, String title, String text, Intent action) throws AxException {
		PendingIntent mainAction = null;
		String channelID = null;
		String channelName = AxMobility.getNotification().getName();
		String category = null;
		int importance = NotificationManagerCompat.IMPORTANCE_DEFAULT;
		int lockscreenVisibility = NotificationCompat.VISIBILITY_PRIVATE;
		int priority = NotificationCompat.PRIORITY_DEFAULT;
		int notificationID = 0;

		// TR69_PRECISE_SESSION has no case. It reaches default with a null channel ID, a null
		// category, no action and ID 0.
		switch (nt) {
			case MESSAGE:
				// Each type has a fixed ID, so a new notification of the same type replaces the
				// one already shown.
				notificationID = 1340;
				channelID = "__axm_message_notification_channelID__";
				channelName = "Messages";
				category = NotificationCompat.CATEGORY_MESSAGE;
				// The dismiss intent uses the ID plus 1, so 1340 gives 1341.
				mainAction = MessageNotificationActivity.getDismissIntent(notificationID + 1, context);
				break;
			case PACKAGE_ACTION:
				if (action == null){
					throw new AxException("Must pass intent as parameter when calling install/uninstall");
				}
				notificationID = 1339;
				channelID = "__axm_package_manager_channelID__";
				channelName = "Package Manager";
				category = NotificationCompat.CATEGORY_SERVICE;
				// Request code 0 with FLAG_IMMUTABLE: if an intent equal by filterEquals is still
				// pending, the earlier PendingIntent and its extras are reused.
				mainAction = PendingIntent.getActivity(context, 0, action, PendingIntent.FLAG_IMMUTABLE);
				break;
			case SCAN_QR:
				notificationID = 1342;
				channelID = "__axm_scan_qr_channelID__";
				channelName = "Scan QR Code";
				category = NotificationCompat.CATEGORY_SERVICE;
				mainAction  = PendingIntent.getActivity(context, 0, new Intent(context, ScanQRActivity.class), PendingIntent.FLAG_IMMUTABLE);
				break;
			case SIGN:
				notificationID = 1343;
				channelID = "__axm_image_picker_channelID__";
				channelName = "Pick QR Code";
				category = NotificationCompat.CATEGORY_SERVICE;
				mainAction = PendingIntent.getActivity(context, 0, new Intent(context, ImagePickerActivity.class), PendingIntent.FLAG_IMMUTABLE);
				break;
			default:
		}

		showNotification(context, mainAction,title, text, channelID, channelName, importance, lockscreenVisibility, priority, category, notificationID);
	}

	/**
	 * Creates a new notification
	 *
	 * @param context Android's context
	 * @param nt      Notification type. Used for notification's ID and possibly channelID, channelName and category
	 * @param title   Notification title
	 * @param text    Notification text
	 * @throws AxException In case parameters are not set properly
	 */
	public static void createNotification(Context context, NotificationType nt, String title, String text) throws AxException {
		createNotification(context, nt, title, text, null);
	}

	/**
	 * Shows a notification on the given channel
	 *
	 * @param context           Android's context
	 * @param action            PendingIntent for action
	 * @param title             Notification's title
	 * @param description       Notification's description
	 * @param channelID         Channel ID. Used for separating between different types of channels
	 * @param channelName       Channel name. User visible notification category
	 * @param importance        Importance
	 * @param visibility        Lockscreen visibility
	 * @param priority          Priority
	 * @param category          Category. Used in OS-specific decision making. Very OS-specific implementation
	 * @param notificationID    Notification ID. Identification for this specific notification
	 */
	private static void showNotification(Context context, PendingIntent action, String title, String description, String channelID, String channelName, int importance, int visibility, int priority, String category, int notificationID) {
		Notification notification = AxMobility.getNotification();
		NotificationManagerCompat manager = NotificationManagerCompat.from(context);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// Channels exist only from O on. Re-creating an existing ID updates its name but not
			// its importance. Lockscreen visibility is applied only through the channel, so before
			// O it has no effect.
			NotificationChannel channel = new NotificationChannel(channelID, channelName, importance);
			channel.setLockscreenVisibility(visibility);
			manager.createNotificationChannel(channel);
		}

		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelID);
		// A small icon is required before the notification can be posted.
		builder.setSmallIcon(notification.getIcon());

		// Ongoing with auto-cancel means swiping does not remove it, but tapping its content does.
		manager.notify(notificationID, builder
				.setOngoing(true)
				.setPriority(priority)
				.setCategory(category)
				.setContentIntent(action)
				.setContentTitle(title)
				.setContentText(description)
				.setAutoCancel(true)
				.build());
	}
}
