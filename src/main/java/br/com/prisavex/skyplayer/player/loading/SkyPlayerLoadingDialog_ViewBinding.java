/*
 * Wires the loading dialog's four view fields from its inflated layout and clears them again on
 * unbind.
 */
package br.com.prisavex.skyplayer.player.loading;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import br.com.prisavex.skyplayer.AppResources;

public class SkyPlayerLoadingDialog_ViewBinding implements Unbinder {
  private SkyPlayerLoadingDialog target;

  @UiThread
  public SkyPlayerLoadingDialog_ViewBinding(SkyPlayerLoadingDialog target, View source) {
    this.target = target;

    // Each required lookup throws with the quoted description when the id is missing or, for the
    // typed calls, when the view has another class.
    target.background = Utils.findRequiredViewAsType(source, AppResources.Id.background, "field 'background'", ImageView.class);
    target.medianame = Utils.findRequiredViewAsType(source, AppResources.Id.tv_medianame, "field 'medianame'", TextView.class);
    target.mediaDesc = Utils.findRequiredViewAsType(source, AppResources.Id.tv_mediadesc, "field 'mediaDesc'", TextView.class);
    // titleContainer is kept as a plain View, so only its presence is checked.
    target.titleContainer = Utils.findRequiredView(source, AppResources.Id.title_container, "field 'titleContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SkyPlayerLoadingDialog target = this.target;
    // A second unbind throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.background = null;
    target.medianame = null;
    target.mediaDesc = null;
    target.titleContainer = null;
  }
}
