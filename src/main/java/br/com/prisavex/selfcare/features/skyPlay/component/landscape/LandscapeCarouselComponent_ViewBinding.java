/*
 * Fills the RecyclerView, title and placeholder fields of a LandscapeCarouselComponent by id, and
 * nulls them again on unbind.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.landscape;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.skyPlay.component.landscape.placeholder.LandscapeCarousePlaceholderComponent;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LandscapeCarouselComponent_ViewBinding implements Unbinder {
  private LandscapeCarouselComponent target;

  @UiThread
  public LandscapeCarouselComponent_ViewBinding(LandscapeCarouselComponent target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Cast to the custom placeholder type, so the layout must use that class under this id.
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", LandscapeCarousePlaceholderComponent.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LandscapeCarouselComponent target = this.target;
    // Unbinding twice throws, since the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;
    target.placeholder = null;
  }
}
