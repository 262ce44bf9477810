/*
 * Drives the record screen. start picks the warning, the recurrent choice or an immediate single
 * recording, and record submits the request and reports success or error back to the view.
 * Program, schedule and content are set from the screen's extras before start and are shared by
 * every later step. After a successful request, it marks in preferences either the chosen airing
 * or the later airings in the same time slot.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.record;

import android.util.Log;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.interactor.ContactInteractor;
import br.com.prisavex.selfcare.model.Program3;
import br.com.prisavex.selfcare.model.ScheduleEntry;
import br.com.prisavex.selfcare.model.ScheduleGroup;
import br.com.prisavex.selfcare.util.HttpErrorParser;
import br.com.prisavex.selfcare.util.SchedulerProvider;

import rx.Observable;
import rx.Subscription;

import java.io.Serializable;
import java.util.Date;

public class RecordSheetPresenterImpl implements RecordSheetPresenter {
  private RecordSheetView view;
  private ContactInteractor interactor;
  private AppPreferences preferences;
  private Program3 program;
  private ScheduleGroup schedule;
  /**
   * Holds only the latest record request; stop unsubscribes it if it is still active.
   */
  private Subscription subscription;
  /**
   * Optional; when null, the airing is picked from the schedule's entries.
   */
  private ScheduleEntry scheduleContent;

  public RecordSheetPresenterImpl(RecordSheetView view, ContactInteractor interactor, AppPreferences preferences) {
    this.view = view;
    this.interactor = interactor;
    this.preferences = preferences;
  }

  @Override
  public void start() {
    view.showBackdrop(program);

    // The flag defaults to false, so the warning shows until the user ticks the never-show box.
    // Once the flag is set, a series with several schedules gets the single-or-recurrent choice
    // and anything else records once straight away.
    if (!preferences.getBoolean("neverShowProgramRecordWarning", false)) {
      view.showWarning(program.getTitle());
    } else if (shouldShowWarning()) {
      view.showRecurrent(program.getTitle());
    } else {
      record(false);
    }
  }

  @Override
  public void stop() {
    if (subscription != null && !subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }
  }

  @Override
  public void setProgram(Serializable serializable) {
    // A null or any other type is ignored and leaves the field as it was.
    if (serializable instanceof Program3) {
      program = (Program3) serializable;
    }
  }

  @Override
  public void setSchedule(Serializable serializable, Serializable serializableContent) {
    if (serializable instanceof ScheduleGroup) {
      schedule = (ScheduleGroup) serializable;
    }
    if (serializableContent instanceof ScheduleEntry) {
      scheduleContent = (ScheduleEntry) serializableContent;
    }
  }

  @Override
  public void setNeverShowWarning(boolean neverShow) {
    preferences.putBoolean("neverShowProgramRecordWarning", neverShow);
  }

  @Override
  public void onRecordClicked() {
    if (shouldShowWarning()) {
      view.showRecurrent(program.getTitle());
    } else {
      record(false);
    }
  }

  @Override
  public void record(boolean recurrent) {
    // The loading panel is shown on subscribe. The success callback gets no value, only the signal
    // that the submit finished.
    subscription = interactor.submitContact(program, schedule, recurrent)
        .compose(SchedulerProvider.applySchedulers())
        .doOnSubscribe((rx.functions.Action0) view::showLoading)
        .subscribe(v -> onRecordSubscribed(recurrent, v), this::onRecordError);
  }

  private void onRecordSubscribed(final boolean recurrent, Void v) {
    if (scheduleContent != null) {
      view.showSuccess(recurrent, schedule, scheduleContent, program.getTitle());
    } else {
      // Picks the first entry that airs after now and allows recording. If none qualifies,
      // showSuccess is not called, but the preference is still saved.
      Observable.from(schedule.getContentSchedules())
          .filter(entry -> entry.getAirTime().getTime() > new Date().getTime() && entry.isRecordEnabled())
          .take(1)
          .forEach(entry -> showRecordSuccess(recurrent, entry));
    }

    saveRecordPreference(recurrent);
  }

  private void showRecordSuccess(boolean recurrent, ScheduleEntry entry) {
    view.showSuccess(recurrent, schedule, entry, program.getTitle());
  }

  private void onRecordError(Throwable throwable) {
    Log.e("Record", "Presenter", throwable);
    // The parsed HTTP message goes to the view together with the program title.
    String errorMessage = HttpErrorParser.getHttpErrorMessage(throwable);

    view.showError(program.getTitle(), errorMessage);
  }

  public void saveRecordPreference(boolean recurrent) {
    // Without scheduleContent, the schedule's first entry becomes the reference airing, so the
    // list must not be empty here.
    ScheduleEntry singleScheduleEntry = scheduleContent != null ? scheduleContent : schedule.getContentSchedules().get(0);
    // A single recording marks only the reference airing's key. A recurrent one marks matching
    // later airings and never marks index 0 or the reference itself.
    if (!recurrent) {
      preferences.markOnce(singleScheduleEntry.buildRecordKey(program.getProgramId()));
    } else {
      // mark every later airing in the same time slot
      for (int i = 1; i < schedule.getContentSchedules().size(); i++) {
        ScheduleEntry entry = schedule.getContentSchedules().get(i);
        // Matching compares formatted hour-and-minute strings. With a reference at Monday 20:00,
        // Tuesday 20:00 is marked and Tuesday 21:00 is not.
        if (entry.formatHourMinutes(view.getViewContext()).equals(singleScheduleEntry.formatHourMinutes(view.getViewContext()))
            && entry.getAirTime().after(singleScheduleEntry.getAirTime())) {
          preferences.markOnce(entry.buildRecordKey(program.getProgramId()));
        }
      }
    }
  }

  private boolean shouldShowWarning() {
    // True only for a series with more than one schedule; it gates the single-or-recurrent choice,
    // not the warning.
    return program.isSeries() && program.hasMultipleSchedules();
  }
}
