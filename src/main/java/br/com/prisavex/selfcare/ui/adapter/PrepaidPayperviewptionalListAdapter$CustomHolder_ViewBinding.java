/*
 * Binds the optional product holder's cover, title, subtitle and description fields to views found
 * by ID in the row, and sets them back to null on unbind. The target is dropped on the first
 * unbind, so every later unbind call throws instead of clearing the fields again.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PrepaidPayperviewptionalListAdapter$CustomHolder_ViewBinding implements Unbinder {
  private PrepaidPayperviewptionalListAdapter.CustomHolder target;

  @UiThread
  public PrepaidPayperviewptionalListAdapter$CustomHolder_ViewBinding(PrepaidPayperviewptionalListAdapter.CustomHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from the row or the view has another type, so the
    // row layout must contain all four of these IDs.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepaidPayperviewptionalListAdapter.CustomHolder target = this.target;
    // The target is set to null just below, so calling unbind again always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvDescription = null;
  }
}
