/*
 * Holds a Serializable bank account record whose account, digits, agency and bank id fields map to
 * JSON keys through Gson, plus a bank name kept alongside them.
 */
package br.com.prisavex.selfcare.deprecated.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BankAccount implements Serializable{
    @SerializedName("account")
    String account;

    @SerializedName("accountDigit")
    String accountDigit;

    @SerializedName("agencyDigit")
    String agencyDigit;

    @SerializedName("agencyId")
    String agencyId;

    @SerializedName("bankId")
    String bankId;

    /**
     * These Expose flags only take effect when Gson is built with
     * excludeFieldsWithoutExposeAnnotation, which would also skip the unannotated fields above;
     * otherwise bankName is read and written like the rest.
     */
    @Expose (serialize = false, deserialize = false)
    String bankName;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getAgencyDigit() {
        return agencyDigit;
    }

    public void setAgencyDigit(String agencyDigit) {
        this.agencyDigit = agencyDigit;
    }

    public String getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccountDigit() {
        return accountDigit;
    }

    public void setAccountDigit(String accountDigit) {
        this.accountDigit = accountDigit;
    }
}
