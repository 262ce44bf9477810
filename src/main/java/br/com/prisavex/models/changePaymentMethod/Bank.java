/*
 * Holds one bank entry whose fields are mapped to JSON keys for Gson through @SerializedName; no
 * constructor or setter assigns them except setName. The other four fields are read-only through
 * getters, and equals, hashCode and toString cover all five fields.
 */
package br.com.prisavex.models.changePaymentMethod;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Bank implements Serializable {
  @SerializedName("bankCode")
  private String bankCode;
  @SerializedName("id")
  private String id;
  @SerializedName("name")
  private String name;
  @SerializedName("hasAgencyDigit")
  private boolean hasAgencyDigit;
  @SerializedName("showSuccessScreen")
  private boolean showSuccessScreen;

  public final String getId() {
    return this.id;
  }

  public final String getName() {
    return this.name;
  }

  /**
   * Rejects a null name with an exception before assigning, so a name set here is never null.
   */
  public final void setName(String name) {
    Intrinsics.checkNotNullParameter(name, "");
    this.name = name;
  }

  public final boolean hasAgencyDigit() {
    return this.hasAgencyDigit;
  }

  public final boolean showSuccessScreen() {
    return this.showSuccessScreen;
  }

  public final String getBankCode() {
    return this.bankCode;
  }

  /**
   * Compares the fields one at a time, using null-tolerant areEqual for the strings, and returns
   * false at the first difference; bankCode is checked only after both flags match.
   */
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Bank)) {
      return false;
    }
    Bank bank = (Bank)obj;
    if (!Intrinsics.areEqual(this.id, bank.id)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.name, bank.name)) {
      return false;
    }
    if (this.hasAgencyDigit != bank.hasAgencyDigit) {
      return false;
    }
    return this.showSuccessScreen == bank.showSuccessScreen ? Intrinsics.areEqual(this.bankCode, bank.bankCode) : false;
  }

  /**
   * Calls hashCode on id, name and bankCode directly, so it requires all three to be non-null,
   * whereas equals accepts nulls.
   */
  public int hashCode() {
    int result = this.id.hashCode();
    result = result * 31 + this.name.hashCode();
    result = result * 31 + (this.hasAgencyDigit ? 1 : 0);
    result = result * 31 + (this.showSuccessScreen ? 1 : 0);
    return result * 31 + this.bankCode.hashCode();
  }

  public String toString() {
    return "Bank(id=" + this.id + ", name=" + this.name + ", hasAgencyDigit=" + this.hasAgencyDigit + ", showSuccessScreen=" + this.showSuccessScreen + ", bankCode=" + this.bankCode + ')';
  }
}
