/*
 * Connects SendingSignalFragment to its layout. It fills the three view fields used by the
 * countdown: the progress bar, the ripple and the countdown text. It also sends clicks on the
 * positive button to positiveButtonAction through a debouncing listener. unbind clears those
 * fields and the listener again.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues.sendSignal;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rodolfonavalon.shaperipplelibrary.ShapeRipple;

public class SendingSignalFragment_ViewBinding implements Unbinder {
  private SendingSignalFragment target;

  private View positiveButton;

  @UiThread
  public SendingSignalFragment_ViewBinding(final SendingSignalFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in the error message.
    target.mPbSignalCountdown = Utils.findRequiredViewAsType(source, R.id.pb_signal_countdown, "field 'mPbSignalCountdown'", ProgressBar.class);
    target.mRippleCountdown = Utils.findRequiredViewAsType(source, R.id.ripple_countdown, "field 'mRippleCountdown'", ShapeRipple.class);
    target.mCountDownText = Utils.findRequiredViewAsType(source, R.id.count_down_timer, "field 'mCountDownText'", TextView.class);
    // The positive button is kept in a field only so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.positive_button_sending_signal, "method 'positiveButtonAction'");
    positiveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.positiveButtonAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local first, because its view fields still have to be cleared after
    // this.target is set to null.
    SendingSignalFragment target = this.target;
    // A second unbind throws, since the first one has already cleared the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null; onDestroyView cancels the timer, whose
    // ticks write to mCountDownText.
    target.mPbSignalCountdown = null;
    target.mRippleCountdown = null;
    target.mCountDownText = null;

    positiveButton.setOnClickListener(null);
    positiveButton = null;
  }
}
