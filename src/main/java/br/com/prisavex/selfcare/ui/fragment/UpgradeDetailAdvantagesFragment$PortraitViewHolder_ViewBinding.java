/*
 * Wires the five views of an advantages-section row holder to views found under a source view, and
 * clears them again on unbind. The constructor finds each view by id with a required lookup. A
 * missing id, or a view of the wrong class, fails at once with an exception that names the field
 * instead of leaving it null. The target reference is the only state, and it records whether the
 * bindings are still live.
 */
package br.com.prisavex.selfcare.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UpgradeDetailAdvantagesFragment$PortraitViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private UpgradeDetailAdvantagesFragment.PortraitViewHolder target;

  @UiThread
  public UpgradeDetailAdvantagesFragment$PortraitViewHolder_ViewBinding(
      UpgradeDetailAdvantagesFragment.PortraitViewHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.seeMoreChannels = Utils.findRequiredViewAsType(source, R.id.tv_see_more_channels, "field 'seeMoreChannels'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradeDetailAdvantagesFragment.PortraitViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so callers may unbind at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.title = null;
    target.subtitle = null;
    target.seeMoreChannels = null;
    target.ivArrow = null;
  }
}
