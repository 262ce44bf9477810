/*
 * Decides what the schedules section shows and handles removing a reminder. loadSchedules picks
 * the list or the empty message, using the session's trial flag to enable recording, and then
 * always reports the program kind. onRememberClick removes the reminder key and hands any
 * notification stored for that key to the interactor. It then checks each schedule group
 * synchronously and tells the view, group by group, whether any reminder remains.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.schedules;

import android.content.Context;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.interactor.NotificationInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.Notification2;
import br.com.prisavex.selfcare.model.Program3;
import br.com.prisavex.selfcare.model.ScheduleEntry;
import br.com.prisavex.selfcare.model.ScheduleGroup;

import rx.Observable;

public class ProgramSheetSchedulesPresenterImpl implements ProgramSheetSchedulesPresenter {

    private ProgramSheetSchedulesView view;
    private Program3 program;
    private NotificationInteractor reminderInteractor;
    private AppPreferences reminders;
    private SessionSettings scheduleInteractor;

    public ProgramSheetSchedulesPresenterImpl(ProgramSheetSchedulesView view, AppPreferences reminders, NotificationInteractor reminderInteractor, SessionSettings scheduleInteractor) {
        this.view = view;
        this.reminders = reminders;
        this.scheduleInteractor = scheduleInteractor;
        this.reminderInteractor = reminderInteractor;
    }

    @Override
    public void loadSchedules() {
        if (program.hasSkyPlaySchedules()) {
            view.showSchedules(program, reminders, scheduleInteractor.isTrialActive());

        } else {
            view.showNoSchedules();
        }

        view.setProgramType(program.getProgramType());

    }

    @Override
    public void setProgram(Program3 program) {
        // A program whose schedule list is null is ignored, which leaves the previously stored
        // program, if any, in place.
        if (program.getSkyPlaySchedules() != null) {
            this.program = program;
        }
    }

    @Override
    public void onRememberClick(Context context, ScheduleEntry hour) {
        Notification2 notification = reminderInteractor.getNotification(hour.buildRememberKey(program.getProgramId()), "remember_me");
        reminders.removePreference(hour.buildRememberKey(program.getProgramId()));

        if (notification != null) {
            reminderInteractor.showNotification(context, notification);
        }

        // Re-evaluate which schedules still have a reminder set.
        Observable.from(program.getSkyPlaySchedules())
                .forEach(group -> loadContentSchedules(group));
    }

    private void loadContentSchedules(ScheduleGroup group) {

        // isEmpty emits one Boolean per group, true when no entry in it still has a reminder, and
        // updateAlarm inverts it. For entries e1 and e2 with only e2 remembered, the result is
        // false, so setProgressVisible(true) is called. With several groups one call is made per
        // group, and the last group's result is the one that stays.
        Observable.from(group.getContentSchedules())
                .filter(hour -> isRemembered(hour))
                .isEmpty()
                .forEach(alarm -> updateAlarm(alarm));
    }

    private Boolean isRemembered(ScheduleEntry hour) {
        return reminders.hasKey(hour.buildRememberKey(program.getProgramId()));
    }

    private void updateAlarm(Boolean reminder) {
        view.setProgressVisible(!reminder);
    }
}
