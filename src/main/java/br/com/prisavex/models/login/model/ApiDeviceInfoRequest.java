/*
 * Describes an immutable device-info request made of cpf, cnpj, device info and step, where cpf is
 * required and the other three may be null. Because the constructor rejects a null cpf, hashCode
 * can call cpf.hashCode() without a null check. equals, hashCode and toString all cover the four
 * fields in order.
 */
package br.com.prisavex.models.login.model;

import br.com.prisavex.models.app.model.DeviceInfo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ApiDeviceInfoRequest implements Serializable {

    @SerializedName("cpf")
    private final String cpf;

    @SerializedName("cnpj")
    private final String cnpj;

    @SerializedName("info")
    private final DeviceInfo deviceInfo;

    @SerializedName("step")
    private final String step;

    public ApiDeviceInfoRequest(String cpf, String cnpj, DeviceInfo deviceInfo, String step) {
        // Throws at once when cpf is null, before any field is set, so no instance ever holds a
        // null cpf.
        Intrinsics.checkNotNullParameter(cpf, "");
        this.cpf = cpf;
        this.cnpj = cnpj;
        this.deviceInfo = deviceInfo;
        this.step = step;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ApiDeviceInfoRequest) {
                ApiDeviceInfoRequest apiDeviceInfoRequest = (ApiDeviceInfoRequest) obj;
                if (!Intrinsics.areEqual((Object) this.cpf, (Object) apiDeviceInfoRequest.cpf) || !Intrinsics.areEqual((Object) this.cnpj, (Object) apiDeviceInfoRequest.cnpj) || !Intrinsics.areEqual(this.deviceInfo, apiDeviceInfoRequest.deviceInfo) || !Intrinsics.areEqual((Object) this.step, (Object) apiDeviceInfoRequest.step)) {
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
        // The result is ((cpf * 31 + cnpj) * 31 + deviceInfo) * 31 + step, using each field's hash
        // and counting nulls as 0. For hashes 1, 0, 0 and 2 that gives 31^3 + 2 = 29793.
        int hashCode = this.cpf.hashCode() * 31;
        String cnpj = this.cnpj;
        int i = 0;
        int hashCode2 = (hashCode + (cnpj == null ? 0 : cnpj.hashCode())) * 31;
        DeviceInfo deviceInfo = this.deviceInfo;
        int hashCode3 = (hashCode2 + (deviceInfo == null ? 0 : deviceInfo.hashCode())) * 31;
        String step = this.step;
        if (step != null) {
            i = step.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        return "ApiDeviceInfoRequest(cpf=" + this.cpf + ", cnpj=" + this.cnpj + ", deviceInfo=" + this.deviceInfo + ", step=" + this.step + ')';
    }
}
