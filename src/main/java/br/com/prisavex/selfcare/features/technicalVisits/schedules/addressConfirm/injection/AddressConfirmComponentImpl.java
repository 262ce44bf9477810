/*
 * Builds and injects the dependencies of the address confirmation fragment. A Builder collects the
 * module and the app component, and both are required before build() creates the component.
 * inject() then assembles a presenter from the module's view plus the app component's session
 * interactor and remote config. It writes the presenter, session interactor and analytics into the
 * fragment through ConfirmAddressInjector.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.addressConfirm.injection;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.addressConfirm.ConfirmAddressInjector;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.addressConfirm.ConfirmAddressPresenter;
import br.com.prisavex.selfcare.features.technicalVisits.schedules.addressConfirm.TechnicalVisitConfirmAddressFragment;

import dagger.internal.Preconditions;

public final class AddressConfirmComponentImpl implements AddressConfirmComponent {

  private final AddressConfirmModule addressConfirmModule;

  private final AppComponent appComponent;

  /**
   * Private so that instances come only from Builder.build(), which has already checked that both
   * arguments are non-null.
   */
  private AddressConfirmComponentImpl(AddressConfirmModule addressConfirmModuleParam, AppComponent appComponentParam) {

    this.addressConfirmModule = addressConfirmModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ConfirmAddressPresenter getConfirmAddressPresenter() {
    // A new presenter is built on every call, so each inject() gives the fragment its own
    // instance; a null from the app component fails here with the given message.
    return AddressConfirmPresenterFactory.providePresenter(addressConfirmModule, AddressConfirmViewFactory.provideView(addressConfirmModule), Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getFirebase(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(TechnicalVisitConfirmAddressFragment addressFragment) {
    injectTechnicalVisitConfirmAddressFragment(addressFragment);
  }

  private TechnicalVisitConfirmAddressFragment injectTechnicalVisitConfirmAddressFragment(
          TechnicalVisitConfirmAddressFragment instance) {
    // The session interactor is requested from the app component a second time here, separately
    // from the call made while building the presenter.
    ConfirmAddressInjector.injectPresenter(instance, getConfirmAddressPresenter());
    ConfirmAddressInjector.injectInteractor(instance, Preconditions.checkNotNull(appComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
    ConfirmAddressInjector.injectAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AddressConfirmModule addressConfirmModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(AddressConfirmModule module) {
      // Rejects null when the module is set; build() separately rejects a module that was never
      // set.
      this.addressConfirmModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public AddressConfirmComponent build() {
      Preconditions.checkBuilderRequirement(addressConfirmModule, AddressConfirmModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AddressConfirmComponentImpl(addressConfirmModule, appComponent);
    }
  }
}
