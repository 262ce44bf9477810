package com.cydalor.axmobility.tr143;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

final public class TCPDiagnostic implements TR143Diagnostic {
    private Info info;

    /**
     * Leaves info null, so getters throw NullPointerException on an instance made this way.
     */
    TCPDiagnostic() {}

    TCPDiagnostic(String json) {
        final Gson gson = new Gson();
        info = gson.fromJson(json, Info.class);
    }

    /**
     * Specifies the average (arithmetic mean) of the measured TCP response times.
     *
     * @return average response time
     */
    public double getAverageResponseTime() {
        // Reads 0 when "AverageResponseTime" is absent from the JSON.
        return info.avgTime;
    }

    /**
     * @return test state
     */
    public String getState() {
        return info.state;
    }

    class Info {
        @SerializedName("DiagnosticsState")
        String state;

        @SerializedName("AverageResponseTime")
        double avgTime;

        private Info() {}
    }
}
