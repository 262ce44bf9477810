/*
 * Chooses which payment-date screen to show for the selected subscription. show checks that the
 * subscription exists and is not recently activated, then requests its agreement while a progress
 * indicator is shown. Success leads to the change-date screen; failure leads to the invalid
 * screen, with the server's message when it can be read. A subscription that fails the check goes
 * straight to the less-four-days screen, and hide cancels a request still in flight.
 */
package br.com.prisavex.selfcare.deprecated.presenter.impl;

import android.util.Log;

import br.com.prisavex.selfcare.model.Subscription;
import br.com.prisavex.selfcare.deprecated.fragments.deprecated.InvoiceChangePaymentDateFragment;
import br.com.prisavex.selfcare.deprecated.fragments.deprecated.InvoicePaymentChangeDateInvalidFragment;
import br.com.prisavex.selfcare.deprecated.fragments.deprecated.InvoiceSignatureLessFourDaysFragment;
import br.com.prisavex.selfcare.deprecated.helper.GsonProvider;
import br.com.prisavex.selfcare.deprecated.model2.ErrorResponse;
import br.com.prisavex.selfcare.deprecated.model.PaymentDateValidation;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.LoadingView;
import br.com.prisavex.selfcare.ui.view.ScreenView;
import br.com.prisavex.selfcare.util.SchedulerProvider;

import retrofit2.adapter.rxjava.HttpException;

public class InvoiceChangeDatePresenter implements LoadingView {

    private final ScreenView view;
    private final AccountInteractor accountInteractor;
    private final SessionSettings sessionSettings;
    private rx.Subscription dataSubscription;

    public InvoiceChangeDatePresenter(final ScreenView view, final AccountInteractor accountInteractor, final SessionSettings sessionSettings) {
        this.view = view;
        this.accountInteractor = accountInteractor;
        this.sessionSettings = sessionSettings;
    }

    @Override
    public void show() {
        final Subscription subscription = sessionSettings.getCurrentProfile().getSelectedSignature();
        // A null selected subscription takes the same path as a recently activated one.
        final boolean eligible = subscription != null && !subscription.isRecentlyActivated();
        if (eligible) {
            // The subscription is kept so that hide can cancel it. Calling show again replaces the
            // reference, so only the latest request can be cancelled.
            this.dataSubscription = accountInteractor.getAgreement(subscription.getId(), sessionSettings.getCurrentProfile().getAccessToken())
                    .compose(SchedulerProvider.applySchedulers())
                    .doOnSubscribe(()-> onLoading())
                    .doOnTerminate(()->onFailure())
                    .subscribe(success -> onSuccess(success), error -> onError(error));
        } else {
            view.onFragmentChanged(new InvoiceSignatureLessFourDaysFragment(), false);
        }
    }

    private void onLoading() {
        view.showProgress3();
    }

    /**
     * This runs from doOnTerminate, which fires on both completion and error, so the progress
     * indicator is also hidden after success.
     */
    private void onFailure() {
        view.hideProgress2();
    }

    private void onSuccess(final PaymentDateValidation agreement) {
        view.onFragmentChanged(new InvoiceChangePaymentDateFragment(), false);
    }

    private void onError(final Throwable throwable) {
        Log.e(InvoiceChangeDatePresenter.class.getSimpleName(), "Interactor", throwable);
        // Any exception while reading or parsing the error body, such as a missing body or bad
        // JSON, shows the invalid screen with an empty message.
        try {
            if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                // Reads the HTTP error body as text and parses it as an ErrorResponse to get the
                // message for the invalid screen.
                ErrorResponse errorResponse = GsonProvider.create().fromJson(httpException.response().errorBody().string(), ErrorResponse.class);
                view.onFragmentChanged(InvoicePaymentChangeDateInvalidFragment.newInstance(errorResponse.getErrorMessage()), false);
            } else {
                // Errors that are not HTTP responses, such as network failures, show the invalid
                // screen with an empty message.
                view.onFragmentChanged(InvoicePaymentChangeDateInvalidFragment.newInstance(""), false);
            }

        } catch (Exception e) {
            view.onFragmentChanged(InvoicePaymentChangeDateInvalidFragment.newInstance(""), false);
        }
    }

    @Override
    public void hide() {
        // Skips unsubscribing when show never started a request or the subscription is already
        // unsubscribed.
        if (this.dataSubscription != null && !this.dataSubscription.isUnsubscribed()) {
            this.dataSubscription.unsubscribe();
        }
    }
}
