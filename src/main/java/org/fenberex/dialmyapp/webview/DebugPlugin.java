/*
 * Cordova plugin that handles debug commands sent from the web layer, choosing work by action name
 * in handleAction. The commands cover resetting and reprocessing company profiles, wiping app data
 * and caches, collecting and streaming logs, profile-mode and dialer preferences, uninstalling,
 * and posting a "forget me" request that carries device identifiers. Branches share the helpers
 * clearAll, forgetMe, setProfileMode and removeContacts. When BaseApplication.IS_TEST is set and a
 * DebugHandler is present, several paths give their payload to the handler instead of touching the
 * system or the network. forgetMe gets one JSON key from decode, which maps a char array pairwise
 * through a table and reflectively loaded methods, then XORs every char.
 */
package org.fenberex.dialmyapp.webview;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.AppAwareActivity;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.company.WellknownManager;
import org.fenberex.dialmyapp.netconnection.NetConnection;
import org.fenberex.dialmyapp.phone.PhoneManager;
import org.fenberex.dialmyapp.phone.PhoneUtils;
import org.fenberex.dialmyapp.rest.RequestMethod;
import org.fenberex.dialmyapp.userdata.ConfigurationDataManager;
import org.fenberex.dialmyapp.userdata.UserDataManager;
import org.fenberex.dialmyapp.util.FileUtils;
import org.fenberex.dialmyapp.util.ITypedCallback;
import org.fenberex.dialmyapp.util.PrefetchManager;
import org.fenberex.dialmyapp.util.Utils;
import org.fenberex.dialmyapp.util.ZipCacheManager;

import internal.CompanyProfile;
import internal.DecoderState;
import internal.DeviceIds;
import internal.EmptyResponseHandler;
import internal.HiddenClassLoader;
import internal.RestRequest;

public class DebugPlugin extends PlatformPlugin
{
    /**
     * This field initializer runs after the superclass constructor, so NetConnection receives
     * whatever appContext holds at that moment.
     */
    protected NetConnection netConnection = NetConnection.getInstance(appContext);

    private PhoneManager phoneManager;
    private UserDataManager userDataManager;
    private CompanyProfileManager companyProfileManager;
    private PhoneUtils phoneUtils;
    /**
     * Holds the callback id from the latest subscribeToLogs call; each new subscription overwrites
     * it, so log lines go only to the most recent subscriber.
     */
    private String callbackId;

    /**
     * Test hooks that receive the payload a branch would otherwise send over the network or start
     * as an activity.
     */
    public interface DebugHandler {
        void onProfilesUpdate(JSONObject message);
        void onForgetMe(JSONObject json);
        void onUninstall(Intent i);
    }

