package br.com.prisavex.selfcare.di.module.infrastructure;

import android.app.Application;

import br.com.prisavex.selfcare.features.magicCast.core.CastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the cast manager of AppModule.provideMagicCastManager for the Application.
 */
public final class MagicCastFactory implements Factory<CastManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public MagicCastFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CastManager get() {
    return provideMagicCast(module, applicationProvider.get());
  }

  public static MagicCastFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new MagicCastFactory(module, applicationProvider);
  }

  public static CastManager provideMagicCast(AppModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideMagicCastManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
