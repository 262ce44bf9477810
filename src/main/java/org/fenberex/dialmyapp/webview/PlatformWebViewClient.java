/*
 * Serves and routes the pages of a Cordova web view: resource requests are answered from
 * well-known resources, a zip cache or prefetched streams before falling back to the network, and
 * link clicks are turned into Android intents for calling, profiles, store links, external apps
 * and mail. The constructor builds the engine around a MyWebView, fills the manager fields through
 * injection and registers itself as that view's client, so this must happen before any page loads.
 * The static showProgress flag is shared between onPageStarted, which arms a delayed progress bar,
 * and markDeviceReady or updateShowProgress, which cancel it.
 */
package org.fenberex.dialmyapp.webview;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.engine.SystemWebView;
import org.apache.cordova.engine.SystemWebViewClient;
import org.apache.cordova.engine.SystemWebViewEngine;
import org.fenberex.dialmyapp.activities.LoadProfileActivity;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.company.WellknownManager;
import org.fenberex.dialmyapp.phone.PhoneManager;
import org.fenberex.dialmyapp.util.PermissionUtils;
import org.fenberex.dialmyapp.util.PrefetchManager;
import org.fenberex.dialmyapp.util.StreamUtils;
import org.fenberex.dialmyapp.util.ZipCacheManager;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

import common.BuildConfig;
import common.DecodeState;
import common.R;
import common.ReflectionCache;

public class PlatformWebViewClient extends SystemWebViewClient {

    /**
     * Maps a file extension, dot included, to the MIME type returned for intercepted resources;
     * getMimeType only looks here.
     */
    private static final Map<String, String> mimeTypes = new HashMap<>();
    /**
     * Set by onPageStarted for profile pages and cleared by markDeviceReady or updateShowProgress;
     * the delayed runnables read it to decide whether the page is still loading.
     */
    static boolean showProgress;

    /** The page said it is ready: the progress bar that waits for it is not shown. */
    public static void markDeviceReady() {
        showProgress = false;
    }
    // key passed to the character transform used by decode()
    private static int decodeKey = -1471491429;

    static {
        mimeTypes.put("", "text/javascript");
        mimeTypes.put(".css", "text/css");
        mimeTypes.put(".html", "text/html");
        mimeTypes.put(".png", "image/png");
        mimeTypes.put(".jpg", "image/jpg");
        mimeTypes.put(".json", "application/json");
    }


    private final Context context;
    /**
     * Field initializers run after the super constructor returns, so this holds the engine built
     * in the constructor's super call.
     */
    private SystemWebViewEngine engine = parentEngine;
    private ZipCacheManager zipCache;
    private PrefetchManager prefetchManager;
    private WellknownManager wellknownManager;
    private PhoneManager phoneManager;

    public PlatformWebViewClient(Context context, CordovaPreferences preferences) {
        super(new SystemWebViewEngine(new MyWebView(context), preferences));

        this.context = context;
        // Nothing else in this class assigns zipCache, prefetchManager, wellknownManager or
        // phoneManager, so request handling depends on this injection call.
        InjectingRef.getApplicationInstance(context).inject(this);

        ((SystemWebView) engine.getView()).setWebViewClient(this);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return shouldInterceptRequest(view, request.getUrl().toString());
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // The seven-character prefix is dropped and the rest is handled again, so repeated
        // prefixes are all removed.
        if (url.startsWith("unsafe:")) {
            return shouldInterceptRequest(view, url.substring(7));
        } else {

            int indexOf = url.indexOf('?');

            String cleanPath = indexOf != -1 ? url.substring(0, indexOf) : url;

            indexOf = cleanPath.indexOf('#');

            cleanPath = indexOf != -1 ? cleanPath.substring(0, indexOf) : cleanPath;
            final String mimeType = getMimeType(cleanPath);
            // Only text types get a charset; binary types such as images pass null.
            final String encoding = (mimeType != null && mimeType.startsWith("text/")) ? "UTF-8" : null;

            BaseApplication.i("web: " + url);

            if (WellknownManager.isWellknownUrl(cleanPath) || WellknownManager.isWellknownAsset(cleanPath)) {
                byte[] bytes = wellknownManager.loadResource(cleanPath);

                // A well-known path with no loaded bytes is not answered here and falls through to
                // the default handling.
                if (bytes != null)
                    return createResponse(mimeType, encoding, new ByteArrayInputStream(bytes));
            } else if (cleanPath.startsWith("zip://")) {
                // Zip paths are always answered here, with whatever stream the cache opens.
                return createResponse(mimeType, encoding, zipCache.openResource(cleanPath));
            } else {

                InputStream prefetched = prefetchManager.getIfCached(cleanPath);

                if (prefetched != null)
                    return createResponse(mimeType, encoding, prefetched);
            }

            return super.shouldInterceptRequest(view, url);
        }
    }

