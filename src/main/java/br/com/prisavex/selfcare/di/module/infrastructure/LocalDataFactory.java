/*
 * Supplies AppPreferences by passing the Application to LocalDataModule.provideLocalRepository,
 * which builds a SharedPreferencesStore. The AppPreferences it yields is the type that
 * ApiRepositoryInteractorFactory and AuthInterceptorFactory take as their repositoryProvider. It
 * is therefore the root of the preferences data that flows into session settings and interceptors.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import android.app.Application;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDataFactory implements Factory<AppPreferences> {
    private final LocalDataModule module;
    private final Provider<Application> applicationProvider;

    public LocalDataFactory(LocalDataModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AppPreferences get() {
        // The Application is fetched only here, at get() time.
        return proxyProvideLocalRepository(module, applicationProvider.get());
    }

    public static LocalDataFactory create(LocalDataModule module, Provider<Application> applicationProvider) {
        return new LocalDataFactory(module, applicationProvider);
    }

    /**
     * The module never returns null as written, but the check still guards the injected value.
     */
    public static AppPreferences proxyProvideLocalRepository(LocalDataModule instance, Application application) {
        return Preconditions.checkNotNull(instance.provideLocalRepository(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
