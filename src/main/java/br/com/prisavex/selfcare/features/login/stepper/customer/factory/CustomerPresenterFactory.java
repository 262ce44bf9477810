package br.com.prisavex.selfcare.features.login.stepper.customer.factory;

import br.com.prisavex.selfcare.features.login.stepper.sms.SmsTokenPresenter;
import br.com.prisavex.selfcare.features.login.stepper.sms.SmsTokenPresenterImpl;
import br.com.prisavex.selfcare.features.login.stepper.sms.SmsTokenView;
import br.com.prisavex.selfcare.interactor.LoginInteractor;

/** Module of the SMS token step: builds its presenter around the step's view. */
public final class CustomerPresenterFactory {

    private final SmsTokenView view;

    public CustomerPresenterFactory(SmsTokenView view) {
        this.view = view;
    }

    public SmsTokenPresenter createPresenter(LoginInteractor loginInteractor) {
        return new SmsTokenPresenterImpl(view, loginInteractor);
    }
}
