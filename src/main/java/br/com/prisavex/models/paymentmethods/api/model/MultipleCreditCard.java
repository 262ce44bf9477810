/*
 * One card's share of a split payment: gateway card token and id, gateway id, installment count,
 * amount, optional nickname and a save-card flag. Unlike the request types, its constructor
 * accepts null for every string. The mask constructor fills defaults for every argument except
 * amount before delegating. equals and hashCode cover all seven fields in the same order, treating
 * two null strings as equal and hashing null as 0.
 */
package br.com.prisavex.models.paymentmethods.api.model;

import br.com.prisavex.models.paymentmethods.api.Gateways;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MultipleCreditCard implements Serializable {
    @SerializedName("amount")
    private final float amount;
    @SerializedName("gatewayCreditCardId")
    private final String gatewayCreditCardId;
    @SerializedName("gatewayCreditCardToken")
    private final String gatewayCreditCardToken;
    @SerializedName("gatewayId")
    private final int gatewayId;
    @SerializedName("installments")
    private final int installments;
    @SerializedName("nicknameCard")
    private final String nicknameCard;
    @SerializedName("saveCard")
    private final boolean saveCard;

    public MultipleCreditCard(String gatewayCreditCardToken, String gatewayCreditCardId, int gatewayId, boolean saveCard, int installments, float amount, String nicknameCard) {
        this.gatewayCreditCardToken = gatewayCreditCardToken;
        this.gatewayCreditCardId = gatewayCreditCardId;
        this.gatewayId = gatewayId;
        this.saveCard = saveCard;
        this.installments = installments;
        this.amount = amount;
        this.nicknameCard = nicknameCard;
    }

    // Every parameter whose bit is set in mask takes its default value
    public MultipleCreditCard(String gatewayCreditCardToken, String gatewayCreditCardId, int gatewayId, boolean saveCard, int installments, float amount, String nicknameCard, int mask, DefaultConstructorMarker marker) {
        // The bits read are 1 token, 2 id, 4 gatewayId, 8 saveCard, 16 installments and 64
        // nickname. Bit 32 would match amount but is never checked, so amount is always taken as
        // passed. Example: mask 89 is 1+8+16+64, which gives a null token, saveCard false, one
        // installment and a null nickname, while the id, gatewayId and amount keep their passed
        // values.
        this((mask & 1) != 0 ? null : gatewayCreditCardToken, (mask & 2) != 0 ? null : gatewayCreditCardId, (mask & 4) != 0 ? Gateways.MP_GATEWAY_ID.getId() : gatewayId, (mask & 8) != 0 ? false : saveCard, (mask & 16) != 0 ? 1 : installments, amount, (mask & 64) != 0 ? null : nicknameCard);
    }

    public String toString() {
        return "MultipleCreditCard(gatewayCreditCardToken=" + this.gatewayCreditCardToken + ", gatewayCreditCardId=" + this.gatewayCreditCardId + ", gatewayId=" + this.gatewayId + ", saveCard=" + this.saveCard + ", installments=" + this.installments + ", amount=" + this.amount + ", nicknameCard=" + this.nicknameCard + ")";
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof MultipleCreditCard)) {
                return false;
            }
            MultipleCreditCard multipleCreditCard = (MultipleCreditCard) other;
            if (!Intrinsics.areEqual((Object) this.gatewayCreditCardToken, (Object) multipleCreditCard.gatewayCreditCardToken)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.gatewayCreditCardId, (Object) multipleCreditCard.gatewayCreditCardId)) {
                return false;
            }
            if (this.gatewayId != multipleCreditCard.gatewayId) {
                return false;
            }
            if (this.saveCard != multipleCreditCard.saveCard) {
                return false;
            }
            if (this.installments != multipleCreditCard.installments) {
                return false;
            }
            // Boxing to Float means Float.equals decides, and it compares bit patterns, so NaN
            // equals NaN and 0.0f differs from -0.0f. Float.hashCode below follows the same rule,
            // which keeps the two methods consistent.
            if (!Intrinsics.areEqual((Object) Float.valueOf(this.amount), (Object) Float.valueOf(multipleCreditCard.amount))) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.nicknameCard, (Object) multipleCreditCard.nicknameCard)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        String token = this.gatewayCreditCardToken;
        int nicknameHash = 0;
        // A null token or id adds 0, so hashing never dereferences a null field.
        int hashCode = (token != null ? token.hashCode() : 0) * 31;
        String cardId = this.gatewayCreditCardId;
        int hashCode2 = (((hashCode + (cardId != null ? cardId.hashCode() : 0)) * 31) + Integer.hashCode(this.gatewayId)) * 31;
        // saveCard adds 1 or 0, so two cards that differ only in that flag get different hashes.
        int saveCardHash = this.saveCard ? 1 : 0;
        int hashCode3 = (((((hashCode2 + saveCardHash) * 31) + Integer.hashCode(this.installments)) * 31) + Float.hashCode(this.amount)) * 31;
        String nickname = this.nicknameCard;
        if (nickname != null) {
            nicknameHash = nickname.hashCode();
        }
        return hashCode3 + nicknameHash;
    }
}
