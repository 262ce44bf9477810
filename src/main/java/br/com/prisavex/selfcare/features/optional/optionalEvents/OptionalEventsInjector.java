/*
 * Assigns the events fragment's presenter field; the events component calls it during injection.
 */
package br.com.prisavex.selfcare.features.optional.optionalEvents;

public final class OptionalEventsInjector {

    public static void injectEvents(OptionalEventsFragment instance, OptionalEventsPresenter presenter) {
        instance.presenter = presenter;
    }
}
