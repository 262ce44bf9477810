/*
 * Routes named actions from the web layer to native Android work: toasts, window title and icon,
 * popups, profile and chat screens, links, activity launches, SMS, and package and preference
 * lookups. handleAction picks a branch by comparing the action string and returns a ResType. That
 * value says whether the reply was given synchronously (SYNC), whether nothing was done because
 * runAsync was false (UI_SYNC), whether the reply comes later through the callback (ASYNC), or
 * what the final fallback returns (WRONG). The sendSms and openProfile branches keep their
 * CallbackContext in fields, so onRequestPermissionResult and the EventBus handler onEvent can
 * later answer the same call. When BaseApplication.IS_TEST is set and a UiListener is present, the
 * listener is notified, either alongside the real effect or in place of it.
 */
package org.fenberex.dialmyapp.webview;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Method;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.activities.MapsActivity;
import org.fenberex.dialmyapp.activities.NotificationActivity;
import org.fenberex.dialmyapp.activities.PopupActivity;
import org.fenberex.dialmyapp.activities.ViewChatActivity;
import org.fenberex.dialmyapp.activities.ViewProfileActivity;
import org.fenberex.dialmyapp.app.AppAwareActivity;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.messages.MessageManager;
import org.fenberex.dialmyapp.util.HawkHelper;
import org.fenberex.dialmyapp.util.ITypedCallback;
import org.fenberex.dialmyapp.util.IconManager;
import org.fenberex.dialmyapp.util.SmsUtils;

import internal.CompanyProfile;
import x.DecoderState;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import x.PopupMessage;
import x.R;
import x.ReflectionCache;

public class UiPlugin extends PlatformPlugin
{
	// Counters and tables used by the string decoder and the control-flow checks
	private static int stepIndexA = 0;
	private static int stepIndexB = 1;
	/**
	 * seedIndex and seedValue are shared across every method and always updated as (other + n) %
	 * 128, so each stays in 0..127.
	 */
	private static int seedIndex = 1;
	private static boolean useFirstPath = true;
	private static int seedValue = 0;
	private static char[] charTable = {'\u1164', '\u117a', '\u1149', '\u117c', '\u1176', '\u1177'};
	/**
	 * Handed to a reflected method in decodeString to produce the key k that is subtracted from
	 * each decoded character.
	 */
	private static int keySeed = 1353257157;
	private static boolean useAltPath = true;
	/**
	 * The SMS arguments are held here between handleAction and sendSms, because sending may wait
	 * for a permission result that arrives in another callback.
	 */
	private String body = "", to = "", locale = "";
	private IconManager iconManager;
	private MessageManager messageManager;
	private CompanyProfileManager companyProfileManager;
	/**
	 * Set only by the sendSms branch; onRequestPermissionResult reports a denial through it.
	 * Inside handleAction, the parameter of the same name hides this field.
	 */
	private CallbackContext callbackContext;
	/**
	 * Kept from the openProfile branch until onEvent answers it with success(1) or error(2).
	 */
	private CallbackContext profileCallbackContext;


	/**
	 * Test hook, consulted only under BaseApplication.IS_TEST; every use checks it for null first.
	 */
	@Deprecated
	private UiListener listener;

