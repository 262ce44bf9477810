package com.cydalor.axmobility.android.telephony;

/** What SimCard reads of one SIM slot: its IMEI, the SIM's operator and state. */
public class SimCardInfo {
    private final String imei;
    private final String operator;
    private final int state;
    private final String note;

    public SimCardInfo(String imei) {
        this(imei, "n/a", android.telephony.TelephonyManager.SIM_STATE_ABSENT, null);
    }

    public SimCardInfo(String imei, String operator, int state) {
        this(imei, operator, state, null);
    }

    public SimCardInfo(String imei, String operator, int state, String note) {
        this.imei = imei;
        this.operator = operator;
        this.state = state;
        this.note = note;
    }

    public String getImei() {
        return imei;
    }

    public String getOperator() {
        return operator;
    }

    /** One of TelephonyManager's SIM_STATE_ values. */
    public int getState() {
        return state;
    }

    public String getNote() {
        return note;
    }
}
