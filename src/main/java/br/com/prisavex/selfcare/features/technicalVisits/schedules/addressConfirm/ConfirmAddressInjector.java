/*
 * Writes dependencies straight into the fragment's package-visible fields, one static setter per
 * field, so an injection component can fill presenter, interactor and analytics before
 * onCreateView reads them.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.addressConfirm;

import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.interactor.SessionSettings;

public final class ConfirmAddressInjector {


    public static void injectPresenter(TechnicalVisitConfirmAddressFragment instance, ConfirmAddressPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectInteractor(TechnicalVisitConfirmAddressFragment instance, SessionSettings interactor) {
        instance.interactor = interactor;
    }

    public static void injectAnalytics(TechnicalVisitConfirmAddressFragment instance, EventTracker analytics) {
        instance.analytics = analytics;
    }

}
