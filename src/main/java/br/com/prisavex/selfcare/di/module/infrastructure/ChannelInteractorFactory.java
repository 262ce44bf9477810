/*
 * Exposes a concrete interactor implementation as a ChannelInteractor. get() takes the
 * implementation from its provider, and ApplicationModule.provideInteractorAdapter returns the
 * object that is bound to the ChannelInteractor type.
 */
package br.com.prisavex.selfcare.di.module.infrastructure;

import br.com.prisavex.selfcare.interactor.ChannelInteractor;
import br.com.prisavex.selfcare.interactor.impl.SkyPlayInteractorImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChannelInteractorFactory implements Factory<ChannelInteractor> {
  private  ApplicationModule module;

  private  Provider<SkyPlayInteractorImpl> interactorProvider;

  @Override
  public ChannelInteractor get() {  
    return provideChannelInteractor(module, interactorProvider.get());
  }

  public static ChannelInteractor provideChannelInteractor(ApplicationModule module, SkyPlayInteractorImpl interactor) {  
    // Whatever provideInteractorAdapter returns is checked here, and a null raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideInteractorAdapter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
