/*
 * Routes taps on the home-page button of a source view to InvoiveNotFoundFragment.goToHomePage.
 * unbind takes the listener away again.
 */
package br.com.prisavex.selfcare.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InvoiveNotFoundFragment_ViewBinding implements Unbinder {
  private InvoiveNotFoundFragment target;

  private View homePageView;

  @UiThread
  public InvoiveNotFoundFragment_ViewBinding(final InvoiveNotFoundFragment target, View source) {
    this.target = target;

    View view;
    // Fails if source has no bt_home_page view; no field is filled, only the click is wired.
    view = Utils.findRequiredView(source, R.id.bt_home_page, "method 'goToHomePage'");
    homePageView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one quick double
    // tap finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToHomePage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiveNotFoundFragment target = this.target;
    // A second unbind throws before the listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    homePageView.setOnClickListener(null);
    homePageView = null;
  }
}
