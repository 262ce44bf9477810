/*
 * Holds the "configs" section of the remote configuration as Gson fills it. Each field keeps its
 * initializer value when its key is absent, because Gson runs the implicit no-argument constructor
 * first. Only webPartnerExpirationTime has no default, so it stays null without its key.
 */
package br.com.prisavex.selfcare.remoteconfigsky;

import com.google.gson.annotations.SerializedName;

public class ConfigValues {

    @SerializedName("timerSignalBooster")
    private int timerSignalBooster = 30;

    @SerializedName("safeTransactionMessage")
    private String safeTransactionMessage = "";

    @SerializedName("stokenExpirationTime")
    private int stokenExpirationTime = 24;

    /**
     * Amounts and counts here are text, so callers get "5" or "3" rather than numbers.
     */
    @SerializedName("minimumCardPayment")
    private String minimumCardPayment = "5";

    @SerializedName("paymentMaxNumberOfCards")
    private String paymentMaxNumberOfCards = "3";

    @SerializedName("newSearchScreens")
    private String newSearchScreens = "";

    @SerializedName("webPartnerExpirationTime")
    private String webPartnerExpirationTime;

    public int getTimerSignalBooster() {
        return timerSignalBooster;
    }

    public String getSafeTransactionMessage() {
        return safeTransactionMessage;
    }

    public int getStokenExpirationTime() {
        return stokenExpirationTime;
    }

    public String getMinimumCardPayment() {
        return minimumCardPayment;
    }

    public String getPaymentMaxNumberOfCards() {
        return paymentMaxNumberOfCards;
    }

    public String getNewSearchScreens() {
        return newSearchScreens;
    }

    public String getWebPartnerExpirationTime() {
        return webPartnerExpirationTime;
    }
}
