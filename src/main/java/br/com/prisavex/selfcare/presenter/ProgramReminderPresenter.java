/*
 * Loads a guide program and its channel schedule for a reminder screen and manages the program's
 * reminder notification. State arrives first through restoreState (channel), saveState (program)
 * and the setSource/seekTo/setTitle setters (id, channel number, date). startPlayback then either
 * fetches details from those values or shows the saved program and refreshes through pause. pause,
 * fetchProgramDetails, onProgramDetailsLoaded, showProgramTitle, resolveImage and onImageLoaded
 * call one another, so the fields schedule, program and imageUrl decide when that chain stops. The
 * reminder's notification id is kept in preferences under the program's remember key, with -1
 * meaning none.
 */
package br.com.prisavex.selfcare.presenter;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.deprecated.helper.NotificationHelper;
import br.com.prisavex.selfcare.deprecated.helper.ReminderNotifications;
import br.com.prisavex.selfcare.interactor.ContactInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.Channel3;
import br.com.prisavex.selfcare.model.GuideProgram;
import br.com.prisavex.selfcare.model.Program2;
import br.com.prisavex.selfcare.model.ReminderOption;
import br.com.prisavex.selfcare.model.Subscription;
import br.com.prisavex.selfcare.presentation.PlaybackView;
import br.com.prisavex.selfcare.ui.view.DebtView;
import br.com.prisavex.selfcare.util.DateUtils;
import br.com.prisavex.selfcare.util.SchedulerProvider;

import java.io.Serializable;

public class ProgramReminderPresenter implements PlaybackView {

  private final DebtView view;
  private ContactInteractor programInteractor;
  /**
   * Stays null until resolveImage or onImageLoaded sets it. While it is empty, showProgramTitle
   * keeps resolving it. It is also passed to the reminder dialog.
   */
  private String imageUrl = null;
  private AppPreferences preferences;
  /**
   * Set through setMuted, read back by isBuffering, and sent as the last argument of every details
   * search.
   */
  private boolean includeDetails = false;
  private rx.internal.util.SubscriptionList subscriptions;
  @Deprecated
  private Subscription customerInfo;
  private GuideProgram program;
  private Program2 programResponse;
  private Channel3 schedule;
  private String programId;
  private String date;
  private int channelNumber;

  public ProgramReminderPresenter(final DebtView view,
                                  ContactInteractor programInteractor,
                                  AppPreferences preferences,
                                  SessionSettings sessionInteractor) {
    this.view = view;
    this.programInteractor = programInteractor;
    this.preferences = preferences;
    subscriptions = new rx.internal.util.SubscriptionList();
    customerInfo = sessionInteractor.getCurrentProfile() != null
        ? sessionInteractor.getCurrentProfile().getSelectedSignature()
        : null;
  }

  @Override
  public void restoreState(Serializable extra) {
    // Only a Channel3 is taken; null or any other type leaves the previous schedule in place.
    if (extra instanceof Channel3) {
      schedule = (Channel3) extra;
    }
  }

  @Override
  public void saveState(Serializable data) {
    if (data instanceof GuideProgram) {
      program = (GuideProgram) data;
    }
  }

  @Override
  public void setSource(String programId) {
    this.programId = programId;
  }

  /**
   * This is stored as the channel number that fetchProgramDetails uses as the schedule id.
   */
  @Override
  public void seekTo(int channelId) {
    this.channelNumber = channelId;
  }

  @Override
  public void setTitle(String date) {
    this.date = date;
  }

  @Override
  public void startPlayback() {

    // Without a saved program that has an id, details are fetched from the setter values.
    // Otherwise, the saved program and channel are shown at once, and then loading is shown while
    // pause refreshes them.
    if (program == null || org.apache.commons.lang3.StringUtils.isEmpty(program.getId())) {
      view.hideContent();
      view.showLoading();
      fetchProgramDetails(programId, date, channelNumber);
    } else {
      view.showProgram(program);
      if (schedule != null) {
        view.showChannel(schedule);
      }
      view.hideContent();
      view.showLoading();
      pause();
    }
  }

