/*
 * Binds PageBannerCarrouselAdapter.CustomHolder's banner image (id iv_banner, field ivBackground)
 * and title text to views of the inflated banner, and unbind clears both fields and the held
 * target.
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

public class PageBannerCarrouselAdapter$CustomHolder_ViewBinding implements Unbinder {
  private PageBannerCarrouselAdapter.CustomHolder target;

  @UiThread
  public PageBannerCarrouselAdapter$CustomHolder_ViewBinding(PageBannerCarrouselAdapter.CustomHolder target,
      View source) {
    this.target = target;

    // The image field's name differs from its id; the quoted field name is what a failed required
    // lookup reports.
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBackground'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PageBannerCarrouselAdapter.CustomHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, a repeated unbind throws.
    this.target = null;

    target.ivBackground = null;
    target.title = null;
  }
}
