package com.cydalor.axmobility.tr143;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

final public class UDPDiagnosticDetails implements Details {
    private Info info;

    /**
     * Null or empty JSON leaves info null, and every getter then throws NullPointerException.
     * Numeric keys that are absent read as 0.
     */
    UDPDiagnosticDetails(String json) {
        final Gson gson = new Gson();
        info = gson.fromJson(json, Info.class);
    }

    /**
     * Specifies the packet loss measured during the transmission of a test packet.
     *
     * @return packet loss
     */
    public double getPacketLoss() {
        // Packet loss, packets sent and jitter come from "X_CYDALOR-COM_CustomResult". These
        // getters throw NullPointerException when that object is absent.
        return info.customResult.packetLoss;
    }

    /**
     * Specifies the count of packet transmission attempts during a particular diagnostic test that resulted in success.
     *
     * @return success count
     */
    public int getSuccessCount() {
        // Same field as getPacketsReceived: both report "SuccessCount".
        return info.packetsReceived;
    }

    /**
     * Specifies the count of packet transmission attempts during a particular diagnostic test that resulted in failure.
     *
     * @return error count
     */
    public int getFailureCount() {
        return info.errorCount;
    }

    /**
     * Specifies the packets sent during the transmission of test packet.
     *
     * @return number of packets sent
     */
    public int getPacketsSent() { return info.customResult.packetsSent; }

    /**
     * Specifies the count of successful packet transmission attempts.
     *
     * @return number of packet received
     */
    public int getPacketsReceived() {
        return info.packetsReceived;
    }

    /**
     * Specifies the average (arithmetic mean) of the measured UDP response times.
     *
     * @return average response time
     */
    public double getAverageResponseTime() {
        return info.avgTime;
    }

    /**
     * Specifies the maximum of the measured UDP response times.
     *
     * @return Max response time
     */
    public int getMaximumResponseTime() {
        return info.maximumResponseTime;
    }

    /**
     * Specifies the minimum of the measured UDP response times.
     *
     * @return Min response time
     */
    public int getMinimumResponseTime() {
        return info.minimumResponseTime;
    }

    /**
     * Jitter for test packets
     *
     * @return Jitter
     */
    public double getJitter() {
        return info.customResult.jitter;
    }

    /**
     * @return test state
     */
    @Override
    public String getState() { return info.state; }

    class Info {
        @SerializedName("DiagnosticsState")
        String state;

        @SerializedName("AverageResponseTime")
        double avgTime;

        @SerializedName("SuccessCount")
        int packetsReceived;

        @SerializedName("FailureCount")
        int errorCount;

        /**
         * Parsed as int, so a fractional value such as 12.5 makes the constructor throw
         * JsonSyntaxException. The average is a double.
         */
        @SerializedName("MinimumResponseTime")
        int minimumResponseTime;

        @SerializedName("MaximumResponseTime")
        int maximumResponseTime;

        @SerializedName("X_CYDALOR-COM_CustomResult")
        CustomResult customResult;

        private Info() {}

        class CustomResult {
            @SerializedName("PacketLoss")
            double packetLoss;

            @SerializedName("PacketsSent")
            int packetsSent;

            @SerializedName("Jitter")
            double jitter;

            private CustomResult() {}
        }
    }
}
