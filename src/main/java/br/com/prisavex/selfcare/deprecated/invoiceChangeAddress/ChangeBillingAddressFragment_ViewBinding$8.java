/*
 * TextWatcher for the tiNeighborhood field whose only work is calling the fragment's onTextChanged
 * on each text change.
 */
package br.com.prisavex.selfcare.deprecated.invoiceChangeAddress;

import android.text.Editable;
import android.text.TextWatcher;

class ChangeBillingAddressFragment_ViewBinding$8 implements TextWatcher {
  final ChangeBillingAddressFragment fragment;
  final ChangeBillingAddressFragment_ViewBinding binding;

  ChangeBillingAddressFragment_ViewBinding$8(ChangeBillingAddressFragment_ViewBinding binding,
      ChangeBillingAddressFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // The binding keeps this instance in view2131299985TextWatcher so that unbind can pass the
    // same object to removeTextChangedListener.
    fragment.onTextChanged();
  }

  @Override
  public void afterTextChanged(Editable s) {
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }
}
