package com.cydalor.axmobility.android.telephony;

/**
 * One reading of the serving network: its WAN mode ("2G", "3G", "4G", "WiFi" or "n/a") and signal
 * values in dBm (Integer.MAX_VALUE when not read).
 */
public class CellInfo {
    private final String wanMode;
    private final int rssi;
    private final int rscp;
    private final int rsrp;
    private final FailureReason failureReason;

    public CellInfo(String wanMode, int rssi, int rscp, int rsrp, FailureReason failureReason) {
        this.wanMode = wanMode == null ? "n/a" : wanMode;
        this.rssi = rssi;
        this.rscp = rscp;
        this.rsrp = rsrp;
        this.failureReason = failureReason;
    }

    /** A reading that failed. */
    public static CellInfo failed(FailureReason reason) {
        return new CellInfo("n/a", Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, reason);
    }

    public String getWanMode() {
        return wanMode;
    }

    public int getRssi() {
        return rssi;
    }

    public int getRscp() {
        return rscp;
    }

    public int getRsrp() {
        return rsrp;
    }

    public FailureReason getFailureReason() {
        return failureReason;
    }
}