  @Override
  public void showSeekPreview(Context context, int position) {
    // The position is stored under the program's remember key, the same key getNotificationId
    // reads, so program must be set.
    preferences.putInt(program.getRememberKey(), position);
  }

  @Override
  public boolean isPlaying() {
    // True whenever a notification id of 0 or more is stored.
    return getNotificationId() >= 0;
  }

  @Override
  public int computeState(Context context, ReminderOption option, GuideProgram program, Channel3 schedule) {

    // The notification fires before air time by the option's advance. Example: an 8:00 pm airing
    // with a 900000 ms advance fires at 7:45 pm.
    long notificationTime = program.getAirTime().getTime() - option.getAdvanceMillis();
    int notificationId = NotificationHelper.newRequestCode();
    Notification notification;

    // With no advance, a "watch now" notification is built using the channel title; otherwise, the
    // remember-later variant gets the request code as well.
    if (option.getAdvanceMillis() == 0) {
      String description = context.getString(R.string.remember_me_watch_now_push_description, schedule.getTitle());
      notification = ReminderNotifications.buildProgramNotification(
          context,
          program.getTitle(),
          description,
          program,
          schedule
      );
    } else {
      notification = ReminderNotifications.buildRememberLaterProgramNotification(
          context,
          notificationId,
          schedule,
          program,
          option
      );
    }

    NotificationHelper.scheduleNotification(context, notification, notificationId, notificationTime);
    // The id is returned but not stored here.
    return notificationId;
  }

  @Override
  public int getStatusCode(Context context) {
    int id = getNotificationId();
    // With no stored id (-1), nothing is cancelled. Otherwise, both the shown notification and the
    // scheduled one are cancelled. The stored id itself is not cleared.
    if (id >= 0) {
      NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
      manager.cancel(id);
      NotificationHelper.cancelScheduledNotification(context, id);
    }
    return id;
  }

  @Override
  public void attachListener(final PermissionCallback callback) {
    view.requestPermission(() -> notifyPermissionGranted(callback));
  }

  private static void notifyPermissionGranted(final PermissionCallback callback) {
    // Granting permission with a null callback is a no-op.
    if (callback != null) { callback.onPermissionGranted(); }
  }

  private void resolveImage() {

    // A trailer id is used directly as imageUrl and followed by a refresh through pause; without
    // one, the image URL is fetched asynchronously.
    if (org.apache.commons.lang3.StringUtils.isEmpty(program.getTrailerYoutubeId())) {
      fetchImageUrl();
    } else {
      imageUrl = program.getTrailerYoutubeId();
      view.onImageUrlLoaded();
      pause();
    }
  }

  @Override
  public void pause() {

    // A missing schedule, or one with id 0, is loaded by program id. Otherwise, details are
    // fetched by program id, compact air time and schedule id, which needs program to be set.
    if (schedule == null || schedule.getId() == 0) {
      fetchSchedule();
    } else {
      fetchProgramDetails(
          program.getId(),
          DateUtils.formatCompactDateTime(program.getAirTime()),
          schedule.getId()
      );
    }
  }

  @Override
  public void setMuted(boolean isMuted) {
    includeDetails = isMuted;
  }

  @Override
  public boolean isBuffering() {
    return includeDetails;
  }

  private void fetchImageUrl() {
    // This runs on the io scheduler and delivers on the main thread. An error is only logged and
    // leaves imageUrl unchanged.
    subscriptions.add(programInteractor.sendMessage(program)
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(s -> onImageLoaded(s), e -> logImageError(e)));
  }

  private void onImageLoaded(final String image) {
    // pause() fetches again only when imageUrl is now non-empty, so the next showProgramTitle skips
    // resolveImage, which ends the cycle.
    imageUrl = image;
    view.onImageUrlLoaded();
    if (!TextUtils.isEmpty(imageUrl)) {
      pause();
    }
  }

  private static void logImageError(final Throwable throwable) {
    Log.e("ProgramPresenterImpl", "onError: " + throwable.getMessage());
  }

