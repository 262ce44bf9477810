package com.cydalor.axmobility.tr143;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

final public class DownloadDiagnostic implements TR143Diagnostic {

    private Info info;

    /**
     * Leaves info null, so getState and getAverageSpeed throw NullPointerException on an instance
     * made this way.
     */
    DownloadDiagnostic() {}

    DownloadDiagnostic(String json) {
        final Gson gson = new Gson();
        info = gson.fromJson(json, Info.class);
    }

    @Override
    public String getState() throws RuntimeException {
        return info.state;
    }

    /**
     * Specifies the average TCP speed measured during the transmission of test.
     *
     * @return average speed
     */
    public double getAverageSpeed() {
        // Throws NullPointerException when the JSON has no "X_CYDALOR-COM_CustomResult" object.
        return info.customResult.avgSpeed;
    }

    class Info {

        @SerializedName("DiagnosticsState")
        String state;

        @SerializedName("X_CYDALOR-COM_CustomResult")
        CustomResult customResult;

        private Info() {}

        class CustomResult {
            @SerializedName("AverageSpeed")
            double avgSpeed;

            private CustomResult() {}
        }
    }
}
