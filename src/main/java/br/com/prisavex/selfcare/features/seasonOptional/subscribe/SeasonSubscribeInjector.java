/*
 * Assigns the presenter straight to the screen's package-visible field during injection.
 */
package br.com.prisavex.selfcare.features.seasonOptional.subscribe;

public final class SeasonSubscribeInjector {
    public static void setPresenter(SeasonSubscribeActivity instance, SeasonSubscribePresenter presenter) {
        instance.presenter = presenter;
    }
}
