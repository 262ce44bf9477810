/*
 * Models an authenticator API response as a mutable serializable record of seventeen fields, each
 * filled from the JSON key named in its serialized name. Most fields are plain strings; the rest
 * are nested customer, question, params, token-list and additional-data objects. Callers read
 * results through getters that return the stored references unchanged, with null for any key
 * absent from the payload. equals, hashCode and toString cover all seventeen fields in the same
 * declaration order, so two responses are equal only when every field, including the token list,
 * matches.
 */
package br.com.prisavex.models.login.model;

import br.com.prisavex.core.data.model.AdditionalData;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import br.com.prisavex.selfcare.features.login.authenticator.core.EmptyHolder;
import br.com.prisavex.selfcare.features.login.authenticator.core.ApiAuthenticatorToken;
import br.com.prisavex.selfcare.data.model.SignatureRecord;
import kotlin.jvm.internal.Intrinsics;
import br.com.prisavex.selfcare.features.login.authenticator.core.ApiAuthenticatorAttendanceResponse;

public final class ApiAuthenticatorResponse implements Serializable {

    /**
     * No constructor or setter assigns these fields, so they hold values only after
     * deserialization fills them. A newly constructed instance has every field null.
     */
    @SerializedName("flow")
    private String flow;

    @SerializedName("phoneNumber")
    private String phoneNumber;

    /**
     * Timers are kept as strings exactly as received; nothing here parses them into numbers.
     */
    @SerializedName("smsTimer")
    private String smsTimer;

    @SerializedName("tdaTimer")
    private String tdaTimer;

    @SerializedName("customer")
    private SignatureRecord customer;

    /**
     * customer and questions are nested objects, compared and hashed through their own equals and
     * hashCode.
     */
    @SerializedName("questions")
    private ApiAuthenticatorAttendanceResponse questions;

    @SerializedName("params")
    private EmptyHolder params;

    @SerializedName("chatUrl")
    private String chatUrl;

    @SerializedName("message")
    private String message;

    /**
     * The list is kept in the order it was deserialized and is null when the key is absent.
     */
    @SerializedName("tokens")
    private List<ApiAuthenticatorToken> tokens;

    @SerializedName("email")
    private String email;

    /**
     * Read from the JSON key deviceName into a field named deviceChildName, the same key
     * ApiAuthenticatorRequest writes from its own deviceChildName.
     */
    @SerializedName("deviceName")
    private String deviceChildName;

    @SerializedName("signatures")
    private String signatures;

    @SerializedName("gtmSessionId")
    private String gtmSessionId;

    @SerializedName("privateAccess")
    private String privateAccess;

    @SerializedName("stoneAgeValidationResult")
    private String stoneAgeValidationResult;

    @SerializedName("additionalData")
    private AdditionalData additionalData;

