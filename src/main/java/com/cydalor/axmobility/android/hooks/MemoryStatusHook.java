/*
 * Refreshes the Total and Free parameters under MemoryStatus on every read, using
 * ActivityManager.MemoryInfo. Both are stored as decimal strings of byte counts. Any failure is
 * reported as INTERNAL_ERROR, with the exception text as the description.
 */
package com.cydalor.axmobility.android.hooks;

import android.app.ActivityManager;
import android.content.Context;

import com.cydalor.axmobility.Datamodel;
import com.cydalor.axmobility.android.utils.Log;
import com.cydalor.axmobility.android.utils.SDK;
import com.cydalor.axmobility.android.utils.Utils;
import com.cydalor.axmobility.datamodel.HookResponse;
import com.cydalor.axmobility.datamodel.ReadHook;
import com.cydalor.axmobility.datamodel.ReadHookRequest;
import com.cydalor.axmobility.type.CWMPResultCode;

class MemoryStatusHook implements ReadHook {

    private final String objectName = "Device.DeviceInfo.MemoryStatus.";
    private String tag;

    MemoryStatusHook(String tag) {
        this.tag = tag;
    }

    @Override
    public HookResponse hook(ReadHookRequest request) {
        Utils.printHookInfo(tag, this.getClass().getSimpleName(), request);
        CWMPResultCode resultCode = CWMPResultCode.SUCCESS;
        String description = null;

        try
        {
            Context context = SDK.getContext(request.getContext());
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(mi);

            // availMem is the memory currently available to the system, in bytes.
            long freeBytes   = mi.availMem;
            // MemoryInfo.totalMem exists only from API level 16.
            Datamodel.set(objectName + "Total",  Long.toString(mi.totalMem));
            Datamodel.set(objectName + "Free",  Long.toString(freeBytes));
        } catch (Exception e) {
            description = e.toString();
            resultCode = CWMPResultCode.INTERNAL_ERROR;
            Log.e(tag, this.getClass().getSimpleName(), e);
        }

        return new HookResponse.Builder().withResultCode(resultCode).withDescription(description).build();
    }

    @Override
    public void cleanup() {
    }

    @Override
    public String name() {
        return objectName;
    }
}
