package org.fenberex.dialmyapp.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.TelephonyManager;

import java.util.List;

/** The mobile network's facts that the SDK's pages read. */
public final class MobileNetworkUtils {
    private MobileNetworkUtils() {
    }

    /** The id of the serving cell, or -1 when it is unknown or may not be read. */
    @SuppressLint("MissingPermission")
    public static long getCellId(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            List<CellInfo> cells = telephonyManager != null ? telephonyManager.getAllCellInfo() : null;
            if (cells != null) {
                for (CellInfo cell : cells) {
                    if (!cell.isRegistered()) {
                        continue;
                    }
                    if (cell instanceof CellInfoLte) {
                        CellIdentityLte id = ((CellInfoLte) cell).getCellIdentity();
                        return id.getCi();
                    } else if (cell instanceof CellInfoWcdma) {
                        CellIdentityWcdma id = ((CellInfoWcdma) cell).getCellIdentity();
                        return id.getCid();
                    } else if (cell instanceof CellInfoGsm) {
                        CellIdentityGsm id = ((CellInfoGsm) cell).getCellIdentity();
                        return id.getCid();
                    }
                }
            }
        } catch (SecurityException ignored) {
        }
        return -1;
    }
}
