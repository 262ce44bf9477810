/*
 * Parses a JSON snapshot of a running TCP diagnostic once, in the constructor, with Gson and
 * exposes its average response time.
 */
package com.cydalor.axmobility.tr143;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public final class TCPDiagnosticInProgress implements InProgress {
    private Info info;

    TCPDiagnosticInProgress(String json) {
        final Gson gson = new Gson();
        info = gson.fromJson(json, Info.class);
    }

    /**
     * A missing "AverageResponseTime" key reads as 0.0, while null or empty JSON leaves info null
     * so this throws NullPointerException.
     */
    public double getAverageResponseTime() {
        return info.avgTime;
    }

    class Info {
        @SerializedName("AverageResponseTime")
        double avgTime;

        private Info() {}
    }

}
