/*
 * Supplies a RemoteControlInteractor that ApplicationModule.providesRemoteInteractor builds from
 * an Api and a ProgramMapper, each taken from its own provider.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.data.mapper.ProgramMapper;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.interactor.RemoteControlInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RemoteControlInteractorFactory implements Factory<RemoteControlInteractor> {
  private  ApplicationModule module;

  private  Provider<Api> apiProvider;

  private  Provider<ProgramMapper> dataProvider;

  @Override
  public RemoteControlInteractor get() {  
    // Both providers are asked on every get() call, the Api provider first.
    return provideRemoteControlInteractor(module, apiProvider.get(), dataProvider.get());
  }

  public static RemoteControlInteractor provideRemoteControlInteractor(ApplicationModule module, Api api, ProgramMapper data) {  
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesRemoteInteractor(api, data), "Cannot return null from a non-@Nullable @Provides method");
  }
}
