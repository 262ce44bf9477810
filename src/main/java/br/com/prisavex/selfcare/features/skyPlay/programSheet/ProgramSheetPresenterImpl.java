/*
 * Drives the program sheet screen. It fetches one program through ChannelInteractor, keeps it in
 * programDetail and pushes it to ProgramSheetView, then turns play, upgrade, buy, share and tab
 * actions into view calls. setProgramIds must come before start, since loadProgram queries with
 * those ids, and most handlers read programDetail, which stays null until the first successful
 * load. Loading and stream requests are Rx subscriptions held in two fields that stop cancels.
 * Playback progress is written back into programDetail, and saved episode reminders are found and
 * removed through AppPreferences keys built from each schedule entry.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet;

import android.content.Context;
import android.util.Log;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.deprecated.helper.FormatUtils;
import br.com.prisavex.selfcare.deprecated.model2.ErrorResponse;
import br.com.prisavex.selfcare.features.login.LoginManager;
import br.com.prisavex.selfcare.features.skyPlay.upgrade.UpgradeModel;
import br.com.prisavex.selfcare.features.skyPlay.upgrade.UpgradeModelBuilder;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.ChannelInteractor;
import br.com.prisavex.selfcare.interactor.NotificationInteractor;
import br.com.prisavex.selfcare.interactor.ReminderInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.Program3;
import br.com.prisavex.selfcare.model.ProgramKind;
import br.com.prisavex.selfcare.model.PromoBanner;
import br.com.prisavex.selfcare.model.ScheduleEntry;
import br.com.prisavex.selfcare.model.ScheduleGroup;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.util.HttpErrorParser;
import br.com.prisavex.selfcare.util.SchedulerProvider;
import br.com.prisavex.skyplayer.player.track.MediaInfo2;

import rx.Subscription;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class ProgramSheetPresenterImpl implements ProgramSheetPresenter {

  private ProgramSheetView view;
  /**
   * loadProgram uses this field and requestStream uses streamSubscription. stop() cancels both.
   */
  private Subscription subscription;
  private Subscription streamSubscription;
  private Program3 programDetail;
  private ChannelInteractor programLoader;
  private RemoteConfigManager firebaseConfig;
  private String programId;
  private String programType;
  private SessionSettings accountInteractor;
  private ReminderInteractor userInteractor;
  /**
   * Holds the record-tips setting and the per-episode reminder keys checked in refreshSeasons and
   * logout.
   */
  private AppPreferences programRepository;
  private NotificationInteractor sessionInteractor;

  /**
   * programId and programType are not set here and stay null until setProgramIds is called.
   */
  public ProgramSheetPresenterImpl(ProgramSheetView view, ChannelInteractor programLoader, NotificationInteractor sessionInteractor, RemoteConfigManager firebaseConfig, AppPreferences programRepository, SessionSettings accountInteractor, ReminderInteractor userInteractor) {
    this.view = view;
    this.programLoader = programLoader;
    this.firebaseConfig = firebaseConfig;
    this.sessionInteractor = sessionInteractor;
    this.accountInteractor = accountInteractor;
    this.userInteractor = userInteractor;
    this.programRepository = programRepository;
  }

  @Override
  public void setProgramIds(String programId, String programType) {
    this.programId = programId;
    this.programType = programType;
  }

  @Override
  public void start() {
    loadProgram();
  }

  @Override
  public void stop() {
    // The null checks cover stop before start or before any stream request; unsubscribing stops a
    // pending load or stream from reaching the view.
    if (subscription != null && !subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }
    if (streamSubscription != null && !streamSubscription.isUnsubscribed()) {
      streamSubscription.unsubscribe();
    }
  }

  @Override
  public void onTabSelected(int index) {
    view.showTab(index, programDetail);
  }

  @Override
  public void onShareClicked() {
    view.openLink(programDetail.getTrailerUri(), programDetail.getTitle());
  }

  @Override
  public void onPlayClicked() {
    // Seasons and episodes are scanned in order, and the first entry that airs in the future and
    // allows recording is played. Example: a recordable entry airing yesterday is skipped and one
    // airing tomorrow is played. If none qualifies, nothing happens.
    for (ScheduleGroup season : programDetail.getSkyPlaySchedules()) {
      for (ScheduleEntry episode : season.getContentSchedules()) {
        boolean notStartedYet = episode.getAirTime().getTime() > new Date().getTime() && episode.isRecordEnabled();
        if (notStartedYet) {
          // The last argument is true when the current profile lacks adult permission, which the
          // view receives as isProfileChild.
          view.playEpisode(programDetail, season, episode, accountInteractor.isTrialActive(), programRepository.shouldShowRecordTips(), !accountInteractor.getCurrentProfile().isAdultPermission());
          return;
        }
      }
    }
  }

  public void requireLogin(final Context context) {
    LoginManager.getInstance().login(context, this::onLoginResult);
  }

  /**
   * No selected signature brings back the login prompt, a signature in debit shows the blocked
   * state, and otherwise playback of the loaded program starts.
   */
  private void onLoginResult(Context context, UserSession session) {
    if (session.getSelectedSignature() == null) {
      view.showLoginPrompt();
    } else if (session.getSelectedSignature().isInDebit()) {
      view.showBlocked();
    } else {
      view.startPlayback(programDetail);
    }
  }

  @Override
  public void onMoreOptions() {
    view.showWatchOptions(programDetail);
  }

  @Override
  public void onActionClicked(Context context) {
    // Dispatches on the action carried by the loaded program; any value without a case does
    // nothing.
    switch (programDetail.getAction()) {
      case PLAY:
        // Stays empty when the program has no content type, so openPlayer never gets null here.
        String typeContent = "";
        if (programDetail.getContentType() != null) {
          typeContent = programDetail.getContentType().getValue();
        }

        // Series resume from the last watched episode's hash key, id, position and title. Other
        // programs use their own hash key, their content id parsed to Integer, and the position
        // saved by onPlaybackProgress.
        if (programDetail.getProgramType().equals(ProgramKind.SERIE)) {
          view.openPlayer(programDetail.getLastWatchedHashKey(), programDetail.getLastWatchedContentId(), programDetail.getLastWatchedPosition(), programDetail.getLastWatchedTitle(), programDetail.getPrimaryCover(), programDetail.getBackgroundUrl(), typeContent, accountInteractor.isTrialActive());
        } else {
          view.openPlayer(programDetail.getHashKey(), Integer.valueOf(programDetail.getContentId()), programDetail.getCurrentPositionPlayer(), programDetail.getTitle(), programDetail.getPrimaryCover(), programDetail.getBackgroundUrl(), typeContent, accountInteractor.isTrialActive());
        }
        break;
      case UPGRADE_POS:
        view.showPosUpgrade();
        break;
      case UPGRADE_CAPEX:
        view.showCapexUpgrade();
        break;
      case UPGRADE:
        onUpgradeClicked();
        break;
      case BUY:
        requireLogin(context);
        break;
    }
  }

  @Override
  public void onUpgradeClicked() {
    PromoBanner upgradeInfo = programDetail.getUpgradeInfo();

    // Stays null when the program has no upgrade info; then neither branch below runs and the
    // click does nothing.
    UpgradeModel upgradeModel = null;

    if (upgradeInfo != null) {
      upgradeModel = new UpgradeModelBuilder()
          .withUrlBackground(programDetail.getBackgroundUrl())
          .withUrlLogo(upgradeInfo.getLogoImageUrl())
          .withChannel(upgradeInfo.getTitle())
          .withProgramName(programDetail.getTitle())
          .withContentType(programDetail.getProgramType() == ProgramKind.SERIE ? UpgradeModel.ContentType.SERIE : UpgradeModel.ContentType.PROGRAM)
          .build();
    }

    // Trial accounts go straight to startUpgrade; all others go to startUpgradeAfterLogin.
    if (upgradeModel != null && accountInteractor.isTrialActive()) {
      view.startUpgrade(programDetail, upgradeModel);
    } else if (upgradeModel != null && !accountInteractor.isTrialActive()) {
      view.startUpgradeAfterLogin(programDetail, upgradeModel);
    }

  }

  @Override
  public void loadProgram() {
    // hideContent runs on subscribe, before any result arrives; success goes to bindProgram and
    // failure to onLoadError, on the threads chosen by SchedulerProvider.applySchedulers.
    subscription =
        programLoader.getSchedule(programId, programType)
            .compose(SchedulerProvider.applySchedulers())
            .doOnSubscribe(view::hideContent)
            .subscribe(this::bindProgram, this::onLoadError);
  }

  private void bindProgram(Program3 program) {
    // Stored first, because later handlers such as onActionClicked and onPlaybackProgress read
    // this field instead of a parameter.
    programDetail = program;
    view.showProgramType(program.getProgramType());
    view.showDetails(program);
    view.showBuyButton(program);
    view.showAvailability(program);

    // This remote config flag decides whether buying is offered; onPlaybackProgress reads the same
    // key again.
    Boolean isPlayBuyActive = firebaseConfig.getBoolean("is_sky_play_buy_active");
    view.showBuyEnabled(program, isPlayBuyActive);

    view.showProgram(program);
    view.updateAccess(program, accountInteractor.isTrialActive());
    view.showInitialState();
  }

  /**
   * The error goes to the view first and is then logged under the tag ProgramSheet.
   */
  private void onLoadError(Throwable error) {
    view.showException(error);
    Log.e("ProgramSheet", "Presenter", error);
  }

  @Override
  public void requestStream(Context context, String hashKey, String contentId) {
    // A missing profile or default reminder yields the id "0"; both ids are fixed when the request
    // starts and handed to the player on success.
    String deviceId = App.deviceId;
    String idProfile = accountInteractor.getCurrentProfile() == null ? "0" : accountInteractor.getCurrentProfile().getCustomer().getId();
    String account = userInteractor.getDefaultReminder() == null ? "0" : userInteractor.getDefaultReminder().getCustomerId();
    // Loading is switched on at subscribe and off after either success or error, so the indicator
    // clears on both paths.
    streamSubscription =
        programLoader.getPlaybackSession(hashKey, deviceId, contentId)
            .compose(SchedulerProvider.applySchedulers())
            .doOnSubscribe(this::onStreamStart)
            .doAfterTerminate(this::onStreamEnd)
            .subscribe(stream -> onStreamReady(idProfile, account, stream), this::onStreamError);
  }

  private void onStreamStart() {
    view.setLoading(true);
  }

  private void onStreamEnd() {
    view.setLoading(false);
  }

  private void onStreamReady(String profile, String idAccount, MediaInfo2 mediaInfo) {

    view.startPlayer(mediaInfo, profile, idAccount);
  }

  private void onStreamError(Throwable th) {
    // A null parse result, an empty message or any status other than 429 falls back to
    // showException with the original throwable.
    ErrorResponse errorResponse = HttpErrorParser.parseHttpError(th);

    // 429 (too many requests): show the server's own message
    if (errorResponse != null && !org.apache.commons.lang3.StringUtils.isEmpty((CharSequence) errorResponse.getErrorMessage()) && errorResponse.getStatusCode() == 429) {
      view.showError(errorResponse.getErrorMessage());
    } else {
      view.showException(th);
    }
  }

  @Override
  public void onPlaybackProgress(long milliseconds) {
    // Ignores zero or negative positions and calls made before a load; a program with no duration
    // is left unchanged.
    if (milliseconds > 0 && programDetail != null) {

      long seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds);
      long minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds);

      if (programDetail.getDuration() != null) {

        // The duration is treated as minutes, since the watched minutes are divided by it; a
        // non-numeric value gives null and skips only the percentage.
        Integer programDuration = FormatUtils.parseIntOrNull(programDetail.getDuration());

        if (programDuration != null){
          // Example: 1,830,000 ms gives 1830 s and 30 min; with a duration of 120 the result is
          // (30 / 120) * 100 = 25. Minutes are truncated, so a partial minute adds nothing.
          int percentage = (int) (((float) minutes / programDuration) * 100);

          programDetail.setPercentageWatched(percentage);
        }

        // The position is stored as whole seconds for the player and as a minutes string.
        programDetail.setCurrentPositionPlayer(Long.valueOf(seconds).intValue());
        programDetail.setCurrentPositionInMinutes(String.valueOf(minutes));
        programDetail.setCurrentPositionInMinutes(String.valueOf(minutes));

        Boolean isPlayBuyActive = firebaseConfig.getBoolean("is_sky_play_buy_active");
        view.showWatchProgress(programDetail, isPlayBuyActive);
        view.showAvailability(programDetail);
      }
    }

  }

  @Override
  public void refreshSeasons() {
    // For every episode whose reminder key exists in preferences, the view is marked as favorite,
    // once per match; nothing here ever sets it to false.
    rx.Observable.from(programDetail.getSkyPlaySchedules()).forEach(this::updateSeason);
  }

  private void updateSeason(ScheduleGroup season) {
    rx.Observable.from(season.getContentSchedules())
        .filter(this::isEpisodeDownloaded)
        .forEach(this::onEpisodeSelected);
  }

  /**
   * The key is built from the entry and the program id, which is the same key logout removes.
   */
  private Boolean isEpisodeDownloaded(ScheduleEntry episode) {
    return programRepository.hasKey(episode.buildRememberKey(programDetail.getProgramId()));
  }

  private void onEpisodeSelected(ScheduleEntry episode) {

    view.setFavorite(true);
  }

  @Override
  public void logout(Context context) {
    // Cancels the notification tagged remember_me, then deletes each saved episode key and clears
    // the favorite flag once per removed key.
    sessionInteractor.cancelNotification(context, "remember_me");
    rx.Observable.from(programDetail.getSkyPlaySchedules()).forEach(this::clearSeason);
  }

  private void clearSeason(ScheduleGroup season) {
    rx.Observable.from(season.getContentSchedules())
        .filter(this::isEpisodeSaved)
        .forEach(this::removeEpisode);
  }

  private Boolean isEpisodeSaved(ScheduleEntry episode) {
    return programRepository.hasKey(episode.buildRememberKey(programDetail.getProgramId()));
  }

  private void removeEpisode(ScheduleEntry episode) {
    programRepository.removePreference(episode.buildRememberKey(programDetail.getProgramId()));
    view.setFavorite(false);
  }

  @Override
  public boolean hasEpisodes() {
    // False before a load; afterwards true when the program has seasons or Sky Play schedules.
    return programDetail != null && (programDetail.hasSeasons() || programDetail.hasSkyPlaySchedules());
  }

  @Override
  public String getProgramTitle() {
    // Empty before a load; afterwards the value returned is the program's primary cover string.
    return programDetail == null ? "": programDetail.getPrimaryCover();
  }


  @Override
  public Program3 getProgramDetail() {
    // Null until the first successful load.
    return programDetail;
  }

}
