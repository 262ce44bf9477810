/*
 * Detects whether a Xiaomi device running MIUI blocks this app from opening screens from the
 * background, and steers the user to the MIUI per-app permission editor. A check writes a JSON
 * flag to preferences, launches LaunchTransparentActivity, then reads the flag back on a Handler
 * after a fixed delay. If nothing has removed the flag by then, the launch is treated as blocked.
 * Each uncleared check raises the stored attempt count, and isLimitationDetected compares it with
 * a threshold. The same preferences also hold whether the restriction notification may be shown
 * and whether the editor was ever opened.
 */
package org.fenberex.dialmyapp.util;

import android.Manifest;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.activities.LaunchTransparentActivity;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

import res.R;

public class XiaomiUtils {
	private final static String XIAOMI_PERMS_HAS_EVER_REQUESTED_MANUALLY = "XIAOMI_PERMS_HAS_EVER_REQUESTED_MANUALLY";
	/**
	 * Compared with the stored attempt count: three checks in a row that never saw the flag
	 * cleared count as a detected limitation.
	 */
	private final static long ATTEMPTS_BEFORE_SHOW_XIAOMI_NOTIFICATION = 3;
	private String TAG = "XiaomiUtils";
	private String KEY_ALLOW_SHOW_RESTRICTIONS_DETECTED_NOTIFICATION = "KEY_ALLOW_SHOW_RESTRICTIONS_DETECTED_NOTIFICATION";
	/**
	 * Used as the notify id, so each new restriction notification replaces the one already shown.
	 */
	public static int ID_XIAOMI_RESTRICTIONS_NOTIFICATION_CHANNEL = 62;
	/**
	 * Delays in milliseconds before the flag is read back: 4000 for startCheckingLong, 3000 for
	 * startCheckingWithAttempts and 2000 for startChecking.
	 */
	private static long CHECKING_TIME_LONG = 4000;
	private static long CHECKING_TIME_2 = 3000;
	private static long CHECKING_TIME = 2000;


	private XiaomiUtils() {
	}

	/**
	 * Returns null unless the maker is Xiaomi, the MIUI autostart screen resolves and the API
	 * level is 26 or higher, so every caller must null-check the result.
	 */
	public static XiaomiUtils newInstance(Context context) {
		if (isXiaomi() && isMiuiDetected(context) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			return new XiaomiUtils();
		}

		return null;
	}

