/*
 * Refreshes two time-zone parameters in the Datamodel whenever it runs as a read hook. The default
 * zone ID goes into LocalTimeZoneName, and the current offset, formatted with pattern ZZZZZ in the
 * default locale, goes into LocalTimeZone. Any exception is logged and reported as INTERNAL_ERROR;
 * otherwise the result is SUCCESS with no description.
 */
package com.cydalor.axmobility.android.hooks;

import com.cydalor.axmobility.Datamodel;
import com.cydalor.axmobility.android.utils.Log;
import com.cydalor.axmobility.android.utils.Utils;
import com.cydalor.axmobility.datamodel.HookResponse;
import com.cydalor.axmobility.datamodel.ReadHook;
import com.cydalor.axmobility.datamodel.ReadHookRequest;
import com.cydalor.axmobility.type.CWMPResultCode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

class TimeZoneHook implements ReadHook {
    private final String objectName = "Device.DeviceInfo.X_CYDALOR-COM_Time.";
    private String tag;

    TimeZoneHook(String tag){
        this.tag = tag;
    }

    @Override
    public HookResponse hook(ReadHookRequest request) {
        Utils.printHookInfo(tag, getClass().getSimpleName(), request);

        String description = null;
        CWMPResultCode result = CWMPResultCode.SUCCESS;

        try {
            // getID yields a region-style ID, for example Europe/Paris, which is written as
            // LocalTimeZoneName.
            String tzname_short = TimeZone.getDefault().getID();
            // Formatting a new Date means the offset reflects any daylight saving in force at the
            // moment of the read.
            String tzname_long = new SimpleDateFormat("ZZZZZ", Locale.getDefault()).format(new Date());
            // This prefix lacks the trailing dot that objectName has, so each parameter name below
            // adds its own dot.
            String def_timezone = "Device.DeviceInfo.X_CYDALOR-COM_Time";

            Datamodel.set(def_timezone + ".LocalTimeZone", tzname_long);
            Datamodel.set(def_timezone + ".LocalTimeZoneName", tzname_short);
        } catch (Exception exception) {
            description = exception.toString();
            Log.e(tag, getClass().getSimpleName(), exception);
            result = CWMPResultCode.INTERNAL_ERROR;
        }

        return new HookResponse.Builder().withResultCode(result).withDescription(description).build();
    }

    @Override
    public void cleanup() {

    }


    @Override
    public String name() {
        return objectName;
    }
}
