/*
 * Debounced click listener that the binding constructor sets on a second button and that unbind
 * clears. Each click that passes the debounce runs the fragment's onBtnSaveClick.
 */
package br.com.prisavex.selfcare.deprecated.invoiceChangeAddress;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeBillingAddressFragment_ViewBinding$9 extends DebouncingOnClickListener {
  final ChangeBillingAddressFragment fragment;
  final ChangeBillingAddressFragment_ViewBinding binding;

  ChangeBillingAddressFragment_ViewBinding$9(ChangeBillingAddressFragment_ViewBinding binding,
      ChangeBillingAddressFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onBtnSaveClick();
  }
}
