/*
 * Connects InvoiceOtherServicesFragment to its layout: the constructor stores five required views
 * in the fragment's fields and converts the padding_regular_button dimension to pixels for
 * marginBottomDecorator. No click listeners are wired here, because list taps reach the fragment
 * through the adapter's listener. unbind clears the five view fields and throws if called a second
 * time.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InvoiceOtherServicesFragment_ViewBinding implements Unbinder {
  private InvoiceOtherServicesFragment target;

  @UiThread
  public InvoiceOtherServicesFragment_ViewBinding(InvoiceOtherServicesFragment target,
      View source) {
    this.target = target;

    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.rlLoadingService = Utils.findRequiredViewAsType(source, R.id.rlLoadingService, "field 'rlLoadingService'", RelativeLayout.class);
    target.rlErrorContainer = Utils.findRequiredViewAsType(source, R.id.rl_error_container, "field 'rlErrorContainer'", RelativeLayout.class);
    target.progressBarLoadingService = Utils.findRequiredViewAsType(source, R.id.progressBarLoadingSerivce, "field 'progressBarLoadingService'", ProgressBar.class);
    target.otherServicesRecycleView = Utils.findRequiredViewAsType(source, R.id.invoiceOtherFeaturesRecyclerView, "field 'otherServicesRecycleView'", RecyclerView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize rounds to whole pixels and gives at least 1 for a non-zero dimension;
    // unbind leaves this int alone.
    target.marginBottomDecorator = res.getDimensionPixelSize(R.dimen.padding_regular_button);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceOtherServicesFragment target = this.target;
    // A second call throws IllegalStateException because the first call set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.contentLayout = null;
    target.rlLoadingService = null;
    target.rlErrorContainer = null;
    target.progressBarLoadingService = null;
    target.otherServicesRecycleView = null;
  }
}
