/*
 * Binds OptionalListAdapter.CustomHolder's cover image and its title, subtitle and description
 * texts to views of the inflated list item, each by id, and unbind nulls those four fields
 * together with the held target.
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

public class OptionalListAdapter$CustomHolder_ViewBinding implements Unbinder {
  private OptionalListAdapter.CustomHolder target;

  @UiThread
  public OptionalListAdapter$CustomHolder_ViewBinding(OptionalListAdapter.CustomHolder target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a view of another class fails during
    // holder creation.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionalListAdapter.CustomHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind finds target null and throws.
    this.target = null;

    target.ivCover = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvDescription = null;
  }
}
