/*
 * Handles writes to Wi-Fi access point instances in two passes. In the checking pass, a new value
 * for Enable is compared with a string that decode builds at run time, and any other value is
 * rejected as an invalid parameter value. In the apply pass, the instance path is built from the
 * request's table index and the stored Enable flag is read. If the flag is set, the SSID reached
 * through SSIDReference goes to an AsyncConnect task, which joins that network away from the
 * calling thread. Failures in the apply pass become INTERNAL_ERROR, with the exception text as the
 * description.
 */
package com.cydalor.axmobility.android.hooks;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.cydalor.axmobility.Datamodel;
import com.cydalor.axmobility.android.utils.Log;
import com.cydalor.axmobility.android.utils.SDK;
import com.cydalor.axmobility.android.utils.Utils;
import com.cydalor.axmobility.android.utils.Wifi;
import com.cydalor.axmobility.datamodel.HookResponse;
import com.cydalor.axmobility.datamodel.WriteHook;
import com.cydalor.axmobility.datamodel.WriteHookRequest;
import com.cydalor.axmobility.type.CWMPResultCode;

import java.lang.reflect.Method;
import java.util.Locale;

import decoder.Counter;
import decoder.DynamicLoader;

class AccessPointInstanceWriteHook implements WriteHook {

    /**
     * Inputs read only by decode: decodeKey is passed unchanged to the per-character helper, and
     * encodedChars is indexed from the offset that hook passes in.
     */
    private static long decodeKey = 5787460576207494957L;
    private static char[] encodedChars = {'\u877c'};

    /**
     * The "{i}" placeholder is replaced by the request's table index in the apply pass, while
     * name() returns the pattern with the placeholder still in it.
     */
    private final String object = "Device.WiFi.AccessPoint.{i}";
    private String tag;

    AccessPointInstanceWriteHook(String tag) {
        this.tag = tag;
    }