	/**
	 * Most UI branches return UI_SYNC with no side effects when runAsync is false, so their work
	 * runs only on a call with runAsync true. setWindowIcon, deviceReady, the SEND and map cases
	 * of startActivity, and the later data actions skip that check. Branches that do not return
	 * inside the chain end at the shared return at the bottom.
	 */
	@Override
	protected ResType handleAction(final String action, final CordovaArgs args, CallbackContext callbackContext, boolean runAsync) throws JSONException
	{
		if("makeToast".equals(action))
		{
			seedIndex = (seedValue + 9) % 128;
            if((9 + seedValue) % 2 == 0) {
                ((Object) null).hashCode();
            }
            if (!runAsync)
                return ResType.UI_SYNC;
			if (BaseApplication.IS_TEST) if (listener != null) listener.onMakeToast(args.getString(0),args.getBoolean(1) ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            // Argument 0 is the text and argument 1 picks the duration, for example true gives
            // Toast.LENGTH_LONG. getString throws JSONException when argument 0 is absent.
            Toast.makeText(this.context, args.getString(0), args.getBoolean(1) ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
		}
		else if ("setWindowTitle".equals(action))
		{

            if (!runAsync) {
                seedIndex = (seedValue + 91) % 128;
                return ResType.UI_SYNC;
            }
			final String title = args.getString(0);

			if (BaseApplication.IS_TEST) {
                if (listener != null) listener.onSetWindowTitle(title);
            }
            cordova.getActivity().setTitle(title);
		}
		else if("setWindowIcon".equals(action))
		{
			final String url = args.getString(0);

			// The bitmap is fetched asynchronously; onSucceed moves to the UI thread before
			// touching the action bar, and only then calls success. Meanwhile the method returns
			// ASYNC at once.
			iconManager.getData(url, new ITypedCallback<Bitmap>() {
                @Override
                public void onSucceed(Bitmap data) {
                    setIcon(data);
                }

                public void setIcon(final Bitmap icon) {
                    cordova.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            cordova.getActivity().getActionBar().setIcon(new BitmapDrawable(context.getResources(), icon));
                            callbackContext.success();
                        }
                    });
                }
            });
		    // The listener hears about the request before the icon has arrived.
		    if (BaseApplication.IS_TEST) if (listener != null) listener.onSetWindowIcon(url);
			return ResType.ASYNC;
		}
		else if("openNotification".equals(action))
		{
            seedValue = (seedIndex + 15) % 128;
            if ((seedIndex + 15) % 2 != 0) {
                int failure = 10 / 0;
            }
            if (!runAsync)
                return ResType.UI_SYNC;
			// optJSONObject yields null when argument 0 is missing or is not an object, and that
			// value is passed on unchanged.
			final JSONObject msg = args.optJSONObject(0);
			if (BaseApplication.IS_TEST) if (listener != null) listener.onOpenNotification(msg);
 			PopupActivity.show(companyProfileManager, new PopupMessage(messageManager, msg));
		}
		else if("openProfile".equals(action))
		{
            if (!runAsync)
                return ResType.UI_SYNC;
            // The callback is stored and the subscription made before the profile screen opens, so
            // ProfileEvents from ViewProfileActivity can reach onEvent. The isRegistered check
            // avoids registering twice, which EventBus rejects with an exception.
            this.profileCallbackContext = callbackContext;
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this);
			// Missing arguments fall back to the opt defaults: "" for strings, false for booleans
			// and 0 for mode.
			final String linkPhone = args.optString(0);
			final boolean linkOnly = args.optBoolean(1);
			final boolean edit =  args.optBoolean(2);
			int mode = args.optInt(3);
			String chatUrl = args.optString(4);
			if (BaseApplication.IS_TEST) if (listener != null) listener.onOpenProfile(linkPhone,linkOnly);

