/*
 * Outgoing request to schedule a recording on a decoder. It carries smartcard, channel number,
 * start date and duration as strings, plus flags for a recurring recording and for recording on
 * every decoder. Values go in through setters and come back out only through serialization and
 * toString.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

public class RecordingRequest {

    @SerializedName(value = "signature")
    String signature;

    @SerializedName(value = "smartcard")
    String smartcard;

    /**
     * Some keys are all lowercase ("channelnumber", "startdate") while recAllDecoders is camel
     * case, and each key is sent exactly as written here.
     */
    @SerializedName(value = "channelnumber")
    String channelNumber;

    @SerializedName(value = "duration")
    String duration;

    @SerializedName(value = "startdate")
    String startDate;

    @SerializedName(value = "recurring")
    boolean recurring;

    @SerializedName(value = "recAllDecoders")
    boolean recAllDecoders;

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSmartcard(String smartcard) {
        this.smartcard = smartcard;
    }

    public void setChannelNumber(String channelNumber) {
        this.channelNumber = channelNumber;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setRecurring(boolean recurring) {
        this.recurring = recurring;
    }

    public void setRecAllDecoders(boolean recAllDecoders) {
        this.recAllDecoders = recAllDecoders;
    }

    @Override
    public String toString() {
        // Log text labels the signature value as "subscription" and the class as ApiRecordRequest,
        // so search logs for those labels.
        return "ApiRecordRequest{" +
                "subscription='" + signature + '\'' +
                ", smartcard='" + smartcard + '\'' +
                ", channelNumber='" + channelNumber + '\'' +
                ", duration='" + duration + '\'' +
                ", startDate='" + startDate + '\'' +
                ", recurring=" + recurring +
                ", recAllDecoders=" + recAllDecoders +
                '}';
    }
}
