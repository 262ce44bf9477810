/*
 * Connects ConfirmAddressTechnicalVisitFragment to its layout. Six required views are assigned to
 * its fields, and the bt_continue and tv_this_isnt_my_address views get debounced listeners that
 * call continueClick and isntMyAddressClick. The minha_sky_red colour is resolved into
 * colorMinhaSky. unbind clears the view fields and listeners, and throws if it is called a second
 * time.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConfirmAddressTechnicalVisitFragment_ViewBinding implements Unbinder {
  private ConfirmAddressTechnicalVisitFragment fragment;

  /**
   * Neither clickable view has a fragment field, so these two references are the only way unbind
   * can detach their listeners.
   */
  private View continueButton;

  private View isntMyAddressView;

  @UiThread
  public ConfirmAddressTechnicalVisitFragment_ViewBinding(
      final ConfirmAddressTechnicalVisitFragment target, View source) {
    this.fragment = target;

    // Each required lookup throws if the id is missing from source or the view has another type.
    target.txtStreet = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'txtStreet'", TextView.class);
    target.txtNeighborhood = Utils.findRequiredViewAsType(source, R.id.tv_neighborhood, "field 'txtNeighborhood'", TextView.class);
    target.txtZipCode = Utils.findRequiredViewAsType(source, R.id.tv_zip_code, "field 'txtZipCode'", TextView.class);
    target.txtCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'txtCity'", TextView.class);
    target.reference = Utils.findRequiredViewAsType(source, R.id.et_reference, "field 'reference'", EditText.class);
    target.tvComplement = Utils.findRequiredViewAsType(source, R.id.tv_complement, "field 'tvComplement'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.bt_continue, "method 'continueClick'");
    continueButton = view;
    // The debouncing listener drops repeat taps that arrive before the main thread re-enables it,
    // so a double tap sends a single continueClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_this_isnt_my_address, "method 'isntMyAddressClick'");
    isntMyAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.isntMyAddressClick();
      }
    });

    Context context = source.getContext();
    // Resolved here because the fragment uses colorMinhaSky for its dialog button text after
    // showing the dialog.
    target.colorMinhaSky = ContextCompat.getColor(context, R.color.minha_sky_red);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmAddressTechnicalVisitFragment target = this.fragment;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.txtStreet = null;
    target.txtNeighborhood = null;
    target.txtZipCode = null;
    target.txtCity = null;
    target.reference = null;
    target.tvComplement = null;

    // The listeners capture target, so they are removed to release the fragment; colorMinhaSky is
    // left unchanged.
    continueButton.setOnClickListener(null);
    continueButton = null;
    isntMyAddressView.setOnClickListener(null);
    isntMyAddressView = null;
  }
}