    @Override
    public HookResponse hook(WriteHookRequest request) {
        Utils.printHookInfo(tag, this.getClass().getSimpleName(), request);
        CWMPResultCode resultCode = CWMPResultCode.SUCCESS;
        String description = null;

        // The checking pass only validates: nothing is read from the datamodel and no connection
        // is started.
        if (request.getStillChecking()) {
            String lastParam = request.getName();
            String toWrite = request.getValue();

            // Writes to any other parameter, or with a null value, pass the check with SUCCESS.
            if (lastParam != null && lastParam.equals("Enable") && toWrite != null) {
                // offset, length and key are computed here and passed to decode, which picks
                // length characters from encodedChars starting at offset.
                int offset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // length is one plus the sign (-1, 0 or 1) of the converted value, so decode
                // rebuilds 0, 1 or 2 characters.
                int length = (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 1;
                char key = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                Object[] decoded = new Object[1];
                decode(offset, length, key, decoded);
                // equals compares content, so the match is exact and case-sensitive; taking the
                // interned copy does not change the outcome.
                if (!(toWrite.equals(((String) decoded[0]).intern()))) {
                    resultCode = CWMPResultCode.INVALID_PARAMETER_VALUE;
                }
            }
        }
        else {
            // For example, if getTableIndex returns "2", instance becomes
            // "Device.WiFi.AccessPoint.2", and every lookup below is relative to it.
            String instance = object.replace("{i}", Utils.getTableIndex(request.getPath()));
            try {
                Context context = SDK.getContext(request.getContext());
                // A null Enable value makes the Boolean unboxing throw, and the catch then reports
                // INTERNAL_ERROR.
                boolean isEnabled = (Boolean)Datamodel.get(instance + ".Enable");
                if (!isEnabled) {
                    // A disabled instance returns a default-built response without starting any
                    // connection.
                    return new HookResponse.Builder().build();
                }
                // Two lookups: SSIDReference holds the path of an SSID object, and ".SSID" is
                // appended to it. A reference of "Device.WiFi.SSID.3" reads
                // "Device.WiFi.SSID.3.SSID".
                String ssid = (String)Datamodel.get((String)Datamodel.get(instance + ".SSIDReference") + ".SSID");
                WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

                AsyncConnect asyncConnect = new AsyncConnect(wifiManager, tag);
                // The SSID is wrapped in double quotes before the task runs. The hook returns
                // SUCCESS without waiting, so a failed connection is only logged by AsyncConnect.
                asyncConnect.execute(Utils.addDoubleQuotes(ssid));
            } catch (Exception e) {
                description = e.toString();
                resultCode = CWMPResultCode.INTERNAL_ERROR;
                Log.e(tag, this.getClass().getSimpleName(), e);
            }
        }

        return new HookResponse.Builder().withResultCode(resultCode).withDescription(description).build();
    }

    @Override
    public void cleanup() {
    }

    @Override
    public String name() {
        return object;
    }

    // Decodes an obfuscated string constant through dynamically loaded helper methods; the result is stored in result[0].
    private static void decode(int offset, int length, char key, Object[] result) {
        try {
            // counter.index drives both loops, but neither loop increments it directly: only the
            // reflective helper "C", which receives the counter, can advance it.
            Counter counter = new Counter();
            long[] decoded = new long[length];
            counter.index = 0;
            while (counter.index < length) {
                int position = counter.index;
                // Each encoded character is first turned into a long by the helper method "y".
                char encoded = encodedChars[offset + counter.index];
                long charValue;
                try {
                    Object[] args = {(int) encoded};
                    // Each helper is found through DynamicLoader.loadClass using three computed
                    // arguments, then stored in methodCache under a fixed int key so later calls
                    // skip the lookup.
                    Object method = DynamicLoader.methodCache.get(-765949735);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = ((Class) DynamicLoader.loadClass((char) (pointLength > 0.0F ? 1
                                : pointLength == 0.0F ? 0 : -1), 1528 - TextUtils.indexOf("", "", 0),
                                KeyEvent.keyCodeFromString("") + 14)).getMethod("y", int.class);
                        DynamicLoader.methodCache.put(-765949735, method);
                    }
                    // The null receiver in invoke means the helper is a static method.
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the helper's own exception in an
                    // InvocationTargetException. Rethrowing the cause surfaces the real error;
                    // other throwables are rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = counter.index;
                long keyValue = decodeKey;
                long decodedValue;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = index;
                    // Helper "u" takes the character value, its index, decodeKey and key, in that
                    // order, and returns the decoded value as a long.
                    args[0] = charValue;
                    Object method = DynamicLoader.methodCache.get(-367153876);
                    if (method == null) {
                        char classKey = (char) (View.getDefaultSize(0, 0) + 28309);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) DynamicLoader.loadClass(classKey,
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 5611,
                                View.MeasureSpec.getMode(0) + 23))
                                .getMethod("u", long.class, long.class, long.class, int.class);
                        DynamicLoader.methodCache.put(-367153876, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The result is stored at the index captured before the helper calls for this
                // character.
                decoded[position] = decodedValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    // This cache key is shared with the second loop, so whichever loop resolves
                    // "C" first fills the entry for the other.
                    Object method = DynamicLoader.methodCache.get(-125461971);
                    if (method == null) {
                        char classKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) DynamicLoader.loadClass(classKey,
                                6865 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                Gravity.getAbsoluteGravity(0, 0) + 27))
                                .getMethod("C", Object.class, Object.class);
                        DynamicLoader.methodCache.put(-125461971, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] chars = new char[length];
            counter.index = 0;
            while (counter.index < length) {
                // The second pass narrows each decoded long to a char, keeping only its low 16
                // bits.
                chars[counter.index] = (char) (int) decoded[counter.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = DynamicLoader.methodCache.get(-125461971);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) DynamicLoader.loadClass((char) (1
                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                Color.argb(0, 0, 0, 0) + 6864,
                                27 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                .getMethod("C", Object.class, Object.class);
                        DynamicLoader.methodCache.put(-125461971, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The string is returned through result[0] because the method itself returns nothing.
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves decode through sneakyThrow with its original
            // type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable object is thrown. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

    /**
     * A static nested task, so it keeps only the manager and tag it is given and holds no
     * reference to the hook.
     */
    static class AsyncConnect extends AsyncTask<String, Void, Void> {
        private WifiManager wifiManager;
        private String tag;

        AsyncConnect(WifiManager wifiManager, String tag) {
            this.tag = tag;
            this.wifiManager = wifiManager;
        }

        @Override
        protected Void doInBackground(String... params) {
            // Only the first argument is used; hook always calls execute with exactly one SSID.
            String ssid = params[0];

            // A failed connection is only logged, since the hook has already returned its
            // response.
            if (!Wifi.connectTo(this.wifiManager, ssid)) {
                Log.e(this.tag, String.format(Locale.getDefault(), "Unable to retrieve the WiFi '%s' from the device profiles", ssid));
            }

            return null;
        }
    }

}