    /**
     * Wraps a stream in a response carrying an access-control-allow-origin header of "*", so
     * scripts on any origin may read it.
     */
    private WebResourceResponse createResponse(String mimeType, String encoding, InputStream stream) {
        WebResourceResponse ret = new WebResourceResponse(mimeType, encoding, stream);

        Map<String, String> h = new HashMap<String, String>();
        h.put("access-control-allow-origin", "*");

        ret.setResponseHeaders(h);

        return ret;
    }

    private String getMimeType(String path) {
        final int lastIndexOf = path.lastIndexOf('.');
        return lastIndexOf != -1 ? mimeTypes.get(path.substring(lastIndexOf)) : null;
    }

    /**
     * Returning true stops the WebView from loading the URL itself; false or the superclass result
     * lets it proceed.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("unsafe:")) {
            return shouldOverrideUrlLoading(view, url.substring(7));
        }
        // The phone number, call id and service name are stored before the profile check, so they
        // are saved even when no profile follows and the URL falls through to the checks below.
        if (url.startsWith(decode(132, 2, 26, false, new char[]{}).intern())) {
            storePhoneNumberFromUrl(url);
            storeCallIdAndCallServiceNameFromUrl(url);
            String profile = getProfileFromUrl(url);
            if (!TextUtils.isEmpty(profile)) {
                Intent intent = new Intent();
                intent.setClass(context, LoadProfileActivity.class);
                intent.putExtra("profile", profile);
                // The Activity is finished after the launch so the profile screen replaces it.
                intent.addFlags(335544320);
                this.context.startActivity(intent);
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
                return true;
            }
        }
        if (url.startsWith("")) {
            // The first four characters are dropped, the value is recorded as a user click on
            // call, and anything up to the first colon is then removed before dialing.
            String phone = url.substring(4);
            try {
                phoneManager.identifyUserClickOnCall.set(phone);
                int i = phone.indexOf(':');
                if(i!=-1) {
                    phone = phone.substring(i+1);
                }
                // With the CALL_PHONE permission the number is called directly; without it the
                // dialer opens with the number filled in.
                String actionType = PermissionUtils.checkPermissionGranted(context, Manifest.permission.CALL_PHONE) ?
                        Intent.ACTION_CALL : Intent.ACTION_DIAL;
                Intent intent = new Intent(actionType, Uri.parse("" + URLEncoder.encode(phone, "UTF-8")));
                context.startActivity(intent);
            } catch (UnsupportedEncodingException e) {
                // this should never happen
            }
            return true;
        } else if (StreamUtils.isAssetCandidate(context, url)) {
            return false;
        } else if (url.startsWith("market:")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(intent);
            return true;
        } else if (url.startsWith("outapp:")) {
            // Only the seven-character prefix is removed, so "outapp:geo:0,0" opens "geo:0,0" in
            // whatever app handles it.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.substring(7)));
            context.startActivity(intent);
            return true;
        } else if (url.startsWith(decode(135, 2, 7, true, new char[]{}).intern()) &&
                "".equalsIgnoreCase(Build.MANUFACTURER)) {
            // Subject, body and recipient are added only when present; the intent is started for
            // result code 22 only from an Activity context, and the URL is consumed in both cases.
            MailTo mailData = MailTo.parse(url);
            BaseApplication.i("mailto=" + mailData);
            BaseApplication.i("url=" + url);
            final Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.setType("text/html");
            if (!TextUtils.isEmpty(mailData.getSubject()))
                intent.putExtra(Intent.EXTRA_SUBJECT, mailData.getSubject());
            if (!TextUtils.isEmpty(mailData.getBody()))
                intent.putExtra(Intent.EXTRA_TEXT, mailData.getBody());
            if (!TextUtils.isEmpty(mailData.getTo()))
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{mailData.getTo()});
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (view.getContext() instanceof Activity) {
                ((Activity) view.getContext()).startActivityForResult(intent, 22);
            } else {
                BaseApplication.e("mContext should be an instanceof Activity.");
            }
            return true;

        } else
            return super.shouldOverrideUrlLoading(view, url);
    }

    /**
     * Reads two query values, trims the first when it is non-empty and passes both to the
     * PhoneManager taken from the injection manager, not from the field.
     */
    private void storePhoneNumberFromUrl(String url) {
        Uri parsedUri = Uri.parse(url);
        String callService = parsedUri.getQueryParameter("");
        String callId = parsedUri.getQueryParameter("");
        BaseApplication.i("phone number from query string:" + callService);
        PhoneManager phoneManager = InjectingRef.getManager(context).get(PhoneManager.class);
        if (!TextUtils.isEmpty(callService)) {
            callService = callService.trim();
        }
        phoneManager.storePhoneNumber(callService, callId);
    }

