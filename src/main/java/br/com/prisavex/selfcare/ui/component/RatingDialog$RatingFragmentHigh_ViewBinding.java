/*
 * Connects the positive and negative buttons of a RatingDialog.RatingFragmentHigh view to the
 * fragment's onPositiveClick and onNegativeClick handlers. The constructor runs on the UI thread
 * once the fragment's view exists. It keeps both buttons so unbind can detach their listeners.
 * unbind may succeed only once, and a second call throws.
 */
package br.com.prisavex.selfcare.ui.component;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RatingDialog$RatingFragmentHigh_ViewBinding implements Unbinder {
  private RatingDialog.RatingFragmentHigh target;

  private View positiveView;

  private View negativeView;

  @UiThread
  public RatingDialog$RatingFragmentHigh_ViewBinding(RatingDialog.RatingFragmentHigh target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout has no view with this id, and the description string
    // names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.rating_button_positive, "method 'onPositiveClick'");
    positiveView = view;
    // The debouncing listener ignores clicks that follow one another too closely, so a quick
    // double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPositiveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rating_button_negative, "method 'onNegativeClick'");
    negativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNegativeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind fail at the check above, and clearing the
    // listeners stops the buttons from holding the fragment.
    target = null;

    positiveView.setOnClickListener(null);
    positiveView = null;
    negativeView.setOnClickListener(null);
    negativeView = null;
  }
}
