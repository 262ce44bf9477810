/*
 * Wires DecoderFragment's views: the constructor assigns the RecyclerView and both buttons to the
 * fragment and attaches click listeners that call setup and gotToRemoteControl, and unbind
 * reverses every assignment. The button views are also kept in this object's own fields so unbind
 * can remove their listeners after the fragment fields are nulled.
 */
package br.com.prisavex.selfcare.deprecated.fragments.remotecontrol;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public class DecoderFragment_ViewBinding implements Unbinder {
  private DecoderFragment target;

  private View btnSearchAgainView;

  private View btnSetupView;

  @UiThread
  public DecoderFragment_ViewBinding(DecoderFragment target, View source) {
    this.target = target;

    target.rcvRemoteControlOptions = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rcvRemoteControlOptions, "field 'rcvRemoteControlOptions'", RecyclerView.class);
    View view;
    // Each button is looked up once, with the field and method it serves named in the error text,
    // cast to Button for the fragment field, and kept as a plain View for later listener removal.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btnSearchAgain, "field 'btnSearchAgain' and method 'gotToRemoteControl'");
    target.btnSearchAgain = butterknife.internal.Utils.castView(view, R.id.btnSearchAgain, "field 'btnSearchAgain'", Button.class);
    btnSearchAgainView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a fast double tap does not
    // call the fragment method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.gotToRemoteControl();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btnSetup, "field 'btnSetup' and method 'setup'");
    target.btnSetup = butterknife.internal.Utils.castView(view, R.id.btnSetup, "field 'btnSetup'", Button.class);
    btnSetupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.setup();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DecoderFragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvRemoteControlOptions = null;
    target.btnSearchAgain = null;
    target.btnSetup = null;

    btnSearchAgainView.setOnClickListener(null);
    btnSearchAgainView = null;
    btnSetupView.setOnClickListener(null);
    btnSetupView = null;
  }
}
