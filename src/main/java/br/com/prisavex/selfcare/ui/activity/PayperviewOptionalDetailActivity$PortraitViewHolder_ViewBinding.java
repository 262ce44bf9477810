/*
 * Attaches a PortraitViewHolder's recyclerView, title and subtitle fields to the matching required
 * views in a source layout, and nulls all three in unbind. No click handlers are involved, so
 * unbinding only clears fields and drops target, after which a second unbind throws.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PayperviewOptionalDetailActivity$PortraitViewHolder_ViewBinding implements Unbinder {
  private PayperviewOptionalDetailActivity.PortraitViewHolder target;

  @UiThread
  public PayperviewOptionalDetailActivity$PortraitViewHolder_ViewBinding(
      PayperviewOptionalDetailActivity.PortraitViewHolder target, View source) {
    this.target = target;

    // Each lookup also casts to the given class, so an id that points at a different widget type
    // fails here rather than at first use.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayperviewOptionalDetailActivity.PortraitViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.title = null;
    target.subtitle = null;
  }
}
