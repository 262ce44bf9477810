package com.cydalor.axmobility.tr143;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

final public class UploadDiagnosticInProgress implements InProgress {

    private Info info;

    /**
     * Only the custom-result speed is read, and other keys in the JSON are ignored.
     */
    UploadDiagnosticInProgress(String json) {
        final Gson gson = new Gson();
        info = gson.fromJson(json, Info.class);
    }

    /**
     * Specifies the average TCP speed measured during the transmission of test.
     *
     * @return speed
     */
    public double getAverageSpeed() {
        // Throws NullPointerException if the JSON lacks "X_CYDALOR-COM_CustomResult". Null or empty
        // JSON leaves info null.
        return info.customResult.avgSpeed;
    }

    class Info {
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
