/*
 * Watches the tiCity field and calls the fragment's onTextChanged on each change, passing along
 * none of the changed text.
 */
package br.com.prisavex.selfcare.deprecated.invoiceChangeAddress;

import android.text.Editable;
import android.text.TextWatcher;

class ChangeBillingAddressFragment_ViewBinding$3 implements TextWatcher {
  final ChangeBillingAddressFragment fragment;
  final ChangeBillingAddressFragment_ViewBinding binding;

  ChangeBillingAddressFragment_ViewBinding$3(ChangeBillingAddressFragment_ViewBinding binding,
      ChangeBillingAddressFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Fires whenever the TextView's content changes, including values set from code, so the
    // fragment hears every update to this field.
    fragment.onTextChanged();
  }

  @Override
  public void afterTextChanged(Editable s) {
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }
}
