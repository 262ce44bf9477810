/*
 * Adapts an EngagementModule into a Factory that yields an EngagementPresenter built from app
 * preferences. The constructor stores the module and a preferences provider. get and getPresenter
 * read that provider on each call and pass through the static providePresenter, which the
 * component also calls directly.
 */
package br.com.prisavex.selfcare.features.engagement.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.features.engagement.ui.EngagementPresenter;

public final class EngagementProvider implements Factory {
    private EngagementModule module;
    private Provider<AppPreferences> dataProvider;

    public EngagementProvider(EngagementModule module, Provider<AppPreferences> dataProvider) {
        this.module = module;
        this.dataProvider = dataProvider;
    }

    @Override
    public Object get() {
        return getPresenter();
    }

    public EngagementPresenter getPresenter() {
        return providePresenter(module, dataProvider.get());
    }

    public static EngagementPresenter providePresenter(EngagementModule instance, AppPreferences data) {
        return Preconditions.checkNotNull(instance.providePresenter(data), "Cannot return null from a non-@Nullable @Provides method");
    }
}
