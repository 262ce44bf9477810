/*
 * Finds the RecyclerView, the title TextView and the placeholder component in the row's root view,
 * checks each against its field type and stores them in the component; unbind nulls all three. A
 * layout lacking any of these ids fails when the binding is constructed, and a second unbind
 * throws IllegalStateException because the first cleared the target.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.continueplaying;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.features.skyPlay.component.landscape.placeholder.LandscapeCarousePlaceholderComponent;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ContinuePlayingComponent_ViewBinding implements Unbinder {
  private ContinuePlayingComponent target;

  @UiThread
  public ContinuePlayingComponent_ViewBinding(ContinuePlayingComponent target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", LandscapeCarousePlaceholderComponent.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContinuePlayingComponent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what makes later unbind calls fail.
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;
    target.placeholder = null;
  }
}
