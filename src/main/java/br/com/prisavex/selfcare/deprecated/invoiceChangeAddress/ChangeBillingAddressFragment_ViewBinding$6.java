/*
 * Click listener attached to btnSave. ButterKnife's DebouncingOnClickListener drops rapid repeat
 * clicks and passes the rest to doClick, which calls the fragment's onBtnSaveClick.
 */
package br.com.prisavex.selfcare.deprecated.invoiceChangeAddress;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeBillingAddressFragment_ViewBinding$6 extends DebouncingOnClickListener {
  final ChangeBillingAddressFragment fragment;
  final ChangeBillingAddressFragment_ViewBinding binding;

  ChangeBillingAddressFragment_ViewBinding$6(ChangeBillingAddressFragment_ViewBinding binding,
      ChangeBillingAddressFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is not passed on.
    fragment.onBtnSaveClick();
  }
}
