/*
 * Binds and releases the five views of one explore list row. The constructor looks each id up in
 * the row view and stores it on the holder, and unbind sets the fields back to null. Each binding
 * can be unbound only once.
 */
package br.com.prisavex.selfcare.features.skyPlay.explore.detail.tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.ui.component.RatingView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ExploreDetailTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExploreDetailTabAdapter.ViewHolder target;

  @UiThread
  public ExploreDetailTabAdapter$ViewHolder_ViewBinding(ExploreDetailTabAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the row layout or has another view
    // type; the quoted field name identifies the field in that failure.
    target.ivCape = Utils.findRequiredViewAsType(source, R.id.iv_cape, "field 'ivCape'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ratingView = Utils.findRequiredViewAsType(source, R.id.iv_age_group, "field 'ratingView'", RatingView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.tvSynopsis = Utils.findRequiredViewAsType(source, R.id.tv_synopsis, "field 'tvSynopsis'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExploreDetailTabAdapter.ViewHolder target = this.target;
    // A second call throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCape = null;
    target.tvTitle = null;
    target.ratingView = null;
    target.tvSubtitle = null;
    target.tvSynopsis = null;
  }
}