	/**
	 * Reads the previous attempt count before overwriting the flag, so uncleared checks
	 * accumulate. For example, an empty flag gives 0 and stores attempts 1; a flag holding
	 * attempts 2 stores attempts 3.
	 */
	private void setPreLaunchPageFlag(Context context) {
		PreferencesHolder preferencesHolder = new PreferencesHolder(context);
		int attemptsCount = getCurrentAttemptsCount(preferencesHolder.getString(LaunchTransparentActivity.XIAOMI_LAUNCH_FROM_BG_FLAG, ""));
		preferencesHolder.putString(LaunchTransparentActivity.XIAOMI_LAUNCH_FROM_BG_FLAG, prepareCheckFlagBody(attemptsCount));
		log_i(LaunchTransparentActivity.XIAOMI_LAUNCH_FROM_BG_FLAG + " was stored");

		Intent intent = new Intent(context, LaunchTransparentActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity.
		context.startActivity(intent);
	}

	/**
	 * Removing the key also resets the attempt count, because getCurrentAttemptsCount returns 0
	 * for the empty default.
	 */
	public void clearLaunchFromBackgroundFlag(Context context) {
		PreferencesHolder preferencesHolder = new PreferencesHolder(context);
		preferencesHolder.remove(LaunchTransparentActivity.XIAOMI_LAUNCH_FROM_BG_FLAG);
		log_i(LaunchTransparentActivity.XIAOMI_LAUNCH_FROM_BG_FLAG + " was cleared");
	}

	public boolean hasLaunchFromBackgroundFlag(Context context) {
		PreferencesHolder preferencesHolder = new PreferencesHolder(context);
		String launchFromBgFlag = preferencesHolder.getString(LaunchTransparentActivity.XIAOMI_LAUNCH_FROM_BG_FLAG, "");
		boolean result = !launchFromBgFlag.isEmpty();
		log_i("hasLaunchFromBackgroundFlag -> " + result);
		return result;
	}

	public static boolean isXiaomi() {
		return "xiaomi".equalsIgnoreCase(android.os.Build.MANUFACTURER);
	}

	public void showNotificationXiaomiRestriction(Context context, boolean isCritical) {
		try {
			// On API 33 and above, notifications need POST_NOTIFICATIONS at runtime; without it
			// the method logs and returns without posting anything.
			if (Build.VERSION.SDK_INT >= 33) {
				if (!PermissionUtils.checkPermissionGranted(context, Manifest.permission.POST_NOTIFICATIONS)) {
					BaseApplication.i("showNotificationXiaomiRestriction error: POST_NOTIFICATION is not granted");
					return;
				}
			}
			log_i(TAG + ": showNotificationXiaomiRestriction");
			NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

			NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "org.fenberex.dialmyapp.app.start_page_from_background_channel");
			builder = builder.setSmallIcon(R.drawable.xiaomi_restriction_notification_small_icon);
			builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.xiaomi_restriction_notification_large_icon));
			builder = builder.setContentTitle(context.getString(R.string.notification_backround_restriction_rationale_title));
			builder = builder.setContentText(context.getString(R.string.notification_backround_restriction_rationale));
			builder = builder.setAutoCancel(true);
			builder.setPriority(NotificationCompat.PRIORITY_HIGH);
			builder.setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE);
			builder.setVibrate(new long[0]);


			Intent launchIntent = prepareLaunchIntent(context);
			launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			PackageManager packageManager = context.getPackageManager();
			// If no activity handles the MIUI permission editor action, nothing is posted, since
			// the notification would have nowhere to lead.
			List<ResolveInfo> list = packageManager.queryIntentActivities(launchIntent, PackageManager.MATCH_DEFAULT_ONLY);
			if (list.size() == 0) {
				log_i(TAG + ": NOT FOUND: miui.intent.action.APP_PERM_EDITOR");
				return;
			}

			PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, launchIntent, Utils.getPendingIntentFlag());

			boolean canUseFullScreenIntent;
			// canUseFullScreenIntent exists only from API 34; on older levels a full-screen intent
			// is assumed to be allowed.
			if (Build.VERSION.SDK_INT >= 34) {
				canUseFullScreenIntent = notificationManager.canUseFullScreenIntent();
				log_i("canUseFullScreenIntent: " + canUseFullScreenIntent);
			} else {
				canUseFullScreenIntent = true;
			}

			// A full-screen intent is used only for critical calls when the system permits it;
			// otherwise tapping the notification opens the editor.
			if (isCritical && canUseFullScreenIntent) {
				builder.setFullScreenIntent(pendingIntent, true);
			} else {
				builder.setContentIntent(pendingIntent);
			}

			notificationManager.notify(ID_XIAOMI_RESTRICTIONS_NOTIFICATION_CHANNEL, builder.build());
		} catch (Exception e) {
			log_i(TAG + ": showNotificationXiaomiRestriction: " + e.getLocalizedMessage());
		}
	}

	public void startChecking(Context context, OnCheckPreLaunchFlagListener listener) {
		log_i("Xiaomi restriction: Start checking");
		setPreLaunchPageFlag(context);
		// new Handler() binds to the calling thread's Looper, so this must run on a thread that
		// has one, such as the main thread.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					// Reports true when the flag is still stored after the delay, meaning nothing
					// cleared it while the activity was being launched.
					listener.onResult(hasLaunchFromBackgroundFlag(context));
				}
			}
		}, CHECKING_TIME);
	}

	public interface OnCheckPreLaunchFlagListener {
		void onResult(boolean preLaunchFlagValue);
	}

	public void startCheckingLong(Context context, OnCheckPreLaunchFlagListener listener) {
		log_i("Xiaomi restriction: Start checking");
		setPreLaunchPageFlag(context);
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onResult(hasLaunchFromBackgroundFlag(context));
				}
			}
		}, CHECKING_TIME_LONG);
	}

	public void queryXiaomiOtherPermissions(Context context, boolean showToastInfo) {
		log_i("start queryXiaomiOtherPermissions");
		try {
			Intent launchIntent = prepareLaunchIntent(context);
			launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			PackageManager packageManager = context.getPackageManager();
			List<ResolveInfo> list = packageManager.queryIntentActivities(launchIntent, PackageManager.MATCH_DEFAULT_ONLY);
			// The editor is opened, and the ever-requested flag saved, only when the intent
			// resolves and startActivity does not throw.
			if (list.size() > 0) {
				if (showToastInfo) {
					Toast.makeText(context, R.string.xiaomi_other_perms_toast, Toast.LENGTH_LONG).show();
				}
				context.startActivity(launchIntent);
				saveEverRequestedFlag(context);
			}
		} catch (Exception e) {
			log_i("QueryXiaomiOtherPermissions: " + e.getLocalizedMessage());
		}
	}

	private Intent prepareLaunchIntent(Context context) {
		Intent launchIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
		// The editor reads the target package from the "extra_pkgname" extra.
		launchIntent.putExtra("extra_pkgname", context.getPackageName());
		return launchIntent;
	}

	private void log_i(String message) {
		BaseApplication.i(TAG + ": " + message);
	}

	public void allowDisplayRestrictionDetectedNotification(Context context) {
		PreferencesHolder preferencesHolder = new PreferencesHolder(context);
		preferencesHolder.putBoolean(KEY_ALLOW_SHOW_RESTRICTIONS_DETECTED_NOTIFICATION, true);
		log_i("allowDisplayRestrictionDetectedNotification");
	}

	/**
	 * The flag defaults to false until allowDisplayRestrictionDetectedNotification stores true.
	 */
	public boolean isAllowedDisplayRestrictionDetectedNotification(Context context) {
		PreferencesHolder preferencesHolder = new PreferencesHolder(context);
		boolean result = preferencesHolder.getBoolean(KEY_ALLOW_SHOW_RESTRICTIONS_DETECTED_NOTIFICATION, false);

		log_i("isAllowedDisplayRestrictionDetectedNotification == " + result + ", flavour == northwind");
		return result;
	}

	public void forbidDisplayRestrictionDetectedNotification(Context context) {
		log_i("forbidDisplayRestrictionDetectedNotification()");
		PreferencesHolder preferencesHolder = new PreferencesHolder(context);
		preferencesHolder.putBoolean(KEY_ALLOW_SHOW_RESTRICTIONS_DETECTED_NOTIFICATION, false);
	}

	/**
	 * MIUI is recognised by whether the security centre's autostart management activity resolves
	 * on this device, not by a system property.
	 */
	private static boolean isMiuiDetected(Context context) {
		try {
			if (isXiaomi()) {
				Intent intent = new Intent();
				intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
				List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
				if (list.size() > 0) {
					BaseApplication.i("isMiuiDetected");
					return true;
				}
			}
		} catch (Exception e) {
			BaseApplication.i("isMiuiDetected: " + e.getLocalizedMessage());
		}
		BaseApplication.i("isMiui NOT Detected");
		return false;
	}

	public boolean isLimitationDetected(Context context) {
		PreferencesHolder preferencesHolder = new PreferencesHolder(context);
		String launchFromBgFlag = preferencesHolder.getString(LaunchTransparentActivity.XIAOMI_LAUNCH_FROM_BG_FLAG, "");
		int attemptsCount = getCurrentAttemptsCount(launchFromBgFlag);
		log_i("checkRunFromBgFlag -> attempts to run from bg == " + attemptsCount);

		return attemptsCount >= ATTEMPTS_BEFORE_SHOW_XIAOMI_NOTIFICATION;
	}

	/**
	 * Empty, unparsable or key-less flag values all count as 0 attempts.
	 */
	private int getCurrentAttemptsCount(String flagValue) {
		if (flagValue.isEmpty()) {
			return 0;
		}

		int attemptsCount = 0;
		try {
			JSONObject jsonObject = new JSONObject(flagValue);
			attemptsCount = jsonObject.optInt("attempts", 0);
		} catch (JSONException e) {
			log_i("getCurrentAttemptsCount " + e.getLocalizedMessage());
		}

		return attemptsCount;
	}

	/**
	 * Stores the current time as a string, plus previousAttempt + 1 under "attempts".
	 */
	private String prepareCheckFlagBody(int previousAttempt) {
		JSONObject jsonObject = new JSONObject();

		try {
			jsonObject.put("time", String.valueOf(new Date().getTime()));
			jsonObject.put("attempts", previousAttempt + 1);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject.toString();
	}

	public interface OnCheckRunFromBgListener {
		void onLimitationDetected();
	}

	public void startCheckingWithAttempts(Context context, OnCheckRunFromBgListener listener) {
		log_i("Xiaomi restriction, with attempts: Start checking");
		setPreLaunchPageFlag(context);
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// The listener is called only when the threshold is reached, never on a negative
				// result. For example, the third uncleared run sees attempts 3 >= 3 and fires.
				if (listener != null && isLimitationDetected(context)) {
					listener.onLimitationDetected();
				}
			}
		}, CHECKING_TIME_2);
	}

	/**
	 * Returns false when the flag is absent or reading it throws.
	 */
	public static boolean hasEverRequestedManually(Context context) {
		try {
			return new PreferencesHolder(context).getBoolean(XIAOMI_PERMS_HAS_EVER_REQUESTED_MANUALLY, false);
		} catch (Exception e) {
			BaseApplication.i("hasEverRequested: " + e.getLocalizedMessage());
		}
		return false;
	}

	private static void saveEverRequestedFlag(Context context) {
		try {
			new PreferencesHolder(context).putBoolean(XIAOMI_PERMS_HAS_EVER_REQUESTED_MANUALLY, true);
		} catch (Exception e) {
			BaseApplication.i("saveEverRequestedFlag: " + e.getLocalizedMessage());
		}
	}

	public static void clearHasEverRequestedManually(Context context) {
		try {
			new PreferencesHolder(context).remove(XIAOMI_PERMS_HAS_EVER_REQUESTED_MANUALLY);
		} catch (Exception e) {
			BaseApplication.i("clearHasEverRequested: " + e.getLocalizedMessage());
		}
	}
}
