/*
 * Handles deletion of SSID table rows. The written value must carry the __delete_object_RPC__
 * marker followed by a colon and the row path, and any other value, including null, is refused
 * with INTERNAL_ERROR. For a marked value, it reads that row's SSID from the Datamodel and asks
 * Wifi to remove the matching profile, mapping a false return or any exception to INTERNAL_ERROR.
 */
package com.cydalor.axmobility.android.hooks;

import android.content.Context;

import androidx.core.util.Pair;

import com.cydalor.axmobility.Datamodel;
import com.cydalor.axmobility.android.utils.Log;
import com.cydalor.axmobility.android.utils.SDK;
import com.cydalor.axmobility.android.utils.Utils;
import com.cydalor.axmobility.android.utils.Wifi;
import com.cydalor.axmobility.datamodel.HookResponse;
import com.cydalor.axmobility.datamodel.WriteHook;
import com.cydalor.axmobility.datamodel.WriteHookRequest;
import com.cydalor.axmobility.type.CWMPResultCode;

class SSIDWriteHook implements WriteHook {
    private final String object = "Device.WiFi.SSID.";
    private String tag;

    SSIDWriteHook(String tag) {
        this.tag = tag;
    }

    /**
     * The marker may appear anywhere in the string, and the path is whatever lies between the
     * first and second colon. A marked value must therefore contain a colon after the marker, or
     * reading parts[1] throws, and parseValue runs outside hook's try block.
     */
    private Pair<Boolean, String> parseValue(String parser) {
        // Input: __delete_object_RPC__:Device.WiFi.SSID.1.
        // Output: (True, "Device.WiFi.SSID.1.")
        //
        // Input: Device.WiFi.SSID.1.
        // Output: (False, "Device.WiFi.SSID.1.")
        if (!parser.contains("__delete_object_RPC__")) {
            return Pair.create(false, parser);
        }
        String[] parts = parser.split(":");
        return Pair.create(true, parts[1]);
    }

    @Override
    public HookResponse hook(WriteHookRequest request) {
        Utils.printHookInfo(tag, getClass().getSimpleName(), request);
        String description = null;
        CWMPResultCode result = CWMPResultCode.SUCCESS;

        String value = request.getValue();
        Pair<Boolean, String> pair;

        // Sanity check value
        if (value == null) {
            description = "Value is null, ignoring proc";
            Log.d(tag, description);

            result = CWMPResultCode.INTERNAL_ERROR;
            return new HookResponse.Builder().withResultCode(result).withDescription(description).build();
        }

        // Sanity check the destroy request
        pair = parseValue(value);
        if (!pair.first) {
            description = "Called without delete option, ignoring proc";
            Log.d(tag, description);

            result = CWMPResultCode.INTERNAL_ERROR;
            return new HookResponse.Builder().withResultCode(result).withDescription(description).build();
        }

        // Value seems to be in the right format, transform the resource path from
        // Device.WiFi.SSID.1. to Device.WiFi.SSID.1.SSID
        try {
            Context context = SDK.getContext(request.getContext());
            String wlanSSID = (String) Datamodel.get(pair.second+"SSID");
            // The SSID goes through Utils.addDoubleQuotes before Wifi.removeProfile, whereas
            // SSIDInstanceWriteHook passes it to addProfile unchanged.
            if (Wifi.removeProfile(context, Utils.addDoubleQuotes(wlanSSID))) {
                description = "Successfully removed WiFi profile";
            } else {
                description = "Unable to remove WiFi profile";
                result = CWMPResultCode.INTERNAL_ERROR;
            }
            Log.d(tag, description);
        } catch (Exception e) {
            description = e.toString();
            Log.e(tag, getClass().getSimpleName(), e);
            result = CWMPResultCode.INTERNAL_ERROR;
        }

        return new HookResponse.Builder().withResultCode(result).withDescription(description).build();
    }

    @Override
    public void cleanup() {

    }


    @Override
    public String name() {
        // The name has a trailing dot and no row index, unlike the {i} path that
        // SSIDInstanceWriteHook reports.
        return object;
    }
}
