package com.cydalor.axmobility.android.utils;

import android.content.Context;
import android.os.Build;

import com.cydalor.axmobility.android.jni.JNI;
import com.cydalor.axmobility.android.telephony.CellInfo;
import com.cydalor.axmobility.android.telephony.FailureReason;
import com.cydalor.axmobility.android.telephony.Mobile;
import com.cydalor.axmobility.events.EventExtension;

public class CycleInfoExtension extends EventExtension {

    private final CellInfo cellInfo;

    public CycleInfoExtension(){
        super();
        // The cell data for slot 0 is read once, at construction. Later calls see this snapshot.
        this.cellInfo = Mobile.getData((Context) JNI.get_context(), 0);
    }

    /**
     * Integer.MAX_VALUE means no reading. A reading is still given for no failure,
     * CELL_INFO_NOT_READY and DUAL_SIM_INDECISION. From Q on, 3G and 4G report RSSI; before Q they
     * report RSCP or RSRP.
     */
    public int getSignalStrength() {
        FailureReason failure = getFailure();

        if (failure != FailureReason.NO_FAILURE && failure != FailureReason.CELL_INFO_NOT_READY && failure != FailureReason.DUAL_SIM_INDECISION)
            return Integer.MAX_VALUE;

        // getWanMode must not return null, since a switch on a null String throws
        // NullPointerException. Unlisted modes give MAX_VALUE.
        switch (cellInfo.getWanMode()){
            case "2G":
                return cellInfo.getRssi();
            case "3G":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    return cellInfo.getRssi();
                } else {
                    return cellInfo.getRscp();
                }
            case "4G":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    return cellInfo.getRssi();
                } else {
                    return cellInfo.getRsrp();
                }
            case "WiFi":
                return cellInfo.getRssi();
        }

        return Integer.MAX_VALUE;
    }

    public FailureReason getFailure() {
        return cellInfo.getFailureReason();
    }

}
