/*
 * Binds the six views of one search result row to the fields of a CustomViewHolder and clears them
 * again. The constructor looks each view up by id in the row's root view; unbind nulls those
 * fields and may run only once per binding.
 */
package br.com.prisavex.selfcare.features.skyPlay.search.result.tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.ui.component.RatingView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchTabResultAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private SearchTabResultAdapter.CustomViewHolder target;

  @UiThread
  public SearchTabResultAdapter$CustomViewHolder_ViewBinding(SearchTabResultAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    // An id missing from the row layout, or bound to a view of another type, makes this
    // constructor throw IllegalStateException naming the field, so the layout must hold all six
    // views.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.ratingView = Utils.findRequiredViewAsType(source, R.id.rating_view, "field 'ratingView'", RatingView.class);
    // The blocked layer is only looked up, not cast, so any View subclass in the layout fits.
    target.ivBlockedLayer = Utils.findRequiredView(source, R.id.iv_blocked_layer, "field 'ivBlockedLayer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTabResultAdapter.CustomViewHolder target = this.target;
    // Nulling target before the fields turns a second unbind into IllegalStateException instead of
    // a silent repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvDescription = null;
    target.ratingView = null;
    target.ivBlockedLayer = null;
  }
}