  private void fetchProgramDetails(String program, String date, int schedule) {

    // Empty arguments fall back to saved state. Example: setSource("77"), setTitle(""), seekTo(0)
    // and a restored channel with id 5 give the search "77", "", 5, because the date stays empty
    // while program is null.
    if (org.apache.commons.lang3.StringUtils.isEmpty(date) && this.program != null) {
      date = DateUtils.formatCompactDateTime(this.program.getAirTime());
    }

    if (schedule == 0 && this.schedule != null) {
      schedule = this.schedule.getId();
    }

    if (org.apache.commons.lang3.StringUtils.isEmpty(program) && this.program != null) {
      program = this.program.getId();
    }

    subscriptions.add(programInteractor.searchContacts(program, date, schedule, includeDetails)
        .compose(SchedulerProvider.applySchedulers())
        .subscribe(response -> onProgramDetailsLoaded(response), e -> onProgramDetailsError(e)));
  }

  private void onProgramDetailsLoaded(final Program2 response) {
    programResponse = response;

    // A schedule already held wins; otherwise, the first upcoming schedule is adopted and shown.
    if (schedule != null) {
      view.showChannel(schedule);
    } else if (programResponse != null && programResponse.getUpcomingSchedules() != null && !programResponse.getUpcomingSchedules().isEmpty()) {
      schedule = programResponse.getUpcomingSchedules().get(0);
      view.showChannel(schedule);
    }

    // Likewise, a saved program wins; otherwise, the first program of the first upcoming schedule
    // is adopted.
    if (program != null) {
      showProgramTitle();
    } else if (programResponse != null && programResponse.getUpcomingSchedules() != null && !programResponse.getUpcomingSchedules().isEmpty()
        && !programResponse.getUpcomingSchedules().get(0).getSchedule().isEmpty()) {
      program = programResponse.getUpcomingSchedules().get(0).getSchedule().get(0);
      showProgramTitle();
    }

    // program may still be null here if neither saved state nor the response provided one.
    boolean hasCustomer = customerInfo != null && customerInfo.isActive() && program != null && program.isGuideActive();
    // The customer flag needs an active signature and a program with an active guide, and the
    // upcoming flag is false when there is no program.
    view.showProgramDetails(programResponse, hasCustomer, program != null && program.isUpcoming());
    view.hideLoading();
    view.showContent();
  }

  private void onProgramDetailsError(final Throwable throwable) {
    view.hideLoading();
    view.showError(throwable);
  }

  private void showProgramTitle() {
    view.showProgram(program);
    // Once imageUrl is non-empty, resolveImage is skipped, which is what stops the pause/details
    // cycle.
    if (TextUtils.isEmpty(imageUrl)) {
      resolveImage();
    }
  }

  private void fetchSchedule() {
    // A saved program's id takes precedence over the id set through setSource.
    String id = program != null ? program.getId() : programId;
    subscriptions.add(programInteractor.getContact(id)
        .compose(SchedulerProvider.applySchedulers())
        .subscribe(response -> onScheduleLoaded(response), e -> onScheduleError(e)));
  }

  private void onScheduleLoaded(final Program2 response) {
    programResponse = response;
    boolean customerStatus = customerInfo != null && customerInfo.isActive();
    // Unlike the details path, this one adopts no schedule or program from the response, so
    // program must already be set.
    view.showProgramDetails(programResponse, customerStatus && program.isGuideActive(), program.isUpcoming());
    view.hideLoading();
    view.showContent();
  }

  private void onScheduleError(final Throwable throwable) {
    view.hideLoading();
    view.showError(throwable);
  }

  @Override
  public void stopPlayback() {
    // In RxJava 1, once a SubscriptionList is unsubscribed, any subscription added to it later is
    // unsubscribed immediately, so requests started after this point do not deliver.
    if (subscriptions.hasSubscriptions()) {
      subscriptions.unsubscribe();
    }
  }

  @Override
  public void release() {
    showReminderDialog();
  }

  public void showReminderDialog() {
    // imageUrl may still be null here if no image was resolved, and program must be set.
    view.showReminderDialog(program.getId(), program.getTitle(), imageUrl);
  }

  private int getNotificationId() {
    // A default of -1 means no reminder is stored for this program.
    return preferences.getInt(program.getRememberKey(), -1);
  }

  public interface PermissionCallback {
    void onPermissionGranted();
  }
}
