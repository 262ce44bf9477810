/*
 * Opens device-specific auto-start or battery settings screens so the user can let the app start
 * in the background. getPowerManagerIntents builds explicit candidate intents, some chosen by
 * Build.MANUFACTURER and SDK level. getAvailableIntents keeps only those that resolve, and the
 * request methods launch them guarded by a persisted "ever requested" flag in a private
 * preferences file. hasEverRequested can also probe an app-op by reflection and send the outcome
 * to analytics, at most twice per stored counter. All methods share one statically cached
 * preferences handle.
 */
package org.fenberex.dialmyapp.util;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.apache.cordova.CordovaPlugin;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.GAManager;
import org.fenberex.dialmyapp.app.InjectingRef;

import x.R;

public class AutoStartHelper {
	private static final String TAG = "AutoStartHelper";

	private static final String CHECK_AUTOSTART_ENABLED = "DMA_CHECK_AUTOSTART_ENABLED";
	private static final String MANUFACTURER = "MANUFACTURER";
	private static final String PROTECTED = "PROTECTED";
	private static final String CHECKING_ENABLED_COUNT = "CHECKING_ENABLED_COUNT";
	/**
	 * Opened lazily by whichever method first needs it, then reused for the life of the process.
	 */
	private static SharedPreferences sharedPreferences;

    // Returns the manufacturer intents that resolve to an activity
	private static ArrayList<Intent> getAvailableIntents(Context context) {
        ArrayList<Intent> intents = new ArrayList<Intent>();
		for (Intent intent : getPowerManagerIntents(context)) {
			PackageManager packageManager = context.getPackageManager();
			// Candidates whose component is not installed on this device fail to resolve and are
			// dropped. The returned list may be empty but is never null.
			if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                intents.add(intent);
                BaseApplication.i("AutoStartHelper: found resolved intent -> " +
                        intent.toString());
            }
		}

