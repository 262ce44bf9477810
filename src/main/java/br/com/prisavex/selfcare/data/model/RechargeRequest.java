/*
 * Outgoing recharge payment request: customer and signature, the recharge id and amount, an
 * installment count, a card token, a card id, a security code, and a flag to save the card. Every
 * value enters through a setter and leaves only by serialization.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

public class RechargeRequest {

    @SerializedName(value = "customerId")
    private String customerId;

    @SerializedName(value = "signature")
    private String signature;

    @SerializedName(value = "rechargeId")
    private String rechargeId;

    /**
     * Boxed, so it stays null and is omitted until setRechargeValue is called; the setter
     * autoboxes its primitive argument.
     */
    @SerializedName(value = "rechargeValue")
    private Double rechargeValue;

    /**
     * Primitives always serialize, so installments is sent as 0 and saveCard as false even if
     * their setters are never called.
     */
    @SerializedName(value = "installments")
    private int installments;

    @SerializedName(value = "mundiPaggCreditCardToken")
    private String mundiPaggCreditCardToken;

    @SerializedName(value = "mundiPaggCreditCardId")
    private String mundiPaggCreditCardId;

    @SerializedName(value = "saveCard")
    private boolean saveCard;

    @SerializedName(value = "cvv")
    private String cvv;

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setRechargeId(String rechargeId) {
        this.rechargeId = rechargeId;
    }

    public void setRechargeValue(double rechargeValue) {
        this.rechargeValue = rechargeValue;
    }

    public void setInstallments(int installments) {
        this.installments = installments;
    }

    public void setMundiPaggCreditCardToken(String mundiPaggCreditCardToken) {
        this.mundiPaggCreditCardToken = mundiPaggCreditCardToken;
    }

    public void setMundiPaggCreditCardId(String mundiPaggCreditCardId) {
        this.mundiPaggCreditCardId = mundiPaggCreditCardId;
    }

    public void setSaveCard(boolean saveCard) {
        this.saveCard = saveCard;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }
}
