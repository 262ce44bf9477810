package br.com.prisavex.selfcare.features.login.stepper.customer.factory;

import br.com.prisavex.selfcare.features.login.stepper.sms.SmsTokenFragment;

/** The component that injects the SMS token step (AuthorizationComponent). */
public interface StepEventListener {

    void onStepEvent(SmsTokenFragment fragment);

    /** The name the fragment calls: the same as onStepEvent. */
    default void inject(SmsTokenFragment fragment) {
        onStepEvent(fragment);
    }
}
