/*
 * Wraps a list of Bank entries so it can travel as one Serializable value; the constructor rejects
 * a null list.
 */
package br.com.prisavex.models.changePaymentMethod;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BankList implements Serializable {
  private final List<Bank> banks;

  public BankList(List<Bank> banks) {
    Intrinsics.checkNotNullParameter(banks, "");
    this.banks = banks;
  }

  public final List<Bank> getBanks() {
    return this.banks;
  }
}
