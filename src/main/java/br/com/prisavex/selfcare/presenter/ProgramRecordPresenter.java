/*
 * Asks the server to record a guide program and reports the outcome on a message view.
 * showConfirmation, showResult and showError store the program, its schedule data and the channel.
 * reset then either sends a one-time record request at once or asks the view to offer a choice.
 * Requests run through the contact interactor on RxJava schedulers, with every subscription kept
 * in one list. A result becomes a confirmation text that depends on the single flag and on whether
 * air time has passed, and a failure becomes an error message. The program must be set before a
 * result arrives, since the result path reads its air time.
 */
package br.com.prisavex.selfcare.presenter;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.deprecated.model2.ErrorResponse;
import br.com.prisavex.selfcare.deprecated.helper.GsonProvider;
import br.com.prisavex.selfcare.interactor.ContactInteractor;
import br.com.prisavex.selfcare.model.Channel3;
import br.com.prisavex.selfcare.model.GenreType;
import br.com.prisavex.selfcare.model.GuideProgram;
import br.com.prisavex.selfcare.model.Program2;
import br.com.prisavex.selfcare.presentation.ConfirmationView;
import br.com.prisavex.selfcare.ui.view.MessageView;
import br.com.prisavex.selfcare.util.DateUtils;
import br.com.prisavex.selfcare.util.SchedulerProvider;

import java.io.Serializable;
import java.util.Calendar;

import retrofit2.adapter.rxjava.HttpException;

public class ProgramRecordPresenter implements ConfirmationView {

    private Channel3 recurrence;
    private GuideProgram program;
    private Program2 schedule;
    private MessageView view;
    private ContactInteractor interactor;
    private rx.internal.util.SubscriptionList subscriptions;
    private AppPreferences repository;

    public ProgramRecordPresenter(MessageView view, ContactInteractor interactor, AppPreferences repository) {
        this.view = view;
        this.interactor = interactor;
        this.repository = repository;
        this.subscriptions = new rx.internal.util.SubscriptionList();
    }

    @Override
    public void showConfirmation(Serializable value) {
        // Only a GuideProgram is kept, and the view is told about it at once.
        if (value instanceof GuideProgram) {
            this.program = (GuideProgram) value;
            view.showError(program);
        }
    }

    @Override
    public void showResult(Serializable value) {
        if (value instanceof Program2) {
            this.schedule = (Program2) value;
        }
    }

    @Override
    public void showError(Serializable value) {
        if (value instanceof Channel3) {
            recurrence = (Channel3) value;
            view.showDetail(recurrence);
        }
    }

    @Override
    public void reset() {
        // A movie, or a program whose schedule lists zero upcoming airings, is recorded right away
        // with single false. Every other case asks the view to offer the choice instead, including
        // when nothing is stored or the upcoming list is null.
        if (program != null && program.getType() == GenreType.MOVIE) {
            recordProgram(false);
        } else if (schedule != null && schedule.getUpcomingSchedules() != null && schedule.getUpcomingSchedules().size() == 0) {
            recordProgram(false);
        } else {
            view.hideError(program);
        }
    }

    private void recordProgram(final boolean single) {

        // The recurrence channel, the program and the flag go to the interactor as they are. The
        // subscription joins the shared list.
        subscriptions.add(interactor.sendContactRequest(recurrence, program, single)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(
                        result -> {
                            showRecordResult(single, result);
                        }, e -> {
                            showRecordError(e);
                        }
                ));
    }

    private void showRecordResult(boolean single, okhttp3.ResponseBody result) {


        // True once air time is at or before now. For example, air time 20:00 gives true from
        // 20:00.
        boolean started = isProgramStarted();
        // Four messages cover single true or false crossed with started or not. For example,
        // single true with an air time tomorrow at 21:00 gives the "recurring from" text followed
        // by that formatted date and time.
        if (single && started) {
            view.showConfirm("A gravação deve começar em alguns minutos e será recorrente conforme sua configuração.", program, single);
        } else if (single && !isProgramStarted()) {
            view.showConfirm("Recorrente a partir de " + DateUtils.formatDateTime(program.getAirTime()), program, single);
        } else if (!single && started) {
            view.showConfirm("A gravação deve começar em alguns minutos.", program, single);
        } else {
            // The remaining case, single false and not yet started, shows only the formatted air
            // time.
            view.showConfirm(DateUtils.formatDateTime(program.getAirTime()), program, single);
        }
    }

    /**
     * HTTP errors show the server message. Any other throwable shows an empty error.
     */
    private void showRecordError(Throwable result) {

        if (result instanceof HttpException) {
            HttpException exception = (HttpException) result;
            try {
                // A missing error body gives a null string. Gson returns null for that, so the
                // next line throws and the catch shows the empty message.
                String body = exception.response().errorBody() != null ? exception.response().errorBody().string() : null;
                ErrorResponse payload = GsonProvider.create().fromJson(body, ErrorResponse.class);
                view.showCounted(payload.getErrorMessage(), payload.getStatusCode(), program);
            } catch (Exception e) {
                view.showCounted("", null, program);
                f.a.AppLog.c(getClass().getCanonicalName(), e);
            }
        } else {
            view.showCounted("", null, program);
        }
    }

    private boolean isProgramStarted() {
        long now = Calendar.getInstance().getTimeInMillis();
        // A null air time throws here.
        return program.getAirTime().getTime() <= now;
    }

    @Override
    public void setConfirmed(boolean single) {
        // The view gets the recurring-click or only-this-click string resource before the request
        // starts. single true counts as the recurring choice.
        if (single) {
            view.showErrorRes(program, R.string.gtm_program_record_recurrent_click);
        } else {
            view.showErrorRes(program, R.string.gtm_program_record_only_this_click);
        }
        recordProgram(single);
    }

}
