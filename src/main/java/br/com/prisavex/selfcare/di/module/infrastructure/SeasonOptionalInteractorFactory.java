/*
 * Supplies a SeasonOptionalInteractor from an Api, a SeasonMapper and the SessionSettings, passed
 * to ApplicationModule.providesSeasonOptionalInteractor.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.data.mapper.SeasonMapper;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.interactor.SeasonOptionalInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SeasonOptionalInteractorFactory implements Factory<SeasonOptionalInteractor> {
  private  ApplicationModule module;

  private  Provider<Api> apiProvider;

  private  Provider<SeasonMapper> dataProvider;

  private  Provider<SessionSettings> interactorProvider;

  @Override
  public SeasonOptionalInteractor get() {  
    // The three providers are resolved left to right on every call, so whether instances are
    // reused depends on how those providers are scoped.
    return provideSeasonOptionalInteractor(module, apiProvider.get(), dataProvider.get(), interactorProvider.get());
  }

  public static SeasonOptionalInteractor provideSeasonOptionalInteractor(ApplicationModule module, Api api, SeasonMapper data, SessionSettings interactor) {  
    // checkNotNull replaces a null result with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providesSeasonOptionalInteractor(api, data, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
