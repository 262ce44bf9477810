/*
 * Looks up the track dialog's seven view fields in its layout, links the close button to
 * onCloseClick through a debouncing listener, and clears all of it on unbind.
 */
package br.com.prisavex.skyplayer.player.settings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import br.com.prisavex.skyplayer.AppResources;

public class SkyPlayerTrackOptionsDialog_ViewBinding implements Unbinder {
  private SkyPlayerTrackOptionsDialog target;

  private View closeButton;

  @UiThread
  public SkyPlayerTrackOptionsDialog_ViewBinding(final SkyPlayerTrackOptionsDialog target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted description if the id is absent or, for typed calls, if
    // the view has another class; the two separators only need to exist.
    target.audioRecyclerView = Utils.findRequiredViewAsType(source, AppResources.Id.container_audio, "field 'audioRecyclerView'", RecyclerView.class);
    target.subtitleRecyclerView = Utils.findRequiredViewAsType(source, AppResources.Id.container_sub, "field 'subtitleRecyclerView'", RecyclerView.class);
    target.containerMain = Utils.findRequiredViewAsType(source, AppResources.Id.container_main, "field 'containerMain'", LinearLayout.class);
    target.containerAudio = Utils.findRequiredViewAsType(source, AppResources.Id.linearLayout_audio, "field 'containerAudio'", LinearLayout.class);
    target.containerSubtitle = Utils.findRequiredViewAsType(source, AppResources.Id.linearLayout_subtitle, "field 'containerSubtitle'", LinearLayout.class);
    target.audioSeparator = Utils.findRequiredView(source, AppResources.Id.title_separator, "field 'audioSeparator'");
    target.subtitleSeparator = Utils.findRequiredView(source, AppResources.Id.title_separator_sub, "field 'subtitleSeparator'");
    closeButton = Utils.findRequiredView(source, AppResources.Id.bt_close, "method 'onCloseClick'");
    // The debouncing listener ignores a click that follows a handled one too closely, so a quick
    // double tap runs onCloseClick once.
    closeButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SkyPlayerTrackOptionsDialog target = this.target;
    // Unbinding twice throws, as target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.audioRecyclerView = null;
    target.subtitleRecyclerView = null;
    target.containerMain = null;
    target.containerAudio = null;
    target.containerSubtitle = null;
    target.audioSeparator = null;
    target.subtitleSeparator = null;

    // The click listener is removed so the button no longer holds the dialog.
    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}
