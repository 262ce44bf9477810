/*
 * Drives the reminder dialog for a pay-per-view program. showDetails stores the program and
 * context and asks the view to show a dialog with a message chosen by program type. The other
 * methods schedule, look up or show a local notification keyed by the program id and the fixed tag
 * "payperview". showDetails must run first, since every other method reads the program or context
 * it stores. The notification interactor owns storage and scheduling; this class only builds the
 * notification and its trigger time.
 */
package br.com.prisavex.selfcare.presenter;

import android.app.Notification;
import android.content.Context;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.helper.RememberMeNotifications;
import br.com.prisavex.selfcare.deprecated.helper.NotificationHelper;
import br.com.prisavex.selfcare.interactor.NotificationInteractor;
import br.com.prisavex.selfcare.model.Notification2;
import br.com.prisavex.selfcare.model.Program;
import br.com.prisavex.selfcare.model.ReminderOption;
import br.com.prisavex.selfcare.presentation.SuccessDialogView;
import br.com.prisavex.selfcare.ui.SuccessDialogPayperviewDetail;
import br.com.prisavex.selfcare.ui.view.PayPerViewDetailView;
import br.com.prisavex.selfcare.util.DateUtils;
import br.com.prisavex.selfcare.util.UiUtils;

import java.util.Calendar;
import java.util.Date;

public class PayPerViewNotificationPresenter implements SuccessDialogView {

    private PayPerViewDetailView view;
    private NotificationInteractor notifications;
    private Program program;
    private Context context;

    public PayPerViewNotificationPresenter(PayPerViewDetailView view, NotificationInteractor notifications) {
        this.view = view;
        this.notifications = notifications;
    }

    @Override
    public void showDetails(Context context, Program program) {
        this.program = program;
        this.context = context;
        view.showDialogWithTitle(program, buildMessage());
    }

    /**
     * Runs the callback only when one was given, so a null callback from setListener is ignored.
     */
    private static void notifyPermissionGranted(SuccessDialogPayperviewDetail.PermissionCallback callback) {
        if (callback != null) {
            callback.onPermissionGranted();
        }
    }

    @Override
    public void bindItem(ReminderOption option) {
        // The trigger is the start time minus the chosen advance, in epoch millis. For example, an
        // 8:00 PM start with a 15-minute advance triggers at 7:45 PM, and a zero advance triggers
        // at the start itself.
        long triggerAtMillis = program.getStartAirTime().getTime() - option.getAdvanceMillis();
        // The same fresh request code goes into the later-style notification and into the stored
        // Notification2 record, which ties the two together.
        int requestCode = NotificationHelper.newRequestCode();
        // A zero advance picks the plain reminder. Any other advance builds the later variant,
        // which also takes the request code and the option's description.
        Notification notification = option.getAdvanceMillis() == 0 ?
                RememberMeNotifications.buildRememberMeNotification(context, program) :
                RememberMeNotifications.buildRememberMeLaterNotification(context, requestCode, program, option.getDescription());
        Notification2 reminder = new Notification2(program.getId(), "payperview", requestCode);

        notifications.scheduleNotification(context, reminder, notification, triggerAtMillis);
    }

    @Override
    public void close() {
        // Shows the stored reminder at once if a record exists for this program; with no record
        // nothing happens.
        Notification2 reminder = notifications.getNotification(program.getId(), "payperview");

        if (reminder != null) {
            notifications.showNotification(context, reminder);
        }
    }

    @Override
    public boolean isVisible() {
        // True whenever a record exists for this program id under the same tag that bindItem
        // stores.
        return notifications.getNotification(program.getId(), "payperview") != null;
    }

    @Override
    public void setListener(SuccessDialogPayperviewDetail.PermissionCallback callback) {
        // The callback is wrapped so it runs only after permission is granted.
        UiUtils.askNotificationPermission(context, () -> notifyPermissionGranted(callback));
    }

    @Override
    public long getDuration() {
        // Returns the program's start time as epoch millis, not a length of time.
        return program.getStartAirTime().getTime();
    }

    @Override
    public void hide() {
        view.showDialog(program);
        view.dismiss2();
    }

    private String buildMessage() {
        String message = "";
        // Only CINESKY, COMBAT and SOCCER get text; every other type leaves the message empty.
        switch (program.getType()) {
            case CINESKY:
                message = context.getString(R.string.message_five_minutes_movie_released);
                break;
            case COMBAT:
            case SOCCER:
                // An event whose start has been reached gets the fixed "in a moment" text. A
                // future event gets its date and time, both formatted from the same start time.
                String startDate = isHappeningNow(program.getStartAirTime()) ?
                        "O evento será exibido em instantes.":
                        "O evento será exibido dia " + DateUtils.formatDateBr(program.getStartAirTime()) +
                                " a partir das " + DateUtils.formatTime(program.getStartAirTime());
                message = startDate;
                break;
            default:
                break;
        }
        return message;
    }

    private boolean isHappeningNow(Date releaseDate) {
        Date now = Calendar.getInstance().getTime();
        // True once releaseDate has been reached, so the event has started or is starting.
        return !releaseDate.after(now);
    }

}
