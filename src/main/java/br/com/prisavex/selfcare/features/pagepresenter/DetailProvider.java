/*
 * Presents a PagePresenterFactory module as a Factory that creates a RatingPresenterContract from
 * app preferences. get and getPresenter read the preferences provider on each call, and
 * DetailComponent also calls the static providePresenter directly.
 */
package br.com.prisavex.selfcare.features.pagepresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.rating.RatingPresenterContract;

public final class DetailProvider implements Factory {
    private PagePresenterFactory module;
    private Provider<AppPreferences> dataProvider;

    @Override
    public Object get() {
        return getPresenter();
    }

    public RatingPresenterContract getPresenter() {
        return providePresenter(module, dataProvider.get());
    }

    /**
     * A null result from the module's create is converted into a NullPointerException.
     */
    public static RatingPresenterContract providePresenter(PagePresenterFactory instance, AppPreferences data) {
        return Preconditions.checkNotNull(instance.create(data), "Cannot return null from a non-@Nullable @Provides method");
    }
}
