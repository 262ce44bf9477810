/*
 * Produces the rating presenter by handing app preferences to a RatingPresenterFactory. get() and
 * create() pull the preferences from the provider, while the static method lets callers pass them
 * in directly.
 */
package br.com.prisavex.selfcare.features.technicalVisits.rating.component.impl;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.technicalVisits.rating.component.SuccessPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RatingFactory implements Factory {
    private RatingPresenterFactory module;
    private javax.inject.Provider<AppPreferences> remoteSourceProvider;

    @Override
    public Object get() {
        return this.create();
    }

    public SuccessPresenter create() {
        return provideRatingInteractor(module, remoteSourceProvider.get());
    }

    /**
     * Rejects a null presenter from the factory with a NullPointerException carrying the message.
     */
    public static SuccessPresenter provideRatingInteractor(RatingPresenterFactory module, AppPreferences remoteSource) {
        return Preconditions.checkNotNull(module.createPresenter(remoteSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
