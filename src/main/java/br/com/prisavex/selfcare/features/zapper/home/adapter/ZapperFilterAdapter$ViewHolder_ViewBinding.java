/*
 * Attaches the four views of ZapperFilterAdapter.ViewHolder from the inflated filter layout: the
 * background container, the icon, the title text and the click area. All four are cleared on
 * unbind.
 */
package br.com.prisavex.selfcare.features.zapper.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ZapperFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZapperFilterAdapter.ViewHolder target;

  @UiThread
  public ZapperFilterAdapter$ViewHolder_ViewBinding(ZapperFilterAdapter.ViewHolder target, View source) {
    this.target = target;
    // Each lookup throws if its id is missing from the layout or the view has another type, so the
    // holder never starts with a null field.
    target.filterBackground = Utils.findRequiredViewAsType(source, R.id.filterBackground, "field 'filterBackground'", LinearLayout.class);
    target.imgFilterItem = Utils.findRequiredViewAsType(source, R.id.imgFilterItem, "field 'imgFilterItem'", ImageView.class);
    target.txtFilter = Utils.findRequiredViewAsType(source, R.id.txtFilter, "field 'txtFilter'", TextView.class);
    target.click = Utils.findRequiredViewAsType(source, R.id.click, "field 'click'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ZapperFilterAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one nulls the target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterBackground = null;
    target.imgFilterItem = null;
    target.txtFilter = null;
    target.click = null;
  }
}
