/*
 * Looks up the sheet container and the toolbar header from the activity's layout into its fields,
 * and unbind clears them again; a second unbind throws IllegalStateException.
 */
package br.com.prisavex.selfcare.features.technicalVisits;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TechnicalVisitsActivity_ViewBinding implements Unbinder {
  private TechnicalVisitsActivity target;

  @UiThread
  public TechnicalVisitsActivity_ViewBinding(TechnicalVisitsActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing or the view is not a
    // RelativeLayout.
    target.mSheetContainer = Utils.findRequiredViewAsType(source, R.id.sheet_container, "field 'mSheetContainer'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_head, "field 'toolbar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnicalVisitsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSheetContainer = null;
    target.toolbar = null;
  }
}
