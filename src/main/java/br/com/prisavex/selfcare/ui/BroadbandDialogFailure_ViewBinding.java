/*
 * Binds BroadbandDialogFailure's two text fields and its back button by id, and unbind undoes it.
 * The source is the view hierarchy the dialog was bound against.
 */
package br.com.prisavex.selfcare.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

public class BroadbandDialogFailure_ViewBinding implements Unbinder {
  private BroadbandDialogFailure target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View viewBackHome;

  @UiThread
  public BroadbandDialogFailure_ViewBinding(BroadbandDialogFailure target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source or the view is not a TextView.
    target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.broadband_sucess_title, "field 'title'", TextView.class);
    target.description = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.broadband_sucess_description, "field 'description'", TextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.bt_back_home, "method 'back'");
    viewBackHome = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs, so one tap
    // triggers back() once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BroadbandDialogFailure target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.description = null;

    viewBackHome.setOnClickListener(null);
    viewBackHome = null;
  }
}
