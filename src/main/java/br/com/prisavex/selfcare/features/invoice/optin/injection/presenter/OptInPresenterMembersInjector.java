/*
 * Fills a ConfirmOptInFragment's analytics and presenter fields from an AppComponent and an
 * OptInPresenterModule. The builder requires both before build; setters reject null at once.
 * inject writes analytics first, then builds a ConfirmOptInPresenter through OptInPresenterFactory
 * from three AppComponent values: session interactor, upgrade interactor and cache repository.
 * Every inject call fetches these again and asks the module anew.
 */
package br.com.prisavex.selfcare.features.invoice.optin.injection.presenter;

import dagger.internal.Preconditions;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.invoice.optin.confirm.ConfirmOptInFragment;
import br.com.prisavex.selfcare.features.invoice.optin.confirm.ConfirmOptInPresenter;
import br.com.prisavex.selfcare.features.invoice.optin.confirm.OptInComponentInjector;
import br.com.prisavex.selfcare.features.invoice.optin.injection.provider.OptInPresenterFactory;
import br.com.prisavex.selfcare.features.invoice.optin.injection.provider.OptInPresenterModule;

public final class OptInPresenterMembersInjector implements OptInPresenterComponent {
  private final AppComponent diComponent;

  private final OptInPresenterModule presenterModule;

  private OptInPresenterMembersInjector(OptInPresenterModule presenterModuleParam, AppComponent diComponentParam) {
    diComponent = diComponentParam;
    presenterModule = presenterModuleParam;
  }

  public static OptInPresenterMembersInjectorBuilder builder() {
    return new OptInPresenterMembersInjectorBuilder();
  }

  /**
   * The three arguments go to providePresenter in a fixed order: session settings, account
   * interactor, preferences. Each getter result is null-checked first, so the first null among
   * them throws NullPointerException with the message, and the module is not called.
   */
  private ConfirmOptInPresenter providePresenter() {
    return OptInPresenterFactory.providePresenter(presenterModule, Preconditions.checkNotNull(diComponent.getSessionInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(diComponent.getUpgradeInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(diComponent.getCacheRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(ConfirmOptInFragment fragment) {
    injectOptInFields(fragment);
  }

  /**
   * A null analytics throws before either field is set; a failure while building the presenter
   * leaves analytics set but the presenter unset.
   */
  private ConfirmOptInFragment injectOptInFields(ConfirmOptInFragment instance) {
    OptInComponentInjector.injectAnalytics(instance, Preconditions.checkNotNull(diComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    OptInComponentInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  public static final class OptInPresenterMembersInjectorBuilder {
    private OptInPresenterModule presenterModule;

    private AppComponent diComponent;

    private OptInPresenterMembersInjectorBuilder() {
    }

    public OptInPresenterMembersInjectorBuilder presenterModule(OptInPresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public OptInPresenterMembersInjectorBuilder diComponent(AppComponent diComponent) {
      this.diComponent = Preconditions.checkNotNull(diComponent);
      return this;
    }

    /**
     * A builder missing either the module or AppComponent fails here with IllegalStateException
     * rather than later during injection.
     */
    public OptInPresenterComponent build() {
      Preconditions.checkBuilderRequirement(presenterModule, OptInPresenterModule.class);
      Preconditions.checkBuilderRequirement(diComponent, AppComponent.class);
      return new OptInPresenterMembersInjector(presenterModule, diComponent);
    }
  }
}
