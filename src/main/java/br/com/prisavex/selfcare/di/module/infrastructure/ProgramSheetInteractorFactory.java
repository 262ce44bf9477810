/*
 * Supplies a ProgramSheetInteractor that ApplicationModule.providesProgramSheetInteractor builds
 * from the ApiMicroServices taken from this factory's single provider.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.data.remote.ApiMicroServices;
import br.com.prisavex.selfcare.interactor.ProgramSheetInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProgramSheetInteractorFactory implements Factory<ProgramSheetInteractor> {
  private  ApplicationModule module;

  private  Provider<ApiMicroServices> microServicesProvider;

  @Override
  public ProgramSheetInteractor get() {  
    return provideProgramSheetInteractor(module, microServicesProvider.get());
  }

  public static ProgramSheetInteractor provideProgramSheetInteractor(ApplicationModule module, ApiMicroServices microServices) {  
    // The module's result passes through checkNotNull, so a null becomes a NullPointerException
    // with this message rather than a null being injected.
    return Preconditions.checkNotNull(module.providesProgramSheetInteractor(microServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
