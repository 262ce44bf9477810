/*
 * Links the layout's recycler_view to MenuComponent.recyclerView and nulls it again on unbind.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.menu;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MenuComponent_ViewBinding implements Unbinder {
  private MenuComponent target;

  @UiThread
  public MenuComponent_ViewBinding(MenuComponent target, View source) {
    this.target = target;

    // Throws if recycler_view is missing from source or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuComponent target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
