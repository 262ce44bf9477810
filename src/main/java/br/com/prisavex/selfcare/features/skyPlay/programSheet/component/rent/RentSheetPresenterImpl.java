/*
 * Holds the program being rented and drives RentSheetView through the rent flow. setProgram must
 * run before loadProgram or rentProgram, since both read the stored program. rentProgram either
 * opens the winback dialog or starts a stream-URL request whose success or error picks the next
 * screen. The running request is kept in subscription so dispose can stop it.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.rent;

import android.util.Log;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.data.model.WatchableStatus;
import br.com.prisavex.selfcare.deprecated.model2.ErrorResponse;
import br.com.prisavex.selfcare.interactor.ChannelInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.SessionStore;
import br.com.prisavex.selfcare.model.Program3;
import br.com.prisavex.selfcare.model.Subscription;
import br.com.prisavex.selfcare.util.HttpErrorParser;
import br.com.prisavex.selfcare.util.SchedulerProvider;

import java.io.Serializable;

public class RentSheetPresenterImpl implements RentSheetPresenter {

    private Program3 program;
    private ChannelInteractor rentInteractor;
    private SessionSettings signatureInteractor;
    private SessionStore dvrInteractor;
    private RentSheetView view;
    private rx.Subscription subscription;

    public RentSheetPresenterImpl(RentSheetView view, ChannelInteractor rentInteractor,
                                  SessionSettings signatureInteractor, SessionStore dvrInteractor) {
        this.view = view;
        this.rentInteractor = rentInteractor;
        this.signatureInteractor = signatureInteractor;
        this.dvrInteractor = dvrInteractor;
    }

    @Override
    public void loadProgram() {
        view.showRentOffer(program);
        // The subscriptions come from the current session profile, not from the program.
        view.showSignatures(program, program.getPrice(), signatureInteractor.getCurrentProfile().getSignatures());
    }

    @Override
    public void checkDvrConnection(String from) {
        dvrInteractor.saveToken(from);
    }

    @Override
    public void setProgram(Serializable program) {
        // Any value that is not a Program3, including null, is ignored, which leaves the earlier
        // program (initially null) in place.
        if (program instanceof Program3) {
            this.program = (Program3) program;
        }
    }

    @Override
    public void dispose() {
        // Does nothing if no rent was started or the request already ended.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void rentProgram(Subscription signature) {
        // An active subscription skips the request entirely and only opens the winback dialog.
        if (signature.isActive()) {
            view.showLoading();
        } else {
            String contentType = program.getProgramType() != null
                    ? program.getProgramType().getValue() : "";

            subscription = rentInteractor.getStreamUrl(program.getHashKey(), signature, contentType)
                    .compose(SchedulerProvider.applySchedulers())
                    .doOnSubscribe(view::hideLoading)
                    .doOnTerminate(view::closeSheet)
                    .subscribe(this::onRentSuccess, this::onRentError);
        }
    }

    private void onRentSuccess(WatchableStatus status) {
        view.showRentDetails(program, program.getCanWatchOn(), program.getHashKey(),
                program.getCurrentPositionPlayer(), program.getTitle(), status.isWatchable());
    }

    private void onRentError(Throwable throwable) {
        ErrorResponse errorResponse = HttpErrorParser.parseHttpError(throwable);

        // Only a 400 or 403 that carries a non-empty message shows the server's text. For example,
        // a 403 with a message shows that message, while a 500 or a 403 with an empty message
        // falls to the generic resource.
        if (errorResponse != null &&
                !org.apache.commons.lang3.StringUtils.isEmpty(errorResponse.getErrorMessage()) &&
                (errorResponse.getStatusCode() == 403 || errorResponse.getStatusCode() == 400)) {
            view.showRentValue(errorResponse.getErrorMessage(), program.getTitle());
        } else {
            // Other failures are logged with their stack trace before the generic message is
            // shown, because the dialog does not reveal the cause.
            Log.e("Rent", "Presenter", throwable);
            view.showError(R.string.label_rent_error_server, program.getTitle());
        }
    }
}