			ViewProfileActivity.show(companyProfileManager, linkPhone,linkOnly,edit,mode,chatUrl);
		}
		else if("openChat".equals(action))
		{
            seedValue = (seedIndex + 23) % 128;
            if (!runAsync)
                return ResType.UI_SYNC;
            final String chatUrl = args.optString(0);
			if (BaseApplication.IS_TEST) if (listener != null) listener.onOpenChat(chatUrl);
			ViewChatActivity.show(companyProfileManager, chatUrl);

            seedIndex = (seedValue + 49) % 128;
		}
		else if("openLink".equals(action))
		{
            seedIndex = (seedValue + 25) % 128;
			if (!runAsync) {
                return ResType.UI_SYNC;
            }
			openUrl(args);
		}
        else if("showAppAbout".equals(action))
        {
            if (!runAsync) {
                return ResType.UI_SYNC;
            }
            
            // The cast requires the hosting activity to be an AppAwareActivity; any other activity
            // makes it throw ClassCastException.
            AppAwareActivity activity = (AppAwareActivity) cordova.getActivity();
            activity.showAppInfo(args.optString(0), args.optString(1));
            if (BaseApplication.IS_TEST) if (listener != null) listener.onShowAppInfo(args.optString(0), args.optString(1));
        }
        else if ("deviceReady".equals(action)) {
            final ProgressBar progressBar = (ProgressBar) cordova.getActivity().findViewById(R.id.progress1);
            // If the layout has no progress1 view, markDeviceReady is never called. The try only
            // covers posting the Runnable; errors inside run happen later on the UI thread and are
            // not caught here.
            if (progressBar != null) {
                try {
                cordova.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PlatformWebViewClient.markDeviceReady();
                        progressBar.setVisibility(View.GONE);
                    }
                });}
                catch (Throwable e) {
                    BaseApplication.i("progressbar failed " + e.getMessage());
                }
            }
        }
		else if("startActivity".equals(action))
		{

            final JSONObject intent = args.optJSONObject(0);
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            Object[] decoded = new Object[1];
            decodeString(null, Long.signum(packedPosition) + 127, new byte[]{-122, -123, -124, -125, -126, -127}, null, decoded);
            // The key used to read the action from the intent object is produced by decodeString.
            // Arguments 0 and 1 of that call are unused on the path it takes.
            String action_val = intent.optString(((String) decoded[0]).intern());
            final String class_val = args.optJSONObject(0).optString("class");
            final boolean actionNull = TextUtils.isEmpty(action_val);
            // A SEND action is launched through the overload that takes the callback, so its
            // result is reported later and ASYNC is returned. In tests, a present listener
            // receives onShare instead.
            if (!(actionNull))
            {
               if (action_val.equals("android.intent.action.SEND"))
                {
                    if (BaseApplication.IS_TEST && listener != null) listener.onShare(action_val, class_val);
                    else this.context.startActivity(args.optJSONObject(0), callbackContext);
                    return ResType.ASYNC;
                }

            }
            // Matching is by the exact fully qualified class name of MapsActivity.
            if (!TextUtils.isEmpty(class_val) && class_val.equals(MapsActivity.class.getName()))
            {
                // The map activity reports the selected coordinates through a broadcast
                if (BaseApplication.IS_TEST && listener != null) listener.onOpenMap(action_val, class_val);
                else {
                    this.context.startActivity(args.optJSONObject(0));
                    UIPluginBroadcastReceiver intentReceiver = new UIPluginBroadcastReceiver(this.context, callbackContext);

                    IntentFilter intentFilter = new IntentFilter("ACTION_COORDINATES_SELECTED");

                    // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts sent from within
                    // this app. The callback is handed to the receiver, which completes it when
                    // coordinates arrive.
                    this.context.registerReceiver(intentReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
                }
                return ResType.ASYNC;
            }
            if (!runAsync)
                return ResType.UI_SYNC;
            // Under IS_TEST with no listener, the activity is still started, just as in a normal
            // build.
            if (BaseApplication.IS_TEST) {if (listener != null) listener.onStartActivity(action_val, class_val);
            else this.context.startActivity(args.optJSONObject(0));
            } else this.context.startActivity(args.optJSONObject(0));
		}
		else if("debugEvent".equals(action))
		{
			// Always answers SYNC; otherwise argument 0 is passed to debugBroadcast.
			if( BaseApplication.IS_TEST && listener != null)
            {
                seedIndex = (seedValue + 43) % 128;
                listener.onDebugEvent();
            }
			else
				this.context.debugBroadcast(args.optString(0));
			return ResType.SYNC;
		}
		else if("addProfileToAddressBook".equals(action))
		{
            // Which argument is inspected depends on the parity of seedIndex + 123: an odd sum
            // reads the profile entry of argument 1, an even sum reads argument 0. getString
            // throws JSONException if the entry is missing. This branch never calls success.
            seedValue = (seedIndex + 123) % 128;
            if ((seedIndex + 123) % 2 != 0) {
                final JSONObject jprofile = args.optJSONObject(1);
				String profile = jprofile.getString("profile");
                if (profile == null) {
                    callbackContext.error(1);
                    return ResType.ASYNC;
                }
            }
            else if (!(args.optJSONObject(0).getString("profile") != null)) {
                callbackContext.error(1);
				return ResType.ASYNC;
			}

            return ResType.ASYNC;
		}
		else if("removeProfileFromAddressBook".equals(action))
		{
			// The removal message holds a decoded key set to "phone.profile.linkage", a sub-action
			// of "remove" and a one-element profiles array containing the value read from argument
			// 0.
			final JSONObject jprofile = args.optJSONObject(0);
			String rem = jprofile.getString("profile");

			final JSONObject msg = new JSONObject();
			float scrollFriction = ViewConfiguration.getScrollFriction();
			Object[] decoded = new Object[1];
			decodeString(null, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 126, new byte[]{-122, -123, -124, -125, -126, -127}, null, decoded);
			msg.put(((String) decoded[0]).intern(), "phone.profile.linkage");
			msg.put("sub-action", "remove");
			JSONArray arr = new JSONArray();
			arr.put(rem);
			msg.put("profiles", arr);
			return ResType.ASYNC;
		}
        else if("sendSms".equals(action))
        {
            // All three keys must be present, because getString throws before the callback is
            // stored. Request code 127 identifies the permission request; its outcome arrives in
            // onRequestPermissionResult.
            JSONObject jsonObject = args.optJSONObject(0);
            body = jsonObject.getString("body");
            to = args.optJSONObject(0).getString("to");
            locale = args.optJSONObject(0).getString("locale");
            this.callbackContext = callbackContext;

            if (cordova.hasPermission(Manifest.permission.SEND_SMS)) {
                sendSms();
            } else {
                cordova.requestPermissions(this, 127, new String[]{Manifest.permission.SEND_SMS});
            }
            return ResType.ASYNC;
        }
        else if("checkPackageInstalled".equals(action))
        {
            JSONObject jsonObject = args.optJSONObject(0);
            final String packageName = jsonObject.getString("package");
            // The answer is the string "true" or "false", not a JSON boolean, and it is sent from
            // the UI thread after this method has already returned ASYNC.
            this.context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    boolean result = isPackageInstalled(context, packageName);
                    if (result) {
                        callbackContext.success("true");
                    } else {
                        callbackContext.success("false");
                    }
                }
            });
            return ResType.ASYNC;
        }
        else if("getPackageName".equalsIgnoreCase(action))
        {
            // Replies synchronously with an object of the form {"packageName": ...}.
            JSONObject rc = new JSONObject();
            rc.put("packageName",BaseApplication.getPackageForNetwork(this.context));
            callbackContext.success(rc);
            return ResType.SYNC;
        }
        else if("getHawkPreference".equalsIgnoreCase(action))
        {
            callbackContext.success(HawkHelper.getJson(args.optString(0), this.context));
            return ResType.SYNC;
        }
        else if("openWebView".equalsIgnoreCase(action))
        {
            // getString throws JSONException when argument 0 is missing. An empty URL does
            // nothing, and SYNC is returned in every case without calling the callback.
            String url = args.getString(0);
            if(url != null) {
                seedValue = (seedIndex + 57) % 128;
                if (!url.isEmpty()) {
                    this.context.startActivity(SimpleWebViewActivity.createIntent(this.context, url));
                }
            }
            return ResType.SYNC;
        }

        seedIndex = (seedValue + 57) % 128;
        if ((seedValue + 57) % 2 == 0) {
            int failure = 15 / 0;
        }
        return ResType.WRONG;
	}

	/**
	 * getApplicationInfo throws NameNotFoundException when no application with that package name
	 * is visible to this app, and that case becomes false. Flags 0 requests no extra metadata.
	 */
	public static boolean isPackageInstalled(Context context, String packageName)
	{
        seedValue = (seedIndex + 5) % 128;
        try
        {
			context.getPackageManager().getApplicationInfo(packageName, 0);
        }
        catch (PackageManager.NameNotFoundException e)
		{
			return false;
        }
        seedValue = (seedIndex + 125) % 128;
        if ((seedIndex + 125) % 2 != 0) {
            int failure = 59 / 0;
        }
        return true;
	}


    // Opens a link through the link handler, an external viewer, the notification activity or the web view itself
    private void openUrl(CordovaArgs args) {
        // Argument positions are url, external, title, transparent and noProxy. optString gives ""
        // rather than null when an argument is absent, so the title != null test further down
        // always passes.
        String url = args.optString(0);
        boolean external = args.optBoolean(1);
        String title = args.optString(2);
        boolean transparent = args.optBoolean(3);
        boolean noProxy = args.optBoolean(4);
        Intent intent = null;

        // Handing the link to the handler and stopping happens only when noProxy is also set;
        // otherwise the normal paths below still run.
        if(context.getConfiguration().getLinkHandler() != null)
        {
            seedIndex = (seedValue + 11) % 128;
            if (noProxy) {
                context.getConfiguration().getLinkHandler().handleLink(Uri.parse(url));
                return;
            }
        }

        if(external)
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        else if(external|transparent)
        {
            intent = new Intent(context, NotificationActivity.class).putExtra("url", url);
            if (title != null) {
                seedIndex = (seedValue + 23) % 128;
                intent.putExtra("title", title);
                // The icon extra is added only when the title matches a known company profile.
                CompanyProfile profile = companyProfileManager.findProfile(title);
                if (profile != null) {
                    intent.putExtra("icon", profile.getIcon());
                    seedValue = (seedIndex + 123) % 128;
                }
            }
        }
        else
        {
            // In this path the page is loaded into this plugin's own web view. A non-empty title
            // also becomes the action bar title, and the matching profile's icon is fetched
            // asynchronously and applied on the UI thread.
            if(!TextUtils.isEmpty(title))
            {
				seedValue = (seedIndex + 5) % 128;
                cordova.getActivity().getActionBar().setTitle(title);
                CompanyProfile service = companyProfileManager.findProfile(title);
                if ((seedIndex + 5) % 2 != 0) {
                    ((Object) null).hashCode();
                }
                if (service != null) {
                    iconManager.getData(service.getIcon(), new ITypedCallback<Bitmap>() {
                        @Override
                        public void onSucceed(Bitmap data) {
                            setIcon(data);
                        }

                        public void setIcon(final Bitmap icon) {
                            cordova.getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    cordova.getActivity().getActionBar().setIcon(new BitmapDrawable(context.getResources(), icon));
                                }
                            });
                        }
                    });
                }
            }

            webView.loadUrl(url);
        }

        if (intent != null) {
            // setFlags replaces any flags already on the intent with FLAG_ACTIVITY_NEW_TASK alone,
            // so the launch runs in a task of its own.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

        seedValue = (seedIndex + 91) % 128;
        if ((seedIndex + 91) % 2 != 0) {
            int failure = ((Object[]) null).length;
        }
    }

    /**
     * Sends using the body, to and locale fields captured by handleAction; SmsUtils.sendSMS
     * receives them together with the plugin context.
     */
    private void sendSms()
    {
        seedIndex = (seedValue + 101) % 128;
        if ((seedValue + 101) % 2 == 0) {
		SmsUtils.sendSMS(context,to,body,locale);
		int failure = ((Object[]) null).length;
		if (BaseApplication.IS_TEST) if (listener != null) listener.onSendSms(body,to,locale);
        }
		else
        {
            SmsUtils.sendSMS(context,to,body,locale);
            if (BaseApplication.IS_TEST) if (listener != null) listener.onSendSms(body,to,locale);
        }

        seedIndex = (seedValue + 55) % 128;
        if ((seedValue + 55) % 2 == 0) {
            int failure = ((Object[]) null).length;
        }
    }
	@Override
	public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) throws JSONException
	{
		// An empty result array is treated as a denial and reported through the stored
		// callbackContext.
		final int length = grantResults.length;
		if (length == 0) {
			callbackContext.error("SEND_SMS permission not granted");
			return;
		}
		int i = 0;
        // Any entry equal to -1 (PackageManager.PERMISSION_DENIED) stops the loop and reports the
        // error. The SMS is sent only when every entry passes. requestCode is not checked.
        while (i < length) {
            seedValue = (seedIndex + 107) % 128;
            if ((seedIndex + 107) % 2 != 0) {
                int failure = ((Object[]) null).length;
            }
            if (grantResults[i] == -1) {
                callbackContext.error("SEND_SMS permission not granted");
                return;
            }
			i++;

            seedValue = (seedIndex + 15) % 128;
        }

		sendSms();
	}

	/**
	 * Success is reported as 1 and failure to show as error 2. After any status, including others,
	 * the subscription is dropped, so only one event is handled per openProfile call.
	 */
	@Subscribe(sticky = false)
	public void onEvent(ViewProfileActivity.ProfileEvents ev)
	{
		try
		{
			BaseApplication.i("ProfileEvents received:" + ev.getStatus());
            if (ev.getStatus() == ViewProfileActivity.ProfileEvents.STATUS_SUCCESSFULLY_SHOWN) {
                seedIndex = (seedValue + 97) % 128;
			    profileCallbackContext.success(1);
                seedValue = (seedIndex + 101) % 128;
            }
            if(ev.getStatus() == ViewProfileActivity.ProfileEvents.STATUS_FAILED_TO_SHOW)
            {
                profileCallbackContext.error(2);
            }
            EventBus.getDefault().unregister(this);
        }
		catch(Throwable t)
		{
			BaseApplication.i("exception in UiPlugin:" + t);
		}
        seedIndex = (seedValue + 63) % 128;
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// Guarded by isRegistered, because unregistering an object that is not registered is not
		// something EventBus accepts quietly.
		if (EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().unregister(this);
	}

	/**
	 * Test callbacks, one per handled action, each receiving the same arguments that the real
	 * branch uses.
	 */
	@Deprecated
	public interface UiListener
	{
		void onMakeToast(String text, int length);
		void onSetWindowTitle(String title);
		void onSetWindowIcon(String url);
		void onShowAppInfo(String name, String developer);
		void onOpenNotification(JSONObject msg);
		void onOpenProfile(String linkPhone,boolean linkOnly);
		void onDebugEvent();
		void onStartActivity(String name, String cls);
		void onSendSms(String body, String to, String locale);
		void onOpenChat(String chatUrl);
        void onOpenMap(String mapData, String validatedClass);
        void onShare(String url, String cls);
	}



    // Decodes an encoded string into args[0]
    private static void decodeString(int[] keys1, int offset, byte[] keys2, char[] keys3, Object[] args) {
        try {
            DecoderState state = new DecoderState();

            char[] arr = charTable;

            if(arr != null) {
                final int length = arr.length;
                char[] tmp = new char[length];
                // Builds a mapped copy of the table, leaving the static charTable itself
                // unchanged.
                for (int i = 0; i < length; i++) {

                    stepIndexA = (stepIndexB + 119) % 128;
                    char c = arr[i];
                    try {
                        Object[] params = {(int) c};
                        Object method = ReflectionCache.methods.get(193351017);
                        if (method == null) {
                            char classKey = (char) (48232 - KeyEvent.keyCodeFromString(""));
                            int classOffset = TextUtils.indexOf("", "", 0) + 1102;
                            float complexValue = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                                    20 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)))
                                    .getMethod("e", int.class);
                            ReflectionCache.methods.put(193351017, method);
                        }
                        // Method.invoke wraps errors in InvocationTargetException; the catch below
                        // rethrows the cause, so the original error surfaces.
                        tmp[i] = (Character) ((Method) method).invoke(null, params);
                    } catch(Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if(cause != null) {
                            throw cause;
                        } else {
                            throw throwable;
                        }
                    }
                }
                arr = tmp;
            }

            int k = 0;

            try {
                Object[] params = {keySeed};
                Object method = ReflectionCache.methods.get(-1975531180);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass((char) (View.resolveSizeAndState(0, 0, 0) + 18940),
                            (ViewConfiguration.getEdgeSlop() >> 16) + 4221,
                            20 - TextUtils.getTrimmedLength(""))).getMethod("c", int.class);
                    ReflectionCache.methods.put(-1975531180, method);
                }
                k = ((Integer) ((Method) method).invoke(null, params)).intValue();
            } catch(Throwable throwable) {
                Throwable cause = throwable.getCause();
                if(cause != null) {
                    throw cause;
                } else {
                    throw throwable;
                }
            }

            if (useFirstPath) {
                stepIndexB = (stepIndexA + 25) % 128;
                state.length = keys2.length;
                char[] str = new char[state.length];
                state.index = 0;

                // The loop itself never changes state.index; it ends only because the reflected
                // method "a", which receives the state, advances it.
                while (state.index < state.length) {
                    stepIndexB = (stepIndexA + 115) % 128;
                    // Example: with 6 key bytes, output position 0 reads keys2[5], position 1
                    // reads keys2[4], and so on.
                    str[state.index] = ((char) (arr[keys2[state.length - 1 - state.index] + offset] - k));
                    try {
                        Object[] params = {state, state};
                        Object method = ReflectionCache.methods.get(261682394);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 50775),
                                    6766 - Gravity.getAbsoluteGravity(0, 0),
                                    18 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                    .getMethod("a", Object.class, Object.class);
                            ReflectionCache.methods.put(261682394, method);
                        }
                        ((Method) method).invoke(null, params);
                    } catch(Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if(cause != null) {
                            throw cause;
                        } else {
                            throw throwable;
                        }
                    }
                }
                args[0] = new String(str);
            } else {
                // This alternative path uses keys3 and subtracts offset instead of adding it;
                // otherwise it follows the same end-to-start walk.
                if (useAltPath) {
                    state.length = keys3.length;
                    char[] strpp = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        strpp[state.index] = ((char) (arr[keys3[(state.length - 1) - state.index] - offset] - k));

                        try {
                            Object[] params = {state, state};
                            Object method = ReflectionCache.methods.get(261682394);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (50774 - (byte) KeyEvent.getModifierMetaStateMask()),
                                        View.resolveSize(0, 0) + 6766,
                                        TextUtils.indexOf("", '0') + 19)).getMethod("a", Object.class, Object.class);
                                ReflectionCache.methods.put(261682394, method);
                            }
                            ((Method) method).invoke(null, params);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            } else {
                                throw throwable;
                            }
                        }
                    }
                    String t1 = new String(strpp);
                    stepIndexA = (stepIndexB + 1) % 128;
                    if ((stepIndexB + 1) % 2 != 0) {
                        int i1 = 56 / 0;
                        args[0] = t1;
                        return;
                    }
                    args[0] = t1;
                } else {
                    state.length = keys1.length;
                    char[] arr1 = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        stepIndexB = (stepIndexA + 49) % 128;
                        if ((stepIndexA + 49) % 2 == 0) {
                            arr1[state.index] = ((char) (arr[keys1[(state.length >> 1) + state.index] << offset] >>> k));
                            state.index >>>= 1;
                        } else {
                            arr1[state.index] = ((char) (arr[keys1[state.length - 1 - state.index] - offset] - k));
                            state.index += 1;
                        }
                    }
                    String t1 = new String(arr1);
                    stepIndexB = (stepIndexA + 5) % 128;
                    args[0] = t1;
                }

            }
        }
        catch(Throwable throwable) {
            // Any Throwable, checked or not, leaves the method through rethrowUnchecked without
            // being wrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The cast to T is erased at runtime, so a checked exception is thrown without being declared.
     * The method never returns normally; its RuntimeException return type only lets callers write
     * throw in front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
