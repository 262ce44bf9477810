/*
 * Binds a SkyPlayer's view fields to views found in a source view and wires its change-audio and
 * back buttons to the player's handlers. The constructor does every lookup at once, on the UI
 * thread. unbind() undoes all of it and may run once per binding, after which the SkyPlayer fields
 * are null again.
 */
package br.com.prisavex.skyplayer.player;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.mediarouter.app.MediaRouteButton;

import br.com.prisavex.skyplayer.AppResources;
import butterknife.Unbinder;

public final class SkyPlayer_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind(), which uses null to detect a repeated call.
   */
  private SkyPlayer target;

  /**
   * The two clicked views are kept here so unbind() can remove their listeners after the target's
   * fields are cleared.
   */
  private View changeAudioView;

  private View backButtonView;

  @UiThread
  public SkyPlayer_ViewBinding(SkyPlayer target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is missing from the source.
    // The typed form also casts the view to the given class.
    target.mMediaRouteButton = butterknife.internal.Utils.findRequiredViewAsType(source, AppResources.id.media_route_button, "field 'mMediaRouteButton'", MediaRouteButton.class);
    target.mMediaName = butterknife.internal.Utils.findRequiredViewAsType(source, AppResources.id.tv_medianame, "field 'mMediaName'", TextView.class);
    target.mMediaDesc = butterknife.internal.Utils.findRequiredViewAsType(source, AppResources.id.tv_mediadesc, "field 'mMediaDesc'", TextView.class);
    target.buttonRew = butterknife.internal.Utils.findRequiredViewAsType(source, AppResources.id.button_rew, "field 'buttonRew'", Button.class);
    target.simpleExoPlayerView = butterknife.internal.Utils.findRequiredViewAsType(source, AppResources.id.simple_exoplayer_view, "field 'simpleExoPlayerView'", SkySimpleExoPlayerView.class);
    target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, AppResources.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.playPauseContainer = butterknife.internal.Utils.findRequiredView(source, AppResources.id.play_pause_container, "field 'playPauseContainer'");
    target.rewindButton = butterknife.internal.Utils.findRequiredView(source, AppResources.id.exo_rew, "field 'rewindButton'");
    target.playButton = butterknife.internal.Utils.findRequiredView(source, AppResources.id.exo_play, "field 'playButton'");
    target.pauseButton = butterknife.internal.Utils.findRequiredView(source, AppResources.id.exo_pause, "field 'pauseButton'");
    view = butterknife.internal.Utils.findRequiredView(source, AppResources.id.img_change_audio, "field 'changeAudio' and method 'onChangeAudio'");
    target.changeAudio = view;
    changeAudioView = view;
    // The debouncing listener ignores further clicks that arrive right after one is handled, so
    // one tap runs onChangeAudio once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeAudio();
      }
    });
    target.episodeList = butterknife.internal.Utils.findRequiredView(source, AppResources.id.img_episode_list, "field 'episodeList'");
    target.remainingTime = butterknife.internal.Utils.findRequiredViewAsType(source, AppResources.id.remainingTime, "field 'remainingTime'", TextView.class);
    // The back button is bound only for its click handler; SkyPlayer keeps no field for it.
    view = butterknife.internal.Utils.findRequiredView(source, AppResources.id.img_back_button, "method 'onBackButtonClick'");
    backButtonView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    SkyPlayer target = this.target;
    // A second call throws here rather than reaching the view references that the first call set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMediaRouteButton = null;
    target.mMediaName = null;
    target.mMediaDesc = null;
    target.buttonRew = null;
    target.simpleExoPlayerView = null;
    target.progressBar = null;
    target.playPauseContainer = null;
    target.rewindButton = null;
    target.playButton = null;
    target.pauseButton = null;
    target.changeAudio = null;
    target.episodeList = null;
    target.remainingTime = null;

    // Removing the listeners drops their reference to the SkyPlayer.
    changeAudioView.setOnClickListener(null);
    changeAudioView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
