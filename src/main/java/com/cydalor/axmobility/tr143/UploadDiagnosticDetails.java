package com.cydalor.axmobility.tr143;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final public class UploadDiagnosticDetails implements Details {

    private Info info;

    /**
     * Null or empty JSON leaves info null, and every getter then throws NullPointerException.
     * Numeric keys that are absent read as 0.
     */
    UploadDiagnosticDetails(String json) {
        final Gson gson = new Gson();
        info = gson.fromJson(json, Info.class);
    }

    @Override
    public String getState() throws RuntimeException {
        return info.state;
    }

    /**
     * Specifies the time the first byte of the HTTP response was received.
     *
     * @return the date time value of ROM, or null if it cannot be parsed
     */
    public Date getROMTime() {
        return convertDate(info.rom);
    }

    /**
     * Shared by all the time getters. A new formatter is made per call because SimpleDateFormat is
     * not thread-safe. Times are read in the default time zone. "S" counts milliseconds, so ".5"
     * is 5 ms, not 500 ms. Text after the pattern is ignored. A null time throws
     * NullPointerException instead of returning null.
     */
    private Date convertDate(String dateString) {
        // A fixed locale keeps parsing independent of the device's default locale.
        final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.ENGLISH);
        try {
            return formatter.parse(dateString);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Specifies the time that the transmission (i.e. uploading of the file) is initiated.
     *
     * @return the date time value of BOM, or null if it cannot be parsed
     */
    public Date getBOMTime() throws RuntimeException {
        return convertDate(info.bom);
    }

    /**
     * The time the last byte of the transmission was handled.
     *
     * @return the date time value of EOM, or null if it cannot be parsed
     */
    public Date getEOMTime() throws RuntimeException {
        return convertDate(info.eom);
    }

    /**
     * Specifies the total number of bytes sent.
     *
     * @return total number of bytes sent
     */
    public long getTotalBytes() {
        return info.totalBytesSent;
    }

    /**
     * A subset of TotalBytesSent reporting only the bytes that make up the body of the uploaded file.
     *
     * @return test bytes sent
     */
    public long getTestBytes() {
        return info.testBytesSent;
    }

    /**
     * Specifies the time the TCP open request was sent.
     *
     * @return the date time value of OpenRequestTime, or null if it cannot be parsed
     */
    public Date getOpenRequestTime() {
        return convertDate(info.openRequest);
    }

    /**
     * Specifies the time the TCP open response was detected.
     *
     * @return the date time value of OpenResponseTime, or null if it cannot be parsed
     */
    public Date getOpenResponseTime() {
        return convertDate(info.openResponse);
    }

    /**
     * Throws NullPointerException when "X_CYDALOR-COM_CustomResult" is absent.
     */
    public double getAverageSpeed() {
        return info.customResult.avgSpeed;
    }

    class Info {
        @SerializedName("DiagnosticsState")
        String state;

        @SerializedName("ROMTime")
        String rom;

        @SerializedName("BOMTime")
        String bom;

        @SerializedName("EOMTime")
        String eom;

        @SerializedName("TestBytesSent")
        long testBytesSent;

        @SerializedName("TotalBytesSent")
        long totalBytesSent;

        @SerializedName("TCPOpenRequestTime")
        String openRequest;

        @SerializedName("TCPOpenResponseTime")
        String openResponse;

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
