/*
 * Links the row's tv_name TextView to CustomViewHolder.tvName and nulls it again on unbind.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.menu;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MenuAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private MenuAdapter.CustomViewHolder target;

  @UiThread
  public MenuAdapter$CustomViewHolder_ViewBinding(MenuAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if tv_name is missing from source or is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuAdapter.CustomViewHolder target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
