/*
 * Connects the fragment's bound fields and click handlers to views in its inflated layout, and
 * undoes that on unbind. The constructor looks up each required view, throwing if it is missing or
 * has the wrong type. It looks up the optional title, which may end up null. It attaches debounced
 * click listeners that call the fragment's try-again and go-home handlers. unbind nulls the
 * fragment's fields and removes the listeners.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InvoiceSignatureLessFourDaysFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks this binding as already released.
   */
  private InvoiceSignatureLessFourDaysFragment target;

  /**
   * The try-again and home button views are kept only so unbind can remove their listeners.
   */
  private View viewTryAgain;

  private View viewGoToHome;

  @UiThread
  public InvoiceSignatureLessFourDaysFragment_ViewBinding(
      final InvoiceSignatureLessFourDaysFragment target, View source) {
    this.target = target;

    View view;
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    // The optional lookup returns null when the layout has no title view, which is why the
    // fragment checks title for null.
    target.title = Utils.findOptionalViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rlLoadingService = Utils.findRequiredViewAsType(source, R.id.rlLoadingService, "field 'rlLoadingService'", RelativeLayout.class);
    target.rlErrorContainer = Utils.findRequiredViewAsType(source, R.id.rl_error_container, "field 'rlErrorContainer'", RelativeLayout.class);
    target.progressBarLoadingService = Utils.findRequiredViewAsType(source, R.id.progressBarLoadingSerivce, "field 'progressBarLoadingService'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.bt_try_again, "method 'onPressedTryAgain'");
    viewTryAgain = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // sends only one retry request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPressedTryAgain();
      }
    });
    view = Utils.findRequiredView(source, R.id.goToHomeButton, "method 'goToHomePage'");
    viewGoToHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToHomePage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceSignatureLessFourDaysFragment target = this.target;
    // A second unbind call throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLayout = null;
    target.tvValue = null;
    target.title = null;
    target.rlLoadingService = null;
    target.rlErrorContainer = null;
    target.progressBarLoadingService = null;

    viewTryAgain.setOnClickListener(null);
    viewTryAgain = null;
    viewGoToHome.setOnClickListener(null);
    viewGoToHome = null;
  }
}
