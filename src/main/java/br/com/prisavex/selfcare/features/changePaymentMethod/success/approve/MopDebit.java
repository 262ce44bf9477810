/*
 * Holds a debit-account payment method as six strings: bank id and name, agency id and digit, and
 * account number and digit. Gson fills or writes each field under the JSON key in its annotation,
 * and Serializable lets the object be passed as a single value. Equality, hashing and the text
 * form all cover the same six fields, so two instances built from identical strings behave as the
 * same value.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.success.approve;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class MopDebit implements Serializable {
    /**
     * Each key spells its field's name exactly, so a renamed field keeps its JSON key only while
     * the annotation is left unchanged.
     */
    @SerializedName("bankId")
    private String bankId;
    @SerializedName("bankName")
    private String bankName;
    @SerializedName("agencyDigit")
    private String agencyDigit;
    @SerializedName("agencyId")
    private String agencyId;
    @SerializedName("account")
    private String account;
    @SerializedName("accountDigit")
    private String accountDigit;

    /**
     * Every argument must be non-null; a null throws from its check before any field is assigned,
     * so no half-built object is produced.
     */
    public MopDebit(String bankId, String bankName, String agencyDigit, String agencyId, String account, String accountDigit) {
        Intrinsics.checkNotNullParameter(bankId, "");
        Intrinsics.checkNotNullParameter(bankName, "");
        Intrinsics.checkNotNullParameter(agencyDigit, "");
        Intrinsics.checkNotNullParameter(agencyId, "");
        Intrinsics.checkNotNullParameter(account, "");
        Intrinsics.checkNotNullParameter(accountDigit, "");
        this.bankId = bankId;
        this.bankName = bankName;
        this.agencyDigit = agencyDigit;
        this.agencyId = agencyId;
        this.account = account;
        this.accountDigit = accountDigit;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final String getAgencyDigit() {
        return this.agencyDigit;
    }

    public final String getAgencyId() {
        return this.agencyId;
    }

    public final String getAccount() {
        return this.account;
    }

    public final String getAccountDigit() {
        return this.accountDigit;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test rejects null and any other type, and because the class is final no
        // subclass can make the comparison one-sided.
        if (!(o instanceof MopDebit)) {
            return false;
        }
        MopDebit mopDebit = (MopDebit) o;
        // Fields are compared in declaration order and the first mismatch returns false; areEqual
        // also accepts null on either side.
        if (!Intrinsics.areEqual((Object) this.bankId, (Object) mopDebit.bankId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.bankName, (Object) mopDebit.bankName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.agencyDigit, (Object) mopDebit.agencyDigit)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.agencyId, (Object) mopDebit.agencyId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.account, (Object) mopDebit.account)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.accountDigit, (Object) mopDebit.accountDigit);
    }

    @Override
    public int hashCode() {
        // Folds the same six fields that equals compares, so equal objects hash equally. For
        // example, bankId "1" (hash 49) and bankName "2" (hash 50) give 49*31+50 = 1569 after two
        // steps. Overflow wraps silently.
        int result = this.bankId.hashCode();
        result = result * 31 + this.bankName.hashCode();
        result = result * 31 + this.agencyDigit.hashCode();
        result = result * 31 + this.agencyId.hashCode();
        result = result * 31 + this.account.hashCode();
        result = result * 31 + this.accountDigit.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Produces text such as MopDebit(bankId=…, …, accountDigit=…), with fields in declaration
        // order and full account values included.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("MopDebit(bankId=");
        stringBuilder.append(this.bankId);
        stringBuilder.append(", bankName=");
        stringBuilder.append(this.bankName);
        stringBuilder.append(", agencyDigit=");
        stringBuilder.append(this.agencyDigit);
        stringBuilder.append(", agencyId=");
        stringBuilder.append(this.agencyId);
        stringBuilder.append(", account=");
        stringBuilder.append(this.account);
        stringBuilder.append(", accountDigit=");
        stringBuilder.append(this.accountDigit);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