    public final String getFlow() {
        return this.flow;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getSmsTimer() {
        return this.smsTimer;
    }

    public final String getTdaTimer() {
        return this.tdaTimer;
    }

    public final SignatureRecord getCustomer() {
        return this.customer;
    }

    public final ApiAuthenticatorAttendanceResponse getQuestions() {
        return this.questions;
    }

    public final String getChatUrl() {
        return this.chatUrl;
    }

    public final String getMessage() {
        return this.message;
    }

    /**
     * Returns the stored list reference itself, so changes made through it alter this response and
     * its hash.
     */
    public final List<ApiAuthenticatorToken> getTokens() {
        return this.tokens;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getDeviceChildName() {
        return this.deviceChildName;
    }

    public final String getSignatures() {
        return this.signatures;
    }

    public final String getGtmSessionId() {
        return this.gtmSessionId;
    }

    public final String getStoneAgeValidationResult() {
        return this.stoneAgeValidationResult;
    }

    public final AdditionalData getAdditionalData() {
        return this.additionalData;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ApiAuthenticatorResponse) {
                ApiAuthenticatorResponse apiAuthenticatorResponse = (ApiAuthenticatorResponse) obj;
                // Compares fields in declaration order with a null-safe equality and stops at the
                // first mismatch. tokens compares by list equality, so the same tokens in a
                // different order make the responses unequal.
                if (!Intrinsics.areEqual((Object) this.flow, (Object) apiAuthenticatorResponse.flow) || !Intrinsics.areEqual((Object) this.phoneNumber, (Object) apiAuthenticatorResponse.phoneNumber) || !Intrinsics.areEqual((Object) this.smsTimer, (Object) apiAuthenticatorResponse.smsTimer) || !Intrinsics.areEqual((Object) this.tdaTimer, (Object) apiAuthenticatorResponse.tdaTimer) || !Intrinsics.areEqual(this.customer, apiAuthenticatorResponse.customer) || !Intrinsics.areEqual(this.questions, apiAuthenticatorResponse.questions) || !Intrinsics.areEqual(this.params, apiAuthenticatorResponse.params) || !Intrinsics.areEqual((Object) this.chatUrl, (Object) apiAuthenticatorResponse.chatUrl) || !Intrinsics.areEqual((Object) this.message, (Object) apiAuthenticatorResponse.message) || !Intrinsics.areEqual(this.tokens, apiAuthenticatorResponse.tokens) || !Intrinsics.areEqual((Object) this.email, (Object) apiAuthenticatorResponse.email) || !Intrinsics.areEqual((Object) this.deviceChildName, (Object) apiAuthenticatorResponse.deviceChildName) || !Intrinsics.areEqual((Object) this.signatures, (Object) apiAuthenticatorResponse.signatures) || !Intrinsics.areEqual((Object) this.gtmSessionId, (Object) apiAuthenticatorResponse.gtmSessionId) || !Intrinsics.areEqual((Object) this.privateAccess, (Object) apiAuthenticatorResponse.privateAccess) || !Intrinsics.areEqual((Object) this.stoneAgeValidationResult, (Object) apiAuthenticatorResponse.stoneAgeValidationResult) || !Intrinsics.areEqual(this.additionalData, apiAuthenticatorResponse.additionalData)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Like the other fields, flow counts as 0 in the hash when it is null.
        int hashCode = this.flow == null ? 0 : this.flow.hashCode();
        String phoneNumber = this.phoneNumber;
        int i = 0;
        // flow's hash is multiplied by 31 before phoneNumber is added, and each later step follows
        // h = (h + fieldHash) * 31. additionalData is added last with no multiply. With only flow
        // set to a hash of 1, the result is 31^16; with all fields null it is 0.
        int hashCode2 = ((hashCode * 31) + (phoneNumber == null ? 0 : phoneNumber.hashCode())) * 31;
        String smsTimer = this.smsTimer;
        int hashCode3 = (hashCode2 + (smsTimer == null ? 0 : smsTimer.hashCode())) * 31;
        String tdaTimer = this.tdaTimer;
        int hashCode4 = (hashCode3 + (tdaTimer == null ? 0 : tdaTimer.hashCode())) * 31;
        SignatureRecord customer = this.customer;
        int hashCode5 = (hashCode4 + (customer == null ? 0 : customer.hashCode())) * 31;
        ApiAuthenticatorAttendanceResponse questions = this.questions;
        int hashCode6 = (hashCode5 + (questions == null ? 0 : questions.hashCode())) * 31;
        EmptyHolder params = this.params;
        int hashCode7 = (hashCode6 + (params == null ? 0 : params.hashCode())) * 31;
        String chatUrl = this.chatUrl;
        int hashCode8 = (hashCode7 + (chatUrl == null ? 0 : chatUrl.hashCode())) * 31;
        String message = this.message;
        int hashCode9 = (hashCode8 + (message == null ? 0 : message.hashCode())) * 31;
        List<ApiAuthenticatorToken> tokens = this.tokens;
        // A list's hashCode depends on its elements and their order, so reordering tokens changes
        // this hash.
        int hashCode10 = (hashCode9 + (tokens == null ? 0 : tokens.hashCode())) * 31;
        String email = this.email;
        int hashCode11 = (hashCode10 + (email == null ? 0 : email.hashCode())) * 31;
        String deviceChildName = this.deviceChildName;
        int hashCode12 = (hashCode11 + (deviceChildName == null ? 0 : deviceChildName.hashCode())) * 31;
        String signatures = this.signatures;
        int hashCode13 = (hashCode12 + (signatures == null ? 0 : signatures.hashCode())) * 31;
        String gtmSessionId = this.gtmSessionId;
        int hashCode14 = (hashCode13 + (gtmSessionId == null ? 0 : gtmSessionId.hashCode())) * 31;
        String privateAccess = this.privateAccess;
        int hashCode15 = (hashCode14 + (privateAccess == null ? 0 : privateAccess.hashCode())) * 31;
        String stoneAgeValidationResult = this.stoneAgeValidationResult;
        int hashCode16 = (hashCode15 + (stoneAgeValidationResult == null ? 0 : stoneAgeValidationResult.hashCode())) * 31;
        AdditionalData additionalData = this.additionalData;
        if (additionalData != null) {
            i = additionalData.hashCode();
        }
        return hashCode16 + i;
    }

    @Override
    public String toString() {
        // Prints all seventeen fields, nested objects through their own toString, with null
        // printed as the text null.
        return "ApiAuthenticatorResponse(flow=" + this.flow + ", phoneNumber=" + this.phoneNumber + ", smsTimer=" + this.smsTimer + ", tdaTimer=" + this.tdaTimer + ", customer=" + this.customer + ", questions=" + this.questions + ", params=" + this.params + ", chatUrl=" + this.chatUrl + ", message=" + this.message + ", tokens=" + this.tokens + ", email=" + this.email + ", deviceChildName=" + this.deviceChildName + ", signatures=" + this.signatures + ", gtmSessionId=" + this.gtmSessionId + ", privateAccess=" + this.privateAccess + ", stoneAgeValidationResult=" + this.stoneAgeValidationResult + ", additionalData=" + this.additionalData + ')';
    }
}
