/*
 * Accepts writes to the DeviceOwner Action parameter only when the value is "remove-privileges".
 * The checking pass rejects any other value. The apply pass reads the stored Action back and, if
 * it still matches, calls AdmReceiver.removePrivileges; otherwise it returns
 * INVALID_PARAMETER_VALUE. Writes to other parameters pass both passes with SUCCESS.
 */
package com.cydalor.axmobility.android.hooks;

import android.content.Context;

import com.cydalor.axmobility.Datamodel;
import com.cydalor.axmobility.android.utils.AdmReceiver;
import com.cydalor.axmobility.android.utils.Log;
import com.cydalor.axmobility.android.utils.SDK;
import com.cydalor.axmobility.android.utils.Utils;
import com.cydalor.axmobility.datamodel.HookResponse;
import com.cydalor.axmobility.datamodel.WriteHook;
import com.cydalor.axmobility.datamodel.WriteHookRequest;
import com.cydalor.axmobility.type.CWMPResultCode;

class DeviceOwnerWriteHook implements WriteHook {
    private final String object = "Device.DeviceInfo.X_CYDALOR-COM_DeviceOwner.";
    private String tag;

    DeviceOwnerWriteHook(String tag) {
        this.tag = tag;
    }

    @Override
    public HookResponse hook(WriteHookRequest request) {
        Utils.printHookInfo(tag, this.getClass().getSimpleName(), request);
        CWMPResultCode resultCode = CWMPResultCode.SUCCESS;
        String description = null;
        String action = "remove-privileges";
        String readAction;

        if (request.getStillChecking()) {
            String lastParam = request.getName();
            String toWrite = request.getValue();

            // Null values and writes to other parameter names are let through here.
            if (lastParam != null && lastParam.equals("Action") && toWrite != null && !toWrite.equals(action)) {
                resultCode = CWMPResultCode.INVALID_PARAMETER_VALUE;
            }
        }
        else if ("Action".equals(request.getName())) {
            try {
                Context context = SDK.getContext(request.getContext());
                // A null stored value makes the equals call throw, and the catch reports
                // INTERNAL_ERROR.
                readAction = (String)Datamodel.get(object + "Action");
                // The check is repeated here against the value stored in the datamodel.
                if (readAction.equals(action)) {
                    AdmReceiver.removePrivileges(context);
                }
                else {
                    resultCode = CWMPResultCode.INVALID_PARAMETER_VALUE;
                }

            } catch (Exception e) {
                description = e.toString();
                resultCode = CWMPResultCode.INTERNAL_ERROR;
                Log.e(tag, this.getClass().getSimpleName(), e);
            }
        }

        return new HookResponse.Builder().withDescription(description).withResultCode(resultCode).build();
    }

    @Override
    public void cleanup() {
    }

    @Override
    public String name() {
        return object;
    }

}
