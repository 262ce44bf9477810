/*
 * Binds the two shared-id rating buttons of a RatingDialog.RatingFragmentLow view to that
 * fragment's click handlers, and undoes the binding on unbind. It uses the same ids as the other
 * rating steps, so each step's own layout must contain both buttons. A second unbind throws
 * IllegalStateException.
 */
package br.com.prisavex.selfcare.ui.component;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RatingDialog$RatingFragmentLow_ViewBinding implements Unbinder {
  private RatingDialog.RatingFragmentLow target;

  private View positiveView;

  private View negativeView;

  @UiThread
  public RatingDialog$RatingFragmentLow_ViewBinding(RatingDialog.RatingFragmentLow target,
      View source) {
    this.target = target;

    View view;
    // A layout that is missing rating_button_positive fails here with an exception naming
    // onPositiveClick, not later on click.
    view = Utils.findRequiredView(source, R.id.rating_button_positive, "method 'onPositiveClick'");
    positiveView = view;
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
    // After this, the check above rejects any repeated unbind. The views are then released so they
    // no longer call into the fragment.
    target = null;

    positiveView.setOnClickListener(null);
    positiveView = null;
    negativeView.setOnClickListener(null);
    negativeView = null;
  }
}
