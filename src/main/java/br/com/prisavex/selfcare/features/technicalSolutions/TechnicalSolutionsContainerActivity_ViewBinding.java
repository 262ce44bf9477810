/*
 * Connects the activity's two view fields and close button to views found under a root view, and
 * undoes this on unbind.
 */
package br.com.prisavex.selfcare.features.technicalSolutions;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TechnicalSolutionsContainerActivity_ViewBinding implements Unbinder {
  private TechnicalSolutionsContainerActivity target;

  private View closeButton;

  @UiThread
  public TechnicalSolutionsContainerActivity_ViewBinding(final TechnicalSolutionsContainerActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all three views.
    target.mSheetContainer = Utils.findRequiredViewAsType(source, R.id.sheet_container, "field 'mSheetContainer'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseClick'");
    closeButton = view;
    // The debouncing listener filters rapid repeated taps before forwarding to onCloseClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnicalSolutionsContainerActivity target = this.target;
    // A second unbind throws, because the target is cleared before the fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSheetContainer = null;
    target.tvTitle = null;

    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}
