/*
 * Drives the reminder bottom sheet: it keeps the program and the schedule handed in through
 * setData, picks an airing to show when no schedule was given, and turns the chosen lead time into
 * a scheduled notification. load either shows the given schedule or searches the program's
 * schedule groups for the first future airing with its alarm enabled, and stores the result in the
 * schedule field. scheduleReminder reads that field and the program, so both must be set before it
 * runs. The request code is saved in the preferences before the notification goes to the
 * interactor, and the view is closed last.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.remember;

import android.app.Notification;
import android.content.Context;
import android.util.Log;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.deprecated.helper.NotificationHelper;
import br.com.prisavex.selfcare.interactor.NotificationInteractor;
import br.com.prisavex.selfcare.features.skyPlay.programSheet.component.remember.notifications.RememberNotificationFactory;
import br.com.prisavex.selfcare.model.Notification2;
import br.com.prisavex.selfcare.model.ReminderOption;
import br.com.prisavex.selfcare.model.ScheduleEntry;
import br.com.prisavex.selfcare.model.Program3;
import br.com.prisavex.selfcare.model.ScheduleGroup;

import rx.Observable;

import java.io.Serializable;
import java.util.Date;

public class RememberPresenterImpl implements RememberPresenter {

  private RememberView view;
  private NotificationInteractor interactor;
  private AppPreferences repository;
  private Program3 program;
  /**
   * Set either by setData or by load's search; it stays null if no group has an upcoming airing.
   */
  private ScheduleEntry schedule;

  public RememberPresenterImpl(RememberView view, NotificationInteractor interactor,
      AppPreferences repository) {
    this.view = view;
    this.interactor = interactor;
    this.repository = repository;
  }

  @Override
  public void setData(Serializable data) {
    // Dispatches on the runtime type, so the program and the schedule can arrive in either order;
    // any other value, including null, is ignored.
    if (data instanceof Program3) {
      this.program = (Program3) data;
    } else if (data instanceof ScheduleEntry) {
      this.schedule = (ScheduleEntry) data;
    }
  }

  @Override
  public void load() {
    // Without a passed-in schedule, program must already be set, because its groups are searched.
    if (schedule == null) {
      // Takes the first upcoming schedule of each group until one is found.
      for (ScheduleGroup group : program.getSkyPlaySchedules()) {
        // Observable.from has no scheduler here, so subscribe runs synchronously and the field is
        // already updated when the check below runs; first() on a group with no match reports
        // NoSuchElementException to onLoadError.
        Observable.from(group.getContentSchedules())
            .filter(schedule -> isUpcoming(schedule))
            .first()
            .subscribe(schedule -> onScheduleLoaded(schedule),
                error -> onLoadError(error));
        if (schedule != null) {
          break;
        }
      }
    } else {
      view.showSchedule(schedule);
    }
  }

  /**
   * True only when the airing starts strictly after the current time and its alarm flag is set, so
   * an airing starting at this instant is excluded.
   */
  private static Boolean isUpcoming(ScheduleEntry schedule) {
    return schedule.getAirTime().getTime() > new Date().getTime()
        && schedule.isAlarmEnabled();
  }

  private void onScheduleLoaded(ScheduleEntry schedule) {
    this.schedule = schedule;
    view.showSchedule(schedule);
  }

  /**
   * Reached when a group has no upcoming entry; clearing the field lets the loop go on to the next
   * group.
   */
  private void onLoadError(Throwable error) {
    Log.e("RememberMe", "Presenter", error);
    this.schedule = null;
  }

  @Override
  public void scheduleReminder(Context context, int timeBeforeEvent) {

    // Starts with an empty label and a zero offset; a timeBeforeEvent other than 0, 5, 15 or 30
    // keeps these and is then handled like the air-time option.
    ReminderOption reminder = new ReminderOption("", 0);

    // Minutes become milliseconds at 60,000 per minute; for example, 15 gives 900,000.
    switch (timeBeforeEvent) {
      case 5:
        reminder.setLabel(context.getString(R.string.send_notification_five_minutes));
        reminder.setMillisBefore(300000);
        break;
      case 15:
        reminder.setLabel(context.getString(R.string.send_notification_fifteen_minutes));
        reminder.setMillisBefore(900000);
        break;
      case 30:
        reminder.setLabel(context.getString(R.string.send_notification_thirty_minutes));
        reminder.setMillisBefore(1800000);
        break;
      case 0:
        reminder.setLabel(context.getString(R.string.send_notification_air_time));
        reminder.setMillisBefore(0);
        break;
    }

    // Example: an airing at 20:00 with 15 chosen gives an alert time of 19:45, in epoch
    // milliseconds.
    long timeBeforeAlert = schedule.getAirTime().getTime() - reminder.getMillisBefore();

    // The new request code is stored under the program-and-schedule key, so the reminder can be
    // found again through that key.
    String key = schedule.buildRememberKey(this.program.getProgramId());
    int requestCode = NotificationHelper.newRequestCode();
    repository.putInteger(key, requestCode);

    Notification notification;
    // A zero offset builds the watch-now notification; a positive offset first records the lead
    // time on the schedule and then builds the watch-later one.
    if (reminder.getMillisBefore() == 0) {
      notification = RememberNotificationFactory
          .buildWatchNowNotification(context, this.program, requestCode, this.schedule);
    } else {
      schedule.setTimeBeforeEvent(reminder.getTimeBeforeEvent());
      notification = RememberNotificationFactory
          .buildWatchLaterNotification(context, requestCode, this.program, this.schedule);
    }

    Notification2 notificationData = new Notification2(key, "remember_me", requestCode);
    interactor.scheduleNotification(context, notificationData, notification, timeBeforeAlert);

    view.closeView();
  }
}