    @Override
    protected ResType handleAction(String action, CordovaArgs args, final CallbackContext callbackContext, boolean keepCallback) throws JSONException {
        boolean applyProfiles = "clearProfiles".equals(action);
        // Full reset: the forget-me request goes out first, then local data is wiped without
        // closing activities, the first-launch flag is cleared, and only after that are all
        // activities closed.
        if (applyProfiles) {
            forgetMe();
            clearAll(false);
            callbackContext.success();

            companyProfileManager.setFirstLaunch(false);
            removeContacts(callbackContext);
            AppAwareActivity.closeAll(appContext);
        } else if ("updateProfiles".equals(action)) {
            // Builds an "update" message that carries the current profiles serialized to JSON, so
            // processUpdates reprocesses the profiles from their own JSON.
            JSONObject message = new JSONObject();
            message.put("cmd", "update");
            JSONArray jarr = new JSONArray();
            for(CompanyProfile cp: companyProfileManager.getProfiles()) {
                jarr.put(cp.toJson());
            }
            message.put("profiles", jarr);

            // In test mode the handler sees the message before processUpdates runs.
            if (BaseApplication.IS_TEST && handler != null) {
                handler.onProfilesUpdate(message);
            }

            companyProfileManager.processUpdates(jarr, true, true, false);
            callbackContext.success();
        } else if ("removeProfile".equals(action)) {
            // When no argument is present, optString returns an empty string, so that name is
            // passed on.
            String companyName = args.optString(0);
            companyProfileManager.removeProfile(companyName);
        } else if ("clearApplicationData".equals(action)) {
            clearAppData();
            callbackContext.success();
        } else if ("startCollectingLogs".equals(action)) {
            BaseApplication.enableFileLogging(appContext, 1000000L);
        } else if ("endCollectingLogs".equals(action)) {
            sendAndDisableLogs();
        } else if ("subscribeToLogs".equals(action)) {
            // Kept so the anonymous callback below can address results to this JavaScript callback
            // later.
            callbackId = callbackContext.getCallbackId();
            BaseApplication.setLogsCallback(new ITypedCallback() {
                @Override
                public void onSucceed(Object object) {
                    publishLog((String) object);
                }

                public void publishLog(String line) {
                    // Lines that begin with "WebConsole:" are dropped; a null line passes the
                    // check and is sent.
                    if (line == null || !line.startsWith("WebConsole:")) {
                        PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, line);
                        // Keeping the callback lets one JavaScript callback receive many log
                        // lines, one result per line.
                        pluginResult.setKeepCallback(true);
                        webView.sendPluginResult(pluginResult, callbackId);
                    }
                }
            });
            // ASYNC because results arrive later through sendPluginResult rather than through this
            // call.
            return ResType.ASYNC;
        } else if ("unsubscribeFromLogs".equals(action)) {
            BaseApplication.removeLogsCallback();
            return ResType.SYNC;
        } else if ("setISOCountryDebug".equals(action)) {
            String iso = args.optString(0);
            phoneUtils.setIsoCountryDebug(iso);
            callbackContext.success();
        } else if ("getISOCountryDebug".equals(action)) {
            callbackContext.success(phoneUtils.getIsoCountryDebug());
        } else if ("uninstall".equals(action)) {

            // The intent is built and dispatched on the UI thread; success is reported at once,
            // before the runnable runs.
            cordova.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Uri uninstallUri = Uri.parse("package:app.example");
                    final Intent i = new Intent(Intent.ACTION_DELETE, uninstallUri);
                    // NEW_TASK lets the delete activity start from appContext rather than from an
                    // activity.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    // In test mode the intent goes only to the handler, and is dropped when no
                    // handler is set; it is never started.
                    if (BaseApplication.IS_TEST) {
                        if (handler != null) {
                            handler.onUninstall(i);
                        }
                    } else {
                        appContext.startActivity(i);
                    }
                }
            });

            callbackContext.success();
        } else if ("forgetMe".equals(action)) {
            forgetMe();
            callbackContext.success();
        } else if ("removeDialMyAppContacts".equals(action)) {
            removeContacts(callbackContext);
        } else if ("sendPhoneUpdate".equals(action)) {
            userDataManager.sendUpdate(true);
            callbackContext.success();
        } else if ("sendWellknownUpdate".equals(action)) {
            InjectingRef.getManager(appContext).get(WellknownManager.class).sendUpdate(true);
            callbackContext.success();
        } else if ("sendConfigDataManagerUpdate".equals(action)) {
            boolean cancelActiveRequest = true;
            InjectingRef.getManager(appContext).get(ConfigurationDataManager.class).sendUpdate(cancelActiveRequest);
            callbackContext.success();
        } else if ("useDraftProfiles".equals(action)) {
            // optBoolean returns false when the argument is missing, so the default reloads.
            // Example: args [true] gives setProfileMode(true, false), which only resets profiles
            // and stores the flag.
            setProfileMode(true, !args.optBoolean(0));
            callbackContext.success();
        } else if ("usePublishedProfiles".equals(action)) {
            setProfileMode(false, !args.optBoolean(0));
            callbackContext.success();
        } else if ("getProfileVersionToUsePref".equals(action)) {
            // Reports the stored flag as the string "true" or "false", defaulting to "false".
            callbackContext.success(Boolean.valueOf(appContext.getPreferences().getBoolean("USE_DRAFT_PROFILES", false)).toString());
        } else if ("getCurrentDialerPackageNames".equals(action)) {
            callbackContext.success(phoneUtils.dialerPackageNames.toString());
        } else if ("getShowDialerPackagePref".equals(action)) {
            callbackContext.success(Boolean.valueOf(appContext.getPreferences().getBoolean("SHOW_DIALER_PACKAGE", false)).toString());
        } else if ("setShowDialerPackagePrefShow".equals(action)) {
            appContext.getPreferences().putBoolean("SHOW_DIALER_PACKAGE", true);
            callbackContext.success();
        } else if ("setShowDialerPackagePrefHide".equals(action)) {
            appContext.getPreferences().putBoolean("SHOW_DIALER_PACKAGE", false);
            callbackContext.success();
        } else if ("closeApplication".equals(action)) {
            // A missing argument reads as false.
            boolean swipeFromCollapse = args.optBoolean(0);

            if (swipeFromCollapse) {
                AppAwareActivity.closeAll(appContext, true);
            } else {
                AppAwareActivity.closeAll(appContext, false);
            }
        } else if ("setUserPhoneNumber".equals(action)) {
            String number = args.optString(0);
            BaseApplication.i("customPhoneNumber set=" + number);
            phoneManager.setCustomPhoneNumber(number);
            callbackContext.success();
        } else if ("onBackPressedTop".equals(action)) {
            AppAwareActivity.onBackPressedTopProfile(appContext);
        } else if ("getPushServicesProvider".equals(action)) {
            // Always reports an empty provider name.
            callbackContext.success("");
        } else if ("getBuildConfig".equals(action)) {
            String key = args.optString(0);
            // Whatever the build-config lookup returns is sent as its toString form.
            callbackContext.success(Utils.getBuildConfigValue(appContext, key).toString());
        }

        return ResType.WRONG;
    }

    @Override
    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) throws JSONException {
        // Request code 11 triggers a send of the collected logs once the permission result
        // arrives; the superclass still gets every result afterwards.
        if (requestCode == 11)  {
            sendAndDisableLogs();
        }
        super.onRequestPermissionResult(requestCode, permissions, grantResults);
    }

    private void sendAndDisableLogs() {
        // Sending runs first, while file logging is still enabled.
        BaseApplication.sendLogsThroughHttp(appContext);
        BaseApplication.disableFileLogging(appContext);
    }

    /**
     * Profiles are always reset. With shouldReload, app files and caches are wiped and every
     * preference is cleared, and only then is USE_DRAFT_PROFILES written, so the new mode survives
     * the clear.
     */
    private void setProfileMode(boolean useDraft, boolean shouldReload) {
        companyProfileManager.resetProfiles();
        if (shouldReload) {
            clearAll(false);
            appContext.getPreferences().clear();
        }
        appContext.getPreferences().putBoolean("USE_DRAFT_PROFILES", useDraft);
    }

    private void removeContacts(CallbackContext callbackContext) {
        // Any Throwable, checked or not, becomes an error result; when it has no message, the
        // class name is sent instead.
        try {
            validateContacts();
            callbackContext.success();
        } catch (Throwable t) {
            callbackContext.error(t.getMessage() != null ? t.getMessage() : t.getClass().getName());
        }
    }

    public void validateContacts() {

    }

    /**
     * Builds {key: "forgetMe", data: {imei, serial}}, where the key string comes from decode. In
     * test mode with a handler, the JSON goes to the handler; otherwise it is posted
     * asynchronously as an authorized request and the response is ignored.
     */
    public void forgetMe() {
        String imei = DeviceIds.getImei(appContext);
        String serial = DeviceIds.getSerial(appContext);
        JSONObject json = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("imei", imei);
            data.put("serial", serial);
            char[] encodedKey = {};
            // Offset and length come from ViewConfiguration values and are passed straight to
            // decode.
            byte keyOffset = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 116);
            int keyLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 6;
            Object[] decoded = new Object[1];
            decode(encodedKey, keyOffset, keyLength, decoded);
            // decode puts its String result into decoded[0]; the cast relies on that.
            json.put(((String) decoded[0]).intern(), "forgetMe");
            json.put("data", data);
        } catch (JSONException x) {

        }

        if (BaseApplication.IS_TEST && handler != null) {
            handler.onForgetMe(json);
        } else {
            RestRequest query = new RestRequest(RequestMethod.POST, "/phone." + "debug");
            query.setBody(json.toString());
            query.setResponseHandler(new EmptyResponseHandler());
            query.setAuthorized(true);
            netConnection.runAsyncTask(query);
        }
    }

    public void clearAppData() {
        // The public wipe path that may also close every activity.
        clearAll(true);
    }

    public void clearAll(boolean showMarket) {
        // Deletes application files, then rebuilds the prefetch and zip caches in their named
        // directories and resets the well-known manager, so later reads start empty.
        FileUtils.clearApplicationData(appContext);
        ZipCacheManager zipCacheManager = InjectingRef.getManager(appContext).get(ZipCacheManager.class);
        InjectingRef.getManager(appContext).get(PrefetchManager.class).reInit(appContext, "prefetched");
        zipCacheManager.reInit(appContext, "zips");
        InjectingRef.getManager(appContext).get(WellknownManager.class).reset();

        // Activities close only when showMarket is true and the test handler path is not active.
        // Example: clearAll(false) never closes anything, and clearAll(true) in a test with a
        // handler also leaves activities open.
        if (!BaseApplication.IS_TEST || handler == null) {
            if (showMarket) {
                AppAwareActivity.closeAll(appContext);
            }
        }
    }

    @Deprecated
    private DebugHandler handler;

    /**
     * Encoded lookup table and key; before use in decode, each char of both passes through a
     * reflectively loaded method.
     */
    private static char[] decoderTable = {};
    private static char decoderKey = '\u6f9c';

    // Decodes an encoded string into out[0].
    private static void decode(char[] encoded, byte offset, int length, Object[] out) {
        // Any failure inside, including reflection errors, is rethrown unchecked by the outer
        // catch.
        try {
            DecoderState state = new DecoderState();
            char[] table = decoderTable;
            // Builds a mapped copy of the table, one reflective call per char; a null table is
            // used as it is.
            if (table != null) {
                int tableLength = table.length;
                char[] mapped = new char[tableLength];
                int j = 0;
                while (j < tableLength) {
                    char value;
                    try {
                        Object[] callArgs = {(int) table[j]};
                        // The Method is cached under an integer id, so the class is loaded through
                        // HiddenClassLoader only on a cache miss. The key lookup below uses the
                        // same id, so whichever call runs first fills the cache.
                        Object method = HiddenClassLoader.methodCache.get(-475287777);
                        if (method == null) {
                            char classKey = (char) (20607 - View.resolveSize(0, 0));
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) HiddenClassLoader.loadClass(classKey,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2079,
                                    (android.os.Process.myTid() >> 22) + 36)).getMethod("", int.class);
                            HiddenClassLoader.methodCache.put(-475287777, method);
                        }
                        value = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        // Reflection wraps exceptions thrown by the target, so the cause is
                        // rethrown when present to surface the real error.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[j] = value;
                    j++;
                }
                table = mapped;
            }

            char key;
            try {
                Object[] callArgs = {(int) decoderKey};
                Object method = HiddenClassLoader.methodCache.get(-475287777);
                if (method == null) {
                    method = ((Class) HiddenClassLoader.loadClass((char) ((android.os.Process.myTid() >> 22)
                            + 20607), TextUtils.lastIndexOf("", '0') + 2081,
                            36 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).getMethod("", int.class);
                    HiddenClassLoader.methodCache.put(-475287777, method);
                }
                key = (Character) ((Method) method).invoke(null, callArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Chars are decoded two at a time. With an odd length, the last char has no partner
            // and only has the offset subtracted. Example: length 5 gives pairLength 4, and
            // result[4] = encoded[4] - offset.
            char[] result = new char[length];
            int pairLength;
            if (length % 2 == 0) {
                pairLength = length;
            } else {
                pairLength = length - 1;
                result[pairLength] = (char) (encoded[pairLength] - offset);
            }

            if (pairLength > 1) {
                state.index = 0;
                // Each pass handles one pair at state.index and advances by two.
                while (state.index < pairLength) {
                    state.first = encoded[state.index];
                    state.second = encoded[state.index + 1];
                    // A pair of identical chars skips the table and has the offset subtracted from
                    // both chars.
                    if (state.first == state.second) {
                        result[state.index] = (char) (state.first - offset);
                        result[state.index + 1] = (char) (state.second - offset);
                        state.index += 2;
                        continue;
                    }

                    int column;
                    try {
                        // The reflective method receives the shared state and the key; its result
                        // is compared against state.secondCol, and the branches below read the row
                        // and column fields of state.
                        Object[] callArgs = {state, state, (int) key, state, state, (int) key, state, state,
                                (int) key, state, state, (int) key, state};
                        Object method = HiddenClassLoader.methodCache.get(-2104298071);
                        if (method == null) {
                            char classKey = (char) (46887 - TextUtils.getOffsetBefore("", 0));
                            float complexToFloat = TypedValue.complexToFloat(0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) HiddenClassLoader.loadClass(classKey,
                                    5962 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 35))
                                    .getMethod("", Object.class, Object.class, int.class, Object.class, Object.class,
                                    int.class, Object.class, Object.class, int.class, Object.class, Object.class,
                                    int.class, Object.class);
                            HiddenClassLoader.methodCache.put(-2104298071, method);
                        }
                        column = (Integer) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // When the returned column equals the second char's column, the first index
                    // comes from another reflective call, and the second index is the row-major
                    // cell secondRow * key + secondCol.
                    if (column == state.secondCol) {
                        int firstIndex;
                        try {
                            Object[] callArgs = {state, state, (int) key, (int) key, state, state, (int) key,
                                    (int) key, state, (int) key, state};
                            Object method = HiddenClassLoader.methodCache.get(-1615146701);
                            if (method == null) {
                                method = ((Class) HiddenClassLoader.loadClass((char) (MotionEvent.axisFromString("")
                                        + 5658), ExpandableListView.getPackedPositionType(0L) + 3277,
                                        View.resolveSize(0, 0) + 13))
                                        .getMethod("", Object.class, Object.class, int.class, int.class, Object.class,
                                        Object.class, int.class, int.class, Object.class, int.class, Object.class);
                                HiddenClassLoader.methodCache.put(-1615146701, method);
                            }
                            firstIndex = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int secondIndex = state.secondRow * key + state.secondCol;
                        result[state.index] = table[firstIndex];
                        result[state.index + 1] = table[secondIndex];
                    } else if (state.firstRow == state.secondRow) {
                        state.firstCol = (state.firstCol + key - 1) % key;
                        state.secondCol = (state.secondCol + key - 1) % key;
                        int firstIndex = state.firstRow * key + state.firstCol;
                        int secondIndex = state.secondRow * key + state.secondCol;
                        result[state.index] = table[firstIndex];
                        result[state.index + 1] = table[secondIndex];
                    } else {
                        int firstIndex = state.firstRow * key + state.secondCol;
                        int secondIndex = state.secondRow * key + state.firstCol;
                        result[state.index] = table[firstIndex];
                        result[state.index + 1] = table[secondIndex];
                    }
                    state.index += 2;
                }
            }

            // A final XOR with a fixed constant applies to every char, including the unpaired last
            // one.
            for (int j = 0; j < length; j++) {
                result[j] ^= 0x359a;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw statement only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so this unchecked cast does nothing and the original Throwable
        // propagates unchanged. The RuntimeException return type lets callers write "throw
        // rethrow(x)".
        throw (T) thrown;
    }
}
