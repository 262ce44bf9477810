package org.fenberex.dialmyapp.userdata;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.Subsystem;

/** The SIM card in the phone: whether one is ready, and its operator and country. */
public class SIM extends Subsystem {

    public SIM(Context context) {
        super(context, "SIM");
    }

    private TelephonyManager telephony() {
        return (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public boolean isAvailable() {
        TelephonyManager telephonyManager = telephony();
        return telephonyManager != null && telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /** {"operator", "operatorName", "country"} of the SIM card. */
    public JSONObject getData() {
        JSONObject data = new JSONObject();
        TelephonyManager telephonyManager = telephony();
        if (telephonyManager != null) {
            try {
                data.put("operator", telephonyManager.getSimOperator());
                data.put("operatorName", telephonyManager.getSimOperatorName());
                data.put("country", telephonyManager.getSimCountryIso());
            } catch (JSONException ignored) {
            }
        }
        return data;
    }

    @Override
    public String toString() {
        return getData().toString();
    }
}