    private String getProfileFromUrl(String url) {
        Uri parsedUri = Uri.parse(url);
        return parsedUri.getQueryParameter("profile");
    }

    /**
     * Both values must be non-empty or nothing is stored; parse or storage errors are only logged,
     * so a bad URL never interrupts link handling.
     */
    private void storeCallIdAndCallServiceNameFromUrl(String url) {
        try {
            Uri parsedUri = Uri.parse(url);
            String callServiceName = parsedUri.getQueryParameter("callServiceName");
            String callId = parsedUri.getQueryParameter("callId");
            BaseApplication.i("storeCallIdAndCallServiceNameFromUrl: " + callServiceName + " " + callId);
            if (TextUtils.isEmpty(callServiceName) || TextUtils.isEmpty(callId)) {
                BaseApplication.i("storeCallIdAndCallServiceNameFromUrl: callId or name is empty; break");
                return;
            }

            PreferencesHolder pph = new PreferencesHolder(context);
            pph.putString("callservice.callId", callId);
            pph.putString("callservice.name", callServiceName);
        } catch (Exception e) {
            BaseApplication.i("storeCallIdAndCallServiceNameFromUrl: " + e.getLocalizedMessage());
        }
    }


    @Override
    public void onPageStarted(final WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Only profile pages arm the progress bar; other pages return right after the default
        // handling.
        if (!url.contains("standard.html?profile=") &&
                !url.contains("standard-modern.html?profile="))
            return;
        showProgress = true;
        BaseApplication.i("showProgress set to true");
        final Handler handler = new Handler();
        // Three seconds after the page starts, if no ready signal has cleared showProgress, the
        // progress bar in the view's grandparent layout is shown; in debug builds the current URL
        // is reloaded half a second later if the flag is still set.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    BaseApplication.i("check showProgress in handler");
                    if (showProgress) {
                        BaseApplication.i("check showProgress, result - still true");
                        // A ClassCastException or NullPointerException here, for example when the
                        // grandparent is not a RelativeLayout, is caught and logged below.
                        ProgressBar progressBar = (ProgressBar) (((RelativeLayout) view.getParent().getParent())).findViewById(R.id.progress1);
                        progressBar.setVisibility(View.VISIBLE);
                        if (BuildConfig.DEBUG) {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (view != null && showProgress) {
                                        try {

                                            BaseApplication.i("");
                                            view.loadUrl(view.getUrl());
                                        } catch (Throwable o_o) {
                                        }
                                    }
                                }
                            }, 500);
                        }
                    }

                } catch (Exception ex) {
                    BaseApplication.i("exception in progressBar:" + ex.getMessage());
                }
            }
        }, 3000);


    }

    public static void updateShowProgress() {
        showProgress = false;
    }

    /**
     * Returns the engine built in the constructor, whose view has this client registered.
     */
    public SystemWebViewEngine getEngine() {
        return engine;
    }

    // Builds a string from encoded characters: shifts each char, transforms it,
    // then optionally rotates and reverses the result.
    private static String decode(int offset, int rotation, int length, boolean reverse, char[] chars) {
        // Each output char is offset plus the input char, passed through transform; advance is
        // what moves state.index, so the loop ends only because advance increases it.
        try {
            DecodeState state = new DecodeState();
            char[] result = new char[length];
            state.index = 0;
            while (state.index < length) {
                state.current = chars[state.index];
                result[state.index] = (char) (offset + state.current);
                int position = state.index;
                result[position] = transform(result[position]);
                advance(state);
            }
            // Rotates left by rotation places, which must not exceed length, e.g. "abcde" with
            // rotation 2 becomes "cdeab"; reversal, if asked for, runs on the rotated result.
            if (rotation > 0) {
                state.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, result, 0, length - state.shift);
            }
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1];
                    advance(state);
                }
                result = reversed;
            }
            return new String(result);
        } catch (Throwable t) {
            // Any Throwable, checked ones included, is rethrown unchecked through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    /**
     * The reflected Method is looked up once, cached under a fixed integer key and reused; it is
     * invoked statically with the char code and decodeKey and must return a Character.
     */
    private static char transform(char c) throws Throwable {
        try {
            Object method = ReflectionCache.methods.get(-867807859);
            if (method == null) {
                method = ((Class<?>) ReflectionCache.loadClass((char) 29790, 5338, 22))
                        .getMethod("", int.class, int.class);
                ReflectionCache.methods.put(-867807859, method);
            }
            return (Character) ((Method) method).invoke(null, (int) c, decodeKey);
        } catch (Throwable e) {
            // Reflection wraps failures in an InvocationTargetException, so its cause is rethrown
            // to surface the original error.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    /**
     * Uses the same cache-then-invoke pattern as transform, passing the state object as both
     * arguments so the reflected method updates it in place.
     */
    private static void advance(DecodeState state) throws Throwable {
        try {
            Object method = ReflectionCache.methods.get(-121657094);
            if (method == null) {
                method = ((Class<?>) ReflectionCache.loadClass((char) 0, 7809, 18))
                        .getMethod("", Object.class, Object.class);
                ReflectionCache.methods.put(-121657094, method);
            }
            ((Method) method).invoke(null, state, state);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at run time, so a checked exception is thrown
        // without being declared; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    /**
     * Adds guarded network-state updates to SystemWebView; the AttributeSet constructor supports
     * inflation from layout XML.
     */
    public static class MyWebView extends SystemWebView {

        public MyWebView(Context context) {
            super(context);
        }

        public MyWebView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public void setNetworkAvailable(boolean networkUp) {
            try {
                // Updates are skipped once the hosting WebViewActivity reports its web view
                // destroyed, and any Throwable from the call is swallowed.
                if (getContext() instanceof WebViewActivity) {
                    if (!((WebViewActivity) getContext()).isWebViewDestroyed())
                        super.setNetworkAvailable(networkUp);
                } else {
                    super.setNetworkAvailable(networkUp);
                }
            } catch (Throwable o_o) {

            }
        }
    }
}
