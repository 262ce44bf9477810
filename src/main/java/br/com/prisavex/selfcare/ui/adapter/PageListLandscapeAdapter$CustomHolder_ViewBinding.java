/*
 * Binds PageListLandscapeAdapter.CustomHolder's card container, channel image and cover image to
 * views of the inflated landscape item, and unbind nulls the three fields and the held target.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PageListLandscapeAdapter$CustomHolder_ViewBinding implements Unbinder {
  private PageListLandscapeAdapter.CustomHolder target;

  @UiThread
  public PageListLandscapeAdapter$CustomHolder_ViewBinding(PageListLandscapeAdapter.CustomHolder target, View source) {
    this.target = target;

    // The card is looked up as a CardView, so the cv_container view must be one or holder creation
    // fails.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cv_container, "field 'cardView'", CardView.class);
    target.ivChannel = Utils.findRequiredViewAsType(source, R.id.iv_channel, "field 'ivChannel'", ImageView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PageListLandscapeAdapter.CustomHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on target is null, so unbind can run only once.
    this.target = null;

    target.cardView = null;
    target.ivChannel = null;
    target.ivCover = null;
  }
}
