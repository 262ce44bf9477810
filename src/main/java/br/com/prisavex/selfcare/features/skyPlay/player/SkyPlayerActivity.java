/*
 * Plays either a trailer URL or a hash-keyed media item, depending on which extras the launching
 * intent carries. onCreate hands those extras to the injected presenter, which answers through the
 * PlayerView callbacks (setMediaData, showContent, openPlayer, showError, finishWithCode);
 * openPlayer builds a PlaybackSession and adds the player fragment, whose events come back here.
 * Errors open an error dialog whose retry button calls player.restorePlayback, and viewport size
 * events are forwarded to analyticsDelegate, which also gates most analytics events. When a cast
 * session starts, local playback is paused and loaded on the remote client, and once that plays
 * the activity finishes and opens CastExpandedController.
 */
package br.com.prisavex.selfcare.features.skyPlay.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.payperview.PlayerModule;
import br.com.prisavex.selfcare.features.skyPlay.player.analytics.AnalyticsPlayerListener;
import br.com.prisavex.selfcare.features.skyPlay.player.cast.CastExpandedController;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.ui.activity.BaseActivity;
import br.com.prisavex.selfcare.util.NetworkUtils;
import br.com.prisavex.skyplayer.model.PlaybackSession;
import br.com.prisavex.skyplayer.listener.PlayerEventCallback;
import br.com.prisavex.skyplayer.player.SkyPlayer;
import br.com.prisavex.skyplayer.player.ViewportListener;
import br.com.prisavex.skyplayer.player.connection.SkyPlayerCheckConnectionDialog;
import br.com.prisavex.skyplayer.player.error.SkyPlayerErrorDialog;
import br.com.prisavex.skyplayer.player.loading.SkyPlayerLoadingDialog;
import br.com.prisavex.skyplayer.player.track.MediaInfo2;
import br.com.prisavex.skyplayer.util.ActionThrottle;
import br.com.prisavex.skyplayer.util.NetworkStatus;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.MediaLoadOptions;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SkyPlayerActivity extends BaseActivity implements PlayerView,
    PlayerEventCallback, ViewportListener, SessionManagerListener<Session> {

  /**
   * Package-private, so code outside the class can assign it (SkyPlayerActivityInjector does).
   * onCreate calls presenter right after super.onCreate, so it has to be set before then.
   */
  SkyPlayerPresenter presenter;
  RemoteConfigManager remoteConfig;
  EventTracker analytics;
  private SkyPlayer player;
  private Context context;
  private CastSession castSession;
  private SkyPlayerErrorDialog errorDialog;
  /**
   * Set only by showError; finish reads it to decide whether to return RESULT_CANCELED with
   * errorMessage.
   */
  private boolean userLimitExceeded;
  private String errorMessage;
  private SkyPlayerLoadingDialog loadingDialog;
  /**
   * Within this class it is assigned only in showRoamingDialog(false). While it is null, the
   * screen, finishWithCode and retry events are not sent and viewport callbacks are dropped.
   */
  ViewportListener analyticsDelegate;
  /**
   * Built in onCreate with a 4-second interval and used to delay dismissLoading after playback
   * leaves buffering.
   */
  private ActionThrottle delayActionUtil;
  /**
   * Starts true and becomes false only in the media branch of onCreate. If the intent has no
   * extras at all it stays true, so the end-of-playback event is skipped.
   */
  private Boolean isTrailer = true;

  /**
   * Launches for a result so finish can hand ERROR_MESSAGE back to the caller under
   * REQUEST_CODE_SKY; the extras keys here must match the ones onCreate reads.
   */
  public static void start(Activity activity, String mediaHashKey, int startPosition,
      String mediaTitle, String mediaChannel, String mediaCover, String backgroundUrl, String contentType,
      int REQUEST_CODE_SKY) {

    Intent intent = new Intent(activity, SkyPlayerActivity.class);
    intent.putExtra("MEDIA_COVER", mediaCover);
    intent.putExtra("MEDIA_HASH_KEY", mediaHashKey);
    intent.putExtra("MEDIA_TITLE", mediaTitle);
    intent.putExtra("CONTENT_TYPE", contentType);
    intent.putExtra("BACKGROUND_URL", backgroundUrl);
    intent.putExtra("START_POSITION", startPosition);
    intent.putExtra("MEDIA_CHANNEL", mediaChannel);
    activity.startActivityForResult(intent, REQUEST_CODE_SKY);
  }
  /**
   * Launched without a result; the presence of the TRAILER_URL extra is what makes onCreate take
   * the trailer path. trailerUrl must be non-null because toString is called on it.
   */
  public static void startTrailer(Context context, Uri trailerUrl, String mediaTitle) {
    Intent intent = new Intent(context, SkyPlayerActivity.class);
    intent.putExtra("TRAILER_URL", trailerUrl.toString());
    intent.putExtra("MEDIA_TITLE", mediaTitle);
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_player);

    // With no extras neither load call runs, and the presenter is still attached below.
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      if(getIntent().hasExtra("TRAILER_URL")) {
        presenter.loadTrailer(
            extras.getString("TRAILER_URL"),
            extras.getString("MEDIA_TITLE"));
      }
      else {
        isTrailer = false;
        // START_POSITION falls back to 0 when the caller didn't put it.
        presenter.loadMedia(extras.getString("MEDIA_HASH_KEY"),
            extras.getInt("START_POSITION", 0),
            extras.getString("MEDIA_TITLE"),
            extras.getString("MEDIA_CHANNEL"),
            extras.getString("CONTENT_TYPE"),
            extras.getString("BACKGROUND_URL"),
            extras.getString("MEDIA_COVER"));
      }
    }

    // Kept for onSessionStarted, which uses it for CastContext and for the CastExpandedController
    // intent.
    context = this;
    // 4 * SECOND_IN_MILLIS gives 4000 ms between dismissLoading runs; reset() follows
    // construction.
    delayActionUtil = new ActionThrottle(4 * DateUtils.SECOND_IN_MILLIS);
    delayActionUtil.reset();
    // Attached only after the load call above, so anything the presenter does during loading
    // happens before attachView.
    presenter.attachView(this);
    // Since analyticsDelegate is set only by showRoamingDialog(false), the screen event fires only
    // if that was called during the load above, and never for trailers.
    if (analyticsDelegate != null && !getIntent().hasExtra("TRAILER_URL")) {
      analytics
          .setHashFromResource(R.string.gtm_skyplay_player_screen)
          .putResourceLowercase(R.string.gtm_skyplay_player_identifier_param, presenter.getIdentifier(),
              21)
          .putResourceLowercase(R.string.gtm_skyplay_player_type_param, "filme", 22)
          .putResourceLowercase(R.string.gtm_skyplay_player_name_param, presenter.getMediaName(), 25);
      // The channel parameter is added only when the presenter has a channel name; the same guard
      // appears before every send in this class.
      if (presenter.getChannelName() != null) {
        analytics.putStringParam(R.string.gtm_param_channel_name, presenter.getChannelName());

      }
      analytics.send();
    }
  }

  @Override public void finish() {

    // Without showError having run, finish leaves the result untouched.
    if (userLimitExceeded) {
      Intent returnIntent = new Intent();
      returnIntent.putExtra("ERROR_MESSAGE", errorMessage);
      setResult(Activity.RESULT_CANCELED, returnIntent);
    }
    super.finish();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Releases the presenter after the activity's own teardown in super.onDestroy.
    presenter.release();
  }

  @Override protected void injectDependencies(AppComponent appComponent) {
    // The PlayerModule gets this activity, and inject(this) fills the fields above.
    br.com.prisavex.selfcare.di.injector.SkyPlayerActivityInjector.builder()
        .setComponent(appComponent)
        .setModule(new PlayerModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void showRoamingDialog(boolean limitDialog) {
    // Only the false case creates the analytics delegate; true leaves it as it was.
    if (!limitDialog) {
      analyticsDelegate = new AnalyticsPlayerListener(analytics);
    }
  }

  @Override public void finishWithCode(int errorCode) {
    // Shows a dialog of type 3 with no retry listener; the error event follows only when
    // analyticsDelegate is set.
    errorDialog =
        new SkyPlayerErrorDialog(this, 3, presenter.getErrorMessage());
    errorDialog.show();
    if (analyticsDelegate != null) {
      analytics.setHashFromResource(R.string.gtm_skyplay_player_error)
          .putResourceLowercase(R.string.gtm_skyplay_player_identifier_param, presenter.getIdentifier(), 21)
          .putResourceLowercase(R.string.gtm_skyplay_player_type_param, "filme", 22)
          .putResourceLowercase(R.string.gtm_skyplay_player_name_param, presenter.getMediaName(), 25)
          .putLowercaseValue("v_erro", "erro-desconhecido", 33);
      if (presenter.getChannelName() != null) {
        analytics.putStringParam(R.string.gtm_param_channel_name, presenter.getChannelName());

      }
      analytics.send();
    }
  }

  @Override public void showError(String message) {
    // Flag and message are stored before finish() so finish can place them in the result intent.
    userLimitExceeded = true;
    errorMessage = message;
    finish();
  }

  @Override public void setMediaData(String mediaId, String mediaType) {

    // The dialog is built with the current connection type from NetworkUtils; its toggle writes
    // the mobile-data choice to the presenter, and its button runs the dismiss handler.
    SkyPlayerCheckConnectionDialog connectionDialog = new SkyPlayerCheckConnectionDialog(this,
        NetworkUtils.getInstance().getConnectionType(this));
    connectionDialog.setCheckedChangeListener(
        (buttonView, isChecked) -> onMobileDataToggled(buttonView, isChecked));
    connectionDialog.setDialogClickListener(
        view -> onMobileDataDismissed(mediaId, mediaType, connectionDialog, view));
    connectionDialog.show();
    // Unlike most events here this one is sent without checking analyticsDelegate; mediaType fills
    // the name parameter.
    analytics.setHashFromResource(R.string.gtm_skyplay_player_mobdatausage_screen)
        .putResourceLowercase(R.string.gtm_skyplay_player_identifier_param, mediaId, 21)
        .putResourceLowercase(R.string.gtm_skyplay_player_type_param, "filme", 20)
        .putResourceLowercase(R.string.gtm_skyplay_player_name_param, mediaType, 22);
    if (presenter.getChannelName() != null) {
      analytics.putStringParam(R.string.gtm_param_channel_name, presenter.getChannelName());
    }
    analytics.send();
  }

  private void onMobileDataToggled(CompoundButton buttonView, boolean isChecked) {
    // Each toggle change is passed straight through, so the presenter holds the latest checked
    // state.
    presenter.setMobileDataAllowed(isChecked);
  }

  private void onMobileDataDismissed(String mediaId, String mediaType,
      SkyPlayerCheckConnectionDialog connectionDialog, View view) {
    // Sends the dismiss event, detaches this view from the presenter, and only then closes the
    // dialog; the activity itself keeps running.
    analytics.setHashFromResource(R.string.gtm_skyplay_player_mobdatausage_dismiss)
        .putResourceLowercase(R.string.gtm_skyplay_player_identifier_param, mediaId, 21)
        .putResourceLowercase(R.string.gtm_skyplay_player_type_param, "filme", 20)
        .putResourceLowercase(R.string.gtm_skyplay_player_name_param, mediaType, 22);
    if (presenter.getChannelName() != null) {
      analytics.putStringParam(R.string.gtm_param_channel_name, presenter.getChannelName());

    }
    analytics.send();
    presenter.detachView(this);
    connectionDialog.dismiss();
  }

  @Override public void openPlayer(MediaInfo2 mediaInfo, String movieHashKey,
      String movieSessionHashKey, String lastError) {

    try {
      // Updates the security provider through Play Services; both failure kinds are only logged
      // and playback setup continues.
      com.google.android.gms.security.ProviderInstaller.installIfNeeded(this);
    } catch (GooglePlayServicesRepairableException e) {
      Log.e("Player", "Insufficient SSL Cypher Tools");
    } catch (GooglePlayServicesNotAvailableException e) {
      Log.e("Player", "Google Play Services not available.");
    }

    // Only the combination of hash key "0" and disabled media ends in the error path; disabled
    // media with any other key still plays.
    if ("0".equals(movieHashKey) && !mediaInfo.isEnabled()) {
      finishWithCode(3);
    } else {
      // The start position is 0 for enabled media and the presenter's value otherwise, e.g.
      // disabled media with a presenter start of 120 starts at 120. The remote-config long is cast
      // to int.
      PlaybackSession playbackSession = new PlaybackSession(
          movieHashKey,
          movieSessionHashKey,
          App.deviceId,
          mediaInfo.getPosterUrl(),
          presenter.getUserId(),
          mediaInfo.getPosition(),
          mediaInfo.getUrl(),
          mediaInfo.getDrmLicenseUrl(),
          mediaInfo.isEnabled() ? 0 : presenter.getStartPosition(),
          (int) remoteConfig.getLong("player_reverse_time_in_seconds"),
          !mediaInfo.isEnabled(),
          mediaInfo.isDownloaded()
      );

      playbackSession.setAdTag(mediaInfo.getLanguage());
      playbackSession.setLastError(lastError);
      player = SkyPlayer.newInstance(playbackSession, mediaInfo);
      // Both listeners are registered before the fragment is committed, so no early callback is
      // lost.
      player.setCastSessionListener(this);
      player.setListener(this);
      // replace swaps out any earlier player fragment in player_container; commit runs
      // asynchronously.
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.player_container, player)
          .commit();
    }
  }

  public void dismissLoading() {
    // Skipped once the activity is finishing; clearing loadingDialog lets showContent create a new
    // one later.
    if (!isFinishing()) {
      if (loadingDialog != null && loadingDialog.isShowing()) {
        loadingDialog.dismiss();
        loadingDialog = null;
      }
    }
  }

  @Override public void showContent(String mediaTitle, String mediaType) {
    // At most one loading dialog exists; a second call while one is held is ignored.
    if (loadingDialog == null) {
      loadingDialog = new SkyPlayerLoadingDialog(this, mediaTitle, mediaType);
      loadingDialog.show();
    }
  }

  @Override
  public void onPlaybackStateChanged(boolean playWhenReady, PlaybackState playbackState) {
    // Any state other than BUFFERING asks the throttle to dismiss the loading dialog; exceptions
    // thrown from that are swallowed.
    if (playbackState != PlaybackState.BUFFERING) {
      try {
        delayActionUtil.runWhenReady(this::dismissLoading);
      } catch (Exception ex) {
      }
    }

    // ENDED records the end event only for non-trailer playback, then closes the activity in both
    // cases.
    if (playbackState == PlaybackState.ENDED) {
      if(!isTrailer) {
        presenter.trackEvent("termino-filme");
      }
      this.finish();
    }
  }

  @Override
  public void onPlayerError(Exception error) {
    // This error event is sent whether or not analyticsDelegate is set.
    analytics.setHashFromResource(R.string.gtm_skyplay_player_error)
        .putResourceLowercase(R.string.gtm_skyplay_player_identifier_param, presenter.getIdentifier(), 21)
        .putResourceLowercase(R.string.gtm_skyplay_player_type_param, "filme", 22)
        .putResourceLowercase(R.string.gtm_skyplay_player_name_param, presenter.getMediaName(), 25)
        .putLowercaseValue("v_erro", "erro-desconhecido", 33);
    if (presenter.getChannelName() != null) {
      analytics.putStringParam(R.string.gtm_param_channel_name, presenter.getChannelName());

    }
    analytics.send();
    // When the cause is a com.google.android.exoplayer2.drm.DrmSession.DrmSessionException, no dialog is shown and only the
    // event is sent.
    if (!(error.getCause() instanceof com.google.android.exoplayer2.drm.DrmSession.DrmSessionException)) {
      // Type 0 dialog; its retry button runs retryPlayback.
      errorDialog =
          new SkyPlayerErrorDialog(this, 0, presenter.getErrorMessage());
      errorDialog.setTryAgainClickListener(view -> retryPlayback(view));
      errorDialog.show();
    }
  }

  private void retryPlayback(View view) {
    // The event is gated on analyticsDelegate, but dismiss and restorePlayback always run.
    if (analyticsDelegate != null) {
      if (player != null) {
        player.getPlayerObject().getCurrentPosition();
        player.getPlayerObject().getDuration();
      }
      analytics.setHashFromResource(R.string.gtm_skyplay_player_error_try_again)
          .putResourceLowercase(R.string.gtm_skyplay_player_identifier_param, presenter.getIdentifier(), 21)
          .putResourceLowercase(R.string.gtm_skyplay_player_type_param, "filme", 22)
          .putResourceLowercase(R.string.gtm_skyplay_player_name_param, presenter.getMediaName(), 25);
      if (presenter.getChannelName() != null) {
        analytics.putStringParam(R.string.gtm_param_channel_name, presenter.getChannelName());

      }
      analytics.send();
    }
    // errorDialog here is the dialog that owns this button, since it was assigned just before the
    // listener was set.
    errorDialog.dismiss();
    player.restorePlayback();
  }

  @Override
  public void onRendererError(Exception error) {
    // Type 2 dialog for renderer errors, with its own retry handler.
    errorDialog =
        new SkyPlayerErrorDialog(this, 2, presenter.getErrorMessage());
    errorDialog.setTryAgainClickListener(view -> retryPlaybackFromPlaybackError(view));
    errorDialog.show();
  }

  /**
   * Same event, dismiss and restore sequence as retryPlayback, without reading the player position
   * first.
   */
  private void retryPlaybackFromPlaybackError(View view) {
    if (analyticsDelegate != null) {
      analytics.setHashFromResource(R.string.gtm_skyplay_player_error_try_again)
          .putResourceLowercase(R.string.gtm_skyplay_player_identifier_param, presenter.getIdentifier(), 21)
          .putResourceLowercase(R.string.gtm_skyplay_player_type_param, "filme", 22)
          .putResourceLowercase(R.string.gtm_skyplay_player_name_param, presenter.getMediaName(), 25);
      if (presenter.getChannelName() != null) {
        analytics.putStringParam(R.string.gtm_param_channel_name, presenter.getChannelName());

      }
      analytics.send();
    }
    errorDialog.dismiss();
    player.restorePlayback();
  }

  @Override
  public void onDecoderError(Exception error) {
    int errorType;

    // Type 1 when no network is available, otherwise type 3.
    if (!NetworkStatus.isNetworkAvailable(this)) {
      errorType = 1;
    } else {
      errorType = 3;
    }

    errorDialog = new SkyPlayerErrorDialog(this, errorType, presenter.getErrorMessage());
    errorDialog.setTryAgainClickListener(view -> retryPlaybackFromConnectionError(view));
    errorDialog.show();
  }

  /**
   * Retry for the decoder error dialog: optional event, then dismiss and restore playback.
   */
  private void retryPlaybackFromConnectionError(View view) {
    if (analyticsDelegate != null) {
      analytics.setHashFromResource(R.string.gtm_skyplay_player_error_try_again)
          .putResourceLowercase(R.string.gtm_skyplay_player_identifier_param, presenter.getIdentifier(), 21)
          .putResourceLowercase(R.string.gtm_skyplay_player_type_param, "filme", 22)
          .putResourceLowercase(R.string.gtm_skyplay_player_name_param, presenter.getMediaName(), 25);
      if (presenter.getChannelName() != null) {
        analytics.putStringParam(R.string.gtm_param_channel_name, presenter.getChannelName());

      }
      analytics.send();
    }
    errorDialog.dismiss();
    player.restorePlayback();
  }

  @Override
  public void onDrmSessionError(Exception error) {
    // DRM session errors reuse dialog type 3, here with a retry button.
    errorDialog =
        new SkyPlayerErrorDialog(this, 3, presenter.getErrorMessage());
    errorDialog.setTryAgainClickListener(view -> retryPlaybackFromNetworkError(view));
    errorDialog.show();
  }

  private void retryPlaybackFromNetworkError(View view) {
    if (analyticsDelegate != null) {
      analytics.setHashFromResource(R.string.gtm_skyplay_player_error_try_again)
          .putResourceLowercase(R.string.gtm_skyplay_player_identifier_param, presenter.getIdentifier(), 21)
          .putResourceLowercase(R.string.gtm_skyplay_player_type_param, "filme", 22)
          .putResourceLowercase(R.string.gtm_skyplay_player_name_param, presenter.getMediaName(), 25);
      if (presenter.getChannelName() != null) {
        analytics.putStringParam(R.string.gtm_param_channel_name, presenter.getChannelName());

      }
      analytics.send();
    }
    errorDialog.dismiss();
    player.restorePlayback();
  }

  @Override
  public void onCryptoError(Exception error) {
    // Only logged; no dialog or analytics for this callback.
    Log.e("SkyPlayer", "Subtitle", error);
  }

  /**
   * This and the following size callbacks forward unchanged to analyticsDelegate; while it is null
   * they are silently dropped.
   */
  @Override
  public void onSizeScaled(MediaInfo2 mediaInfo, int durationSeconds, int position, float width,
      float height) {
    if (analyticsDelegate != null) {
      analyticsDelegate.onSizeScaled(mediaInfo, durationSeconds, position, width, height);
    }
  }

  @Override
  public void onNamedSizeChanged(String targetStatus, MediaInfo2 mediaInfo,
      int durationSeconds, int position, float ratio) {
    if (analyticsDelegate != null) {
      analyticsDelegate.onNamedSizeChanged(targetStatus, mediaInfo, durationSeconds, position,
          ratio);
    }
  }

  @Override
  public void onSizeFixedScaled(MediaInfo2 mediaInfo, int durationSeconds, int position,
      float width, float height) {
    if (analyticsDelegate != null) {
      analyticsDelegate.onSizeFixedScaled(mediaInfo, durationSeconds, position, width, height);
    }
  }

  @Override
  public void onSizeFixed(MediaInfo2 mediaInfo, int durationSeconds, int position, float ratio) {
    if (analyticsDelegate != null) {
      analyticsDelegate.onSizeFixed(mediaInfo, durationSeconds, position, ratio);
    }
  }

  @Override
  public void onSizeChanged(MediaInfo2 mediaInfo, int durationSeconds, int position, float ratio) {
    if (analyticsDelegate != null) {
      analyticsDelegate.onSizeChanged(mediaInfo, durationSeconds, position, ratio);
    }
  }

  @Override
  public void onSizeAnimated(MediaInfo2 mediaInfo, int durationSeconds, int position, float ratio) {
    if (analyticsDelegate != null) {
      analyticsDelegate.onSizeAnimated(mediaInfo, durationSeconds, position, ratio);
    }
  }

  @Override
  public void onSizeCleared(MediaInfo2 mediaInfo, int durationSeconds, int position, float ratio) {
    if (analyticsDelegate != null) {
      analyticsDelegate.onSizeCleared(mediaInfo, durationSeconds, position, ratio);
    }
  }

  @Override
  public void onSizeReset(MediaInfo2 mediaInfo, int durationSeconds, int position, float ratio) {
    if (analyticsDelegate != null) {
      analyticsDelegate.onSizeReset(mediaInfo, durationSeconds, position, ratio);
    }
  }

  @Override
  public void onSizeScaledReset(MediaInfo2 mediaInfo, int durationSeconds, int position,
      float width, float height) {
    if (analyticsDelegate != null) {
      analyticsDelegate.onSizeScaledReset(mediaInfo, durationSeconds, position, width, height);
    }
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if (hasFocus) {
      View decorView = getWindow().getDecorView();
      if (Build.VERSION.SDK_INT >= 19) {
        decorView.setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_FULLSCREEN);
      } else {
        decorView.setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_FULLSCREEN);
      }
    }
  }

  /**
   * Track, timeline and progress updates need no handling here.
   */
  @Override public void onTracksChanged() {

  }

  @Override public void onTimelineChanged(int reason) {

  }

  @Override public void onProgress(long durationSeconds, long position) {

  }

  @Override public void onSessionStarted(Session session, String sessionId) {
    // Local playback is paused and the loading dialog shown until the remote client reports it is
    // playing.
    player.pausePlayer();
    showContent(player.getMetadata().getTitle(), null);
    JSONObject jsonObj = new JSONObject();
    // A JSONException is only logged, and whatever fields were already put are still sent as
    // custom data.
    try {
      jsonObj.put("licenseUrl", player.getPlaybackSetup().getContentId());
      jsonObj.put("prefferedLanguage", "en");
      jsonObj.put("prefferedSub", "pt");
      jsonObj.put("userId", player.getParams().getUserId());
      jsonObj.put("movieId", player.getParams().getMediaId());
    } catch (JSONException e) {
      f.a.AppLog.c("SkyPlay", e);
    }
    MediaMetadata movieMetadata = new MediaMetadata(1);
    movieMetadata.putString("com.google.android.gms.cast.metadata.TITLE", player.getMetadata().getTitle());
    // The poster URL is parsed into the cast image; the title comes from the same player metadata.
    movieMetadata.addImage(new WebImage(Uri.parse(player.getMetadata().getPosterUrl())));
    List<MediaTrack> tracks = new ArrayList<>();

    // The Portuguese track with id 1 is added only when the player has an asset id; otherwise the
    // track list stays empty.
    if (player.getParams().getAssetId() != null) {
      tracks.add(new MediaTrack.Builder(1L, 1)
          .setName("Português")
          .setSubtype(1)
          .setContentId(player.getParams().getAssetId())
          .setLanguage("pt")
          .build());
    }

    // Any negative local duration is sent as -1, e.g. 5400000 passes through unchanged while a
    // negative value becomes -1.
    MediaInfo mediaInfo = new MediaInfo.Builder(player.getParams().getContentId())
        .setStreamType(1)
        .setContentType("application/dash+xml")
        .setMetadata(movieMetadata)
        .setCustomData(jsonObj)
        .setMediaTracks(tracks)
        .setStreamDuration(player.getPlayerObject().getDuration() >= 0L ? player.getPlayerObject().getDuration() : -1L)
        .build();

    // The session is read from the shared CastContext using the stored context, not taken from the
    // session argument.
    castSession = com.google.android.gms.cast.framework.CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();

    final RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();

    // The listener is added before load so the first status update is seen. Once the remote client
    // has a media session and is playing, it removes itself so it runs once, then dismisses
    // loading, finishes and starts CastExpandedController.
    remoteMediaClient.addListener(new RemoteMediaClient.Listener() {
      @Override public void onStatusUpdated() {
        if (castSession.getRemoteMediaClient() != null && castSession.getRemoteMediaClient().hasMediaSession()) {
          if (castSession.getRemoteMediaClient().isPlaying()) {
            Intent intent = new Intent(context, CastExpandedController.class);
            remoteMediaClient.removeListener(this);
            dismissLoading();
            finish();
            startActivity(intent);
          }
        }
      }

      @Override public void onMetadataUpdated() {

      }

      @Override public void onQueueStatusUpdated() {

      }

      @Override public void onPreloadStatusUpdated() {

      }

      @Override public void onSendingRemoteMediaRequest() {

      }

      @Override public void onAdBreakStatusUpdated() {

      }
    });

    // push media info & data into the framework
    remoteMediaClient.load(mediaInfo,
        new MediaLoadOptions.Builder().setAutoplay(true).setPlayPosition(player.getPlayerObject().getCurrentPosition()).build());
  }

  /**
   * The remaining session and player callbacks are intentionally empty.
   */
  @Override public void onSessionStarting(Session session) {

  }

  @Override public void onSessionStartFailed(Session session, int error) {

  }

  @Override public void onSessionResumed(Session session, boolean wasSuspended) {

  }

  @Override public void onPositionDiscontinuity() {

  }

  @Override public void onSessionEnding(Session session) {

  }

  @Override public void onSessionResuming(Session session, String reason) {

  }

  @Override public void onSessionEnded(Session session, int error) {

  }

  @Override public void onPlaybackParametersChanged() {

  }

  @Override public void onSessionResumeFailed(Session session, int error) {

  }

  @Override public void onDrmKeysRestored() {

  }

  @Override public void onSessionSuspended(Session session, int error) {

  }

  @Override public void onDrmKeysRemoved() {

  }

}
