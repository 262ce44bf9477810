/*
 * Gson model of direct-debit bank details. Its package-private fields are read through getters,
 * and bankId has none.
 */
package br.com.prisavex.models.app.deprecated.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MopDebit implements Serializable {

    @SerializedName("bankId")
    String bankId;

    @Expose (serialize = false, deserialize = false)
    String bankName;

    @SerializedName("agencyId")
    String agencyId;

    @SerializedName("agencyDigit")
    String agencyDigit;

    @SerializedName("account")
    String account;

    @SerializedName("accountDigit")
    String accountDigit;

    public String getBankName () { return bankName; }
    public String getAgencyDigit () { return agencyDigit; }
    public String getAgencyId () { return agencyId; }
    public String getAccount () { return account; }
    public String getAccountDigit () { return accountDigit; }

}
