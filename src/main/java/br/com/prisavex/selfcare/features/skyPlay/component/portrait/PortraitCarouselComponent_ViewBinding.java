/*
 * Binds the recycler view, title text and placeholder of a portrait carousel into the component's
 * fields, and releases them on unbind. Each lookup is by id in the source view with a type check,
 * and it fails when the view is absent or of another type. Unbind nulls the target reference
 * first, so a second call throws instead of clearing the fields twice.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.portrait;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.skyPlay.component.portrait.placeholder.PortraitCarouselPlaceholderComponent;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PortraitCarouselComponent_ViewBinding implements Unbinder {
  private PortraitCarouselComponent target;

  @UiThread
  public PortraitCarouselComponent_ViewBinding(PortraitCarouselComponent target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.placeholderComponent = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholderComponent'", PortraitCarouselPlaceholderComponent.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PortraitCarouselComponent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;
    target.placeholderComponent = null;
  }
}