        return intents;
	}

    // Returns the list of standard manufacturer intents
	private static List<Intent> getPowerManagerIntents(Context context) {
		List<Intent> intents = new ArrayList<Intent>();

        // The first five candidates are added on every device, whatever the manufacturer; the
        // resolution step filters out the absent ones.
        intents.add(new Intent()
                .setComponent(new ComponentName("com.miui.securitycenter",
                        "com.miui.permcenter.autostart.AutoStartManagementActivity")));
        intents.add(new Intent()
                .setComponent(new ComponentName("com.iqoo.secure",
                        "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity")));
        intents.add(new Intent()
                .setComponent(new ComponentName("com.iqoo.secure",
                        "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager")));
		intents.add(new Intent()
				.setComponent(new ComponentName("com.samsung.android.lool",
						"com.samsung.android.sm.ui.battery.BatteryActivity")));
		intents.add(new Intent()
				.setComponent(new ComponentName("com.htc.pitroad",
						"com.htc.pitroad.landingpage.activity.LandingPageActivity")));
		String deviceManufacturer = android.os.Build.MANUFACTURER;
		// At most one manufacturer branch applies, compared case-insensitively. The second branch
		// adds its intent only when SDK_INT is above N (24), so a device on SDK 24 gets no extra
		// intent.
		if ("Honor".equalsIgnoreCase(deviceManufacturer)) {
			intents.add(new Intent()
					.setComponent(new ComponentName("com.huawei.systemmanager",
							"com.huawei.systemmanager.optimize.process.ProtectActivity")));
		} else if ("Huawei".equalsIgnoreCase(deviceManufacturer)) {
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
				intents.add(new Intent()
						.setComponent(new ComponentName("com.huawei.systemmanager",
								"com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity")));
			}
		} else if ("Letv".equalsIgnoreCase(deviceManufacturer)) {
			intents.add(new Intent()
					.setComponent(new ComponentName("com.letv.android.letvsafe",
							"com.letv.android.letvsafe.AutobootManageActivity")));
		} else if ("oppo".equalsIgnoreCase(deviceManufacturer)) {
			intents.add(new Intent()
					.setComponent(new ComponentName("com.oppo.safe",
							"com.oppo.safe.permission.startup.StartupAppListActivity")));
			intents.add(new Intent()
					.setComponent(new ComponentName("com.coloros.safecenter",
							"com.coloros.safecenter.permission.startup.StartupAppListActivity")));
			intents.add(new Intent()
					.setComponent(new ComponentName("com.coloros.safecenter",
							"com.coloros.safecenter.startupapp.StartupAppListActivity")));
			intents.add(new Intent()
					.setComponent(new ComponentName("com.coloros.safecenter",
							"com.coloros.privacypermissionsentry.PermissionTopActivity")));
		} else if ("vivo".equalsIgnoreCase(deviceManufacturer)) {
			intents.add(new Intent()
					.setComponent(new ComponentName("com.vivo.permissionmanager",
							"com.vivo.permissionmanager.activity.BgStartUpManagerActivity")));
		} else if ("asus".equalsIgnoreCase(deviceManufacturer)) {
			intents.add(new Intent()
					.setComponent(new ComponentName("com.asus.mobilemanager",
							"com.asus.mobilemanager.MainActivity")));
			// This candidate also carries a data Uri, so both resolution and launch match against
			// that Uri as well as the component.
			intents.add(new Intent()
					.setComponent(new ComponentName("com.asus.mobilemanager",
							"com.asus.mobilemanager.entry.FunctionActivity"))
					.setData(android.net.Uri.parse("mobilemanager://function/entry/AutoStart")));
		}

		return intents;
	}

	public static boolean isAutoStartDetected(Context context) {
		// True when any candidate resolves; the ever-requested flag is not consulted.
		return getAvailableIntents(context).size() > 0;
	}

	// Checks the intent and if necessary request startup permissions with some toasts and without FLAG_ACTIVITY_NEW_TASK
	public static boolean simpleRequestAutoStart(Context context) {
		return simpleRequestAutoStart(context, true, false);
	}

	// Checks the intent and if necessary request startup permissions
	public static boolean simpleRequestAutoStart(Context context, boolean showToasts, boolean flagNewTask){
		try {
			// The candidate list is built and resolved twice, once for this test and again for the
			// loop.
			if (getAvailableIntents(context).size() > 0) {
                if(sharedPreferences == null)
                    sharedPreferences = context.getSharedPreferences(MANUFACTURER, Context.MODE_PRIVATE);
                if (!hasEverRequested(context)) {
                    // Every resolved screen is launched in turn, so one call may open several
                    // settings activities back to back. The flag is saved only after all launches
                    // succeed; an exception midway leaves it unset, and the method returns false.
                    for (Intent intent: getAvailableIntents(context)) {
                        if(showToasts){
                            checkForToasts(context, intent);
                        }
                        // Starting an activity from a non-Activity context without this flag
                        // throws. That exception is caught below, and the method returns false.
                        if(flagNewTask) intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                    saveEverRequestedFlag(context);
                    return true;
                }
            }
		}catch (Exception ex){
			BaseApplication.i("simpleRequestAutoStart: " + ex.getLocalizedMessage());
			Log.d(TAG, ex.getLocalizedMessage());
		}
		return false;
    }

    /**
     * Picks a hint by matching the intent's string form first and then the manufacturer. An intent
     * naming StartupNormalAppListActivity gets a long toast, any intent on the one listed
     * manufacturer gets a short one, and all others get none.
     */
    private static void checkForToasts(Context context, Intent intent) {
		try {
			String intentStr = intent.toString();
			if (intentStr.toLowerCase().contains("StartupNormalAppListActivity".toLowerCase())) {
				Toast.makeText(context, R.string.huawei_switch_off_manage_auto, Toast.LENGTH_LONG).show();
			} else if ("oppo".equalsIgnoreCase(android.os.Build.MANUFACTURER)) {
				Toast.makeText(context, R.string.oppo_switch_on_autolaunch_manually, Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			BaseApplication.i("AutoStartHelper: " + e.getLocalizedMessage());
		}
    }

	// Checks the intent and if necessary request autorun permission
	public static boolean requestAutoStartWithOnResult(Activity activity, int requestCode){
		return requestAutoStartWithOnResult(activity, requestCode, true);
    }

	public static boolean requestAutoStartWithOnResult(CordovaPlugin plugin, int requestCode){
		return requestAutoStartWithOnResult(plugin, requestCode, true);
	}

	/**
	 * Launches only the first resolved intent, so the activity's result callback sees a single
	 * result for requestCode. The flag is saved after the launch call returns without throwing.
	 */
	public static boolean requestAutoStartWithOnResult(Activity activity, int requestCode, boolean showToasts) {
		try {
			if (getAvailableIntents(activity).size() > 0) {
                if (!hasEverRequested(activity)) {
                    Intent intent = getAvailableIntents(activity).get(0);
                    if (intent != null) {
                        if(showToasts){
                            checkForToasts(activity, intent);
                        }
                        activity.startActivityForResult(intent, requestCode);
                        saveEverRequestedFlag(activity);
                        return true;
                    }
                }
			}
		}catch (Exception ex){
			BaseApplication.i("simpleRequestAutoStart: " + ex.getLocalizedMessage());
		}
        return false;
    }

	/**
	 * Follows the same flow as the Activity overload but launches through Cordova, so the plugin
	 * receives the result. The activity is fetched again for each step.
	 */
	public static boolean requestAutoStartWithOnResult(CordovaPlugin plugin, int requestCode, boolean showToasts) {
		try {
			if (getAvailableIntents(plugin.cordova.getActivity()).size() > 0) {
				if (!hasEverRequested(plugin.cordova.getActivity())) {
					Intent intent = getAvailableIntents(plugin.cordova.getActivity()).get(0);
					if (intent != null) {
						if(showToasts){
							checkForToasts(plugin.cordova.getActivity(), intent);
						}
						plugin.cordova.startActivityForResult(plugin, intent, requestCode);
						saveEverRequestedFlag(plugin.cordova.getActivity());
						return true;
					}
				}
			}
		}catch (Exception ex){
			BaseApplication.i("simpleRequestAutoStart: " + ex.getLocalizedMessage());
		}
		return false;
	}

	public static void saveEverRequestedFlag(Context context) {
		try {
			if (sharedPreferences == null)
				sharedPreferences = context.getSharedPreferences(MANUFACTURER, Context.MODE_PRIVATE);
			// apply() writes to disk asynchronously, but later reads in this process see the new
			// value at once.
			sharedPreferences.edit().putBoolean(PROTECTED, true).apply();
		} catch (Exception ex) {
			BaseApplication.i("saveEverRequestedFlag: " + ex.getLocalizedMessage());
		}
	}

    /**
     * The returned value is only the stored flag. The app-op probe below feeds analytics and never
     * changes it.
     */
    public static boolean hasEverRequested(final Context context) {
        boolean ret = false;
		try {
            if (sharedPreferences == null)
                sharedPreferences = context.getSharedPreferences(MANUFACTURER, Context.MODE_PRIVATE);
            ret = sharedPreferences.getBoolean(PROTECTED, false);
		}catch (Exception ex){
			Log.i(TAG, "hasEverRequested: " + ex.getLocalizedMessage());
    	}

		try {
			BaseApplication application = InjectingRef.getApplicationInstance(context);
			if (application == null) {
				Log.i(TAG, "hasEverRequested: application == null");
				return ret;
			}
			boolean crashlyticsCheck = application.getPreferences().getBoolean(CHECK_AUTOSTART_ENABLED, false);

			// This counter limits the probes. At count 0 a probe runs and the count becomes 1. The
			// next call probes again only if the flag is set, making the count 2, and after that
			// no further probes run.
			int overallCount = sharedPreferences.getInt(CHECKING_ENABLED_COUNT, 0);


			if ((crashlyticsCheck && overallCount == 0) ||
				(crashlyticsCheck && overallCount == 1 && ret)) {

				// ret is copied because the anonymous callback can capture only effectively final
				// locals.
				final boolean finalRet = ret;
				// isAutoStartEnabled calls back synchronously, so one of the two callbacks has run
				// before the counter is incremented.
				isAutoStartEnabled(context, new AutoStartCallback() {
					@Override
					public void onSuccess(boolean granted) {
						sendAnalytics(context, "success", "isAutoStartEnabled", "result%3A" + granted);
						sendAnalytics(context, "result", "hasEverRequested", "result%3A" + finalRet);
					}

					@Override
					public void onError(Exception e) {
						sendAnalytics(context, "error", "isAutoStartEnabled", "result%3A" + e.getClass().getName());
						sendAnalytics(context, "result", "hasEverRequested", "result%3A" + finalRet);
					}
				});

				sharedPreferences.edit().putInt(CHECKING_ENABLED_COUNT, overallCount + 1).apply();
			}
		} catch (Exception ex) {
			Log.i(TAG, "hasEverRequested: " + ex.getLocalizedMessage());
		}

        return ret;
    }

	/**
	 * Removes only PROTECTED and leaves CHECKING_ENABLED_COUNT, so the settings screens can be
	 * requested again but the probe count is not reset.
	 */
	public static void clearHasEverRequested(Context context) {
		try {
			if (sharedPreferences == null)
				sharedPreferences = context.getSharedPreferences(MANUFACTURER, Context.MODE_PRIVATE);
			sharedPreferences.edit().remove(PROTECTED).apply();
		}catch (Exception ex){
			Log.i(TAG, "clearHasEverRequested: " + ex.getLocalizedMessage());
		}
    }

	// Queries the vendor auto-start app-op (10008) through the hidden checkOpNoThrow method
	private static void isAutoStartEnabled(final Context context, AutoStartCallback callback) {
		try {
			final AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
			// Any failure to find or invoke the hidden method lands in the catch and is reported
			// through onError, not thrown.
			Method method = AppOpsManager.class.getDeclaredMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
			method.setAccessible(true);
			int invoke = (Integer) method.invoke(appOpsManager, 10008, android.os.Process.myUid(), context.getPackageName());
			// Only MODE_ALLOWED counts as granted; every other mode reports false.
			callback.onSuccess(invoke == AppOpsManager.MODE_ALLOWED);
		} catch (Exception e) {
			Log.i(TAG, "isAutoStartEnabled: " + e.getLocalizedMessage());
			callback.onError(e);
		}
    }

	public static boolean isHuaweiAboveN() {
		// Uses the same manufacturer and SDK test that adds the extra intent in
		// getPowerManagerIntents.
		return "Huawei".equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT > Build.VERSION_CODES.N;
	}

	private static void sendAnalytics(Context context, String statusString, String eventString, String result) {
		// Callers pre-encode the colon as %3A, so the fragment reads like "&cd101=result%3Atrue&".
		GAManager.trackEvent(InjectingRef.getApplicationInstance(context), "AutoStartHelper", statusString, eventString, null, "&cd101=" + result + "&");
	}
}
