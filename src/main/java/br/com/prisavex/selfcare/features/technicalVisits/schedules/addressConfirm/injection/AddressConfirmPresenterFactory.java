/*
 * Wraps the module's presenter method as a factory and rejects a null presenter.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.addressConfirm.injection;

import br.com.prisavex.selfcare.features.technicalVisits.schedules.addressConfirm.ConfirmAddressPresenter;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.addressConfirm.ConfirmAddressView;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.SessionSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressConfirmPresenterFactory implements Factory<ConfirmAddressPresenter> {

  private AddressConfirmModule addressConfirmModule;

  private Provider<ConfirmAddressView> viewProvider;

  private Provider<SessionSettings> interactorProvider;

  private Provider<RemoteConfigManager> firebaseProvider;


  @Override
  public ConfirmAddressPresenter get() {
    // Resolves each dependency from its provider at call time and passes them to the static
    // helper.
    return providePresenter(addressConfirmModule, viewProvider.get(), interactorProvider.get(), firebaseProvider.get());
  }

  /**
   * AddressConfirmComponentImpl calls this directly with arguments it has already resolved. The
   * module builds a new ConfirmAddressPresenterImpl each time, and a null result throws with the
   * given message.
   */
  public static ConfirmAddressPresenter providePresenter(AddressConfirmModule instance, ConfirmAddressView view, SessionSettings interactor, RemoteConfigManager firebase) {
    return Preconditions.checkNotNull(instance.providePresenter(view, interactor, firebase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
