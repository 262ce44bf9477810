/*
 * Describes one authenticator API request body as an immutable value with twelve nullable fields,
 * each set once by a constructor and mapped to a JSON key by its serialized name. A bitmask
 * constructor nulls chosen arguments before delegating to the full constructor. The no-argument
 * constructor uses it to build a request with every field null. equals, hashCode and toString all
 * cover the same twelve fields in declaration order, so two requests compare equal only when every
 * field matches.
 */
package br.com.prisavex.models.login.model;

import br.com.prisavex.models.app.model.DeviceInfo;
import br.com.prisavex.models.login.authenticator.stepper.AuthenticatorIdPosVerification;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApiAuthenticatorRequest implements Serializable {

    @SerializedName("cpf")
    private final String cpf;

    @SerializedName("cnpj")
    private final String cnpj;

    @SerializedName("info")
    private final DeviceInfo deviceInfo;

    @SerializedName("step")
    private final String step;

    @SerializedName("code")
    private final String code;

    @SerializedName("phoneNumber")
    private final String phoneNumber;

    @SerializedName("email")
    private final String email;

    @SerializedName("idpos")
    private final AuthenticatorIdPosVerification idpos;

    /**
     * Serialized under the key deviceName, not deviceChildName, so the JSON key differs from the
     * field name.
     */
    @SerializedName("deviceName")
    private final String deviceChildName;

    @SerializedName("flow")
    private final String flow;

    @SerializedName("validation")
    private final String validation;

    @SerializedName("customerId")
    private final String customerId;

    /**
     * Stores each argument as given with no checks, so any field may be null.
     */
    public ApiAuthenticatorRequest(String cpf, String cnpj, DeviceInfo deviceInfo, String step, String code, String phoneNumber, String email, AuthenticatorIdPosVerification idpos, String deviceChildName, String flow, String validation, String customerId) {
        this.cpf = cpf;
        this.cnpj = cnpj;
        this.deviceInfo = deviceInfo;
        this.step = step;
        this.code = code;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.idpos = idpos;
        this.deviceChildName = deviceChildName;
        this.flow = flow;
        this.validation = validation;
        this.customerId = customerId;
    }

    // Each set bit in defaults replaces the matching argument with null.
    public ApiAuthenticatorRequest(String cpf, String cnpj, DeviceInfo deviceInfo, String step, String code, String phoneNumber, String email, AuthenticatorIdPosVerification idpos, String deviceChildName, String flow, String validation, String customerId, int defaults, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 … 2048 map in order to the parameters from cpf to customerId. For example,
        // defaults 5 sets bits 1 and 4, so cpf and deviceInfo become null while the other ten
        // arguments pass through. The marker argument is not read.
        this((defaults & 1) != 0 ? null : cpf, (defaults & 2) != 0 ? null : cnpj, (defaults & 4) != 0 ? null : deviceInfo, (defaults & 8) != 0 ? null : step, (defaults & 16) != 0 ? null : code, (defaults & 32) != 0 ? null : phoneNumber, (defaults & 64) != 0 ? null : email, (defaults & 128) != 0 ? null : idpos, (defaults & 256) != 0 ? null : deviceChildName, (defaults & 512) != 0 ? null : flow, (defaults & 1024) != 0 ? null : validation, (defaults & 2048) != 0 ? null : customerId);
    }

    public ApiAuthenticatorRequest() {
        // 4095 is 2^12 − 1, which sets all twelve bits. Every argument is therefore replaced by
        // null, and the null arguments passed here are never used.
        this(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true at once. Otherwise the other object must be an
        // ApiAuthenticatorRequest and every field must match under a null-safe equality in which
        // two nulls count as equal.
        if (this != obj) {
            if (obj instanceof ApiAuthenticatorRequest) {
                ApiAuthenticatorRequest apiAuthenticatorRequest = (ApiAuthenticatorRequest) obj;
                if (!Intrinsics.areEqual((Object) this.cpf, (Object) apiAuthenticatorRequest.cpf) || !Intrinsics.areEqual((Object) this.cnpj, (Object) apiAuthenticatorRequest.cnpj) || !Intrinsics.areEqual(this.deviceInfo, apiAuthenticatorRequest.deviceInfo) || !Intrinsics.areEqual((Object) this.step, (Object) apiAuthenticatorRequest.step) || !Intrinsics.areEqual((Object) this.code, (Object) apiAuthenticatorRequest.code) || !Intrinsics.areEqual((Object) this.phoneNumber, (Object) apiAuthenticatorRequest.phoneNumber) || !Intrinsics.areEqual((Object) this.email, (Object) apiAuthenticatorRequest.email) || !Intrinsics.areEqual(this.idpos, apiAuthenticatorRequest.idpos) || !Intrinsics.areEqual((Object) this.deviceChildName, (Object) apiAuthenticatorRequest.deviceChildName) || !Intrinsics.areEqual((Object) this.flow, (Object) apiAuthenticatorRequest.flow) || !Intrinsics.areEqual((Object) this.validation, (Object) apiAuthenticatorRequest.validation) || !Intrinsics.areEqual((Object) this.customerId, (Object) apiAuthenticatorRequest.customerId)) {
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
        String cpf = this.cpf;
        int i = 0;
        // Folds the fields in declaration order as h = (h + fieldHash) * 31, with null fields
        // counting 0, and adds customerId last without a multiply. If only cpf is set and its hash
        // is 1, the result is 31^11; with every field null it is 0. Overflow wraps in int
        // arithmetic.
        int hashCode = (cpf == null ? 0 : cpf.hashCode()) * 31;
        String cnpj = this.cnpj;
        int hashCode2 = (hashCode + (cnpj == null ? 0 : cnpj.hashCode())) * 31;
        DeviceInfo deviceInfo = this.deviceInfo;
        int hashCode3 = (hashCode2 + (deviceInfo == null ? 0 : deviceInfo.hashCode())) * 31;
        String step = this.step;
        int hashCode4 = (hashCode3 + (step == null ? 0 : step.hashCode())) * 31;
        String code = this.code;
        int hashCode5 = (hashCode4 + (code == null ? 0 : code.hashCode())) * 31;
        String phoneNumber = this.phoneNumber;
        int hashCode6 = (hashCode5 + (phoneNumber == null ? 0 : phoneNumber.hashCode())) * 31;
        String email = this.email;
        int hashCode7 = (hashCode6 + (email == null ? 0 : email.hashCode())) * 31;
        AuthenticatorIdPosVerification idpos = this.idpos;
        int hashCode8 = (hashCode7 + (idpos == null ? 0 : idpos.hashCode())) * 31;
        String deviceChildName = this.deviceChildName;
        int hashCode9 = (hashCode8 + (deviceChildName == null ? 0 : deviceChildName.hashCode())) * 31;
        String flow = this.flow;
        int hashCode10 = (hashCode9 + (flow == null ? 0 : flow.hashCode())) * 31;
        String validation = this.validation;
        int hashCode11 = (hashCode10 + (validation == null ? 0 : validation.hashCode())) * 31;
        String customerId = this.customerId;
        if (customerId != null) {
            i = customerId.hashCode();
        }
        return hashCode11 + i;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, with null fields shown as the text null.
        return "ApiAuthenticatorRequest(cpf=" + this.cpf + ", cnpj=" + this.cnpj + ", deviceInfo=" + this.deviceInfo + ", step=" + this.step + ", code=" + this.code + ", phoneNumber=" + this.phoneNumber + ", email=" + this.email + ", idpos=" + this.idpos + ", deviceChildName=" + this.deviceChildName + ", flow=" + this.flow + ", validation=" + this.validation + ", customerId=" + this.customerId + ')';
    }
}
