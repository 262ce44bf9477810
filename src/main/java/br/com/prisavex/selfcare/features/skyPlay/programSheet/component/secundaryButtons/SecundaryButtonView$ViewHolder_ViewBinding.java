/*
 * Connects a SecundaryButtonView.ViewHolder to the title and icon views found under a given
 * container, and clears them again on unbind.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.secundaryButtons;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SecundaryButtonView$ViewHolder_ViewBinding implements Unbinder {
  private SecundaryButtonView.ViewHolder target;

  @UiThread
  public SecundaryButtonView$ViewHolder_ViewBinding(SecundaryButtonView.ViewHolder target,
      View source) {
    this.target = target;

    // Looks the views up inside source only, so the same ids resolve to different views in the
    // horizontal and vertical containers; a missing or wrongly typed view throws.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecundaryButtonView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivIcon = null;
  }
}
