/*
 * Builds the receipt screen's objects from a ReceiptModule and an AppComponent and injects them
 * into a ReceiptFragment. A Builder requires both inputs. On each inject, a ReceiptPresenter2 is
 * built from the module's ReceiptView plus the app's upgrade and session interactors, the module
 * turns it into a ReceiptPresenter, and that presenter and the app's analytics tracker are written
 * into the fragment. Because nothing is cached, injecting the same fragment twice replaces its
 * presenter with a new instance.
 */
package br.com.prisavex.selfcare.features.informPayment.receipt.injection;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.informPayment.receipt.PresenterMembersInjector;
import br.com.prisavex.selfcare.features.informPayment.receipt.ReceiptFragment;
import br.com.prisavex.selfcare.features.informPayment.receipt.ReceiptPresenter;
import br.com.prisavex.selfcare.features.informPayment.receipt.ReceiptPresenter2;
import dagger.internal.Preconditions;

public final class PresenterComponent implements ReceiptComponent {
  private final ReceiptModule module;
  private final AppComponent appComponent;

  private PresenterComponent(ReceiptModule module, AppComponent appComponent) {
    this.module = module;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Argument order must match the ReceiptPresenter2 constructor: view, upgrade interactor,
   * session interactor. A null from appComponent throws NullPointerException.
   */
  private ReceiptPresenter2 createModel() {
    // ServiceFactory checks the view first, so a null view fails before either interactor is
    // requested from the app component.
    return new ReceiptPresenter2(
        ServiceFactory.provideService(module),
        Preconditions.checkNotNull(
            appComponent.getUpgradeInteractor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getSessionInteractor(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private ReceiptPresenter createPresenter() {
    // The module decides which ReceiptPresenter wraps the model, and a null result is rejected
    // inside PresenterFactory.
    return PresenterFactory.providePresenter(module, createModel());
  }

  @Override
  public void inject(ReceiptFragment fragment) {
    injectMembers(fragment);
  }

  private ReceiptFragment injectMembers(ReceiptFragment instance) {
    // The presenter goes in first, so a null analytics tracker throws only after the presenter
    // field has been replaced.
    PresenterMembersInjector.injectPresenter(instance, createPresenter());
    PresenterMembersInjector.injectAnalytics(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAnalytics(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ReceiptModule module;
    private AppComponent appComponent;

    private Builder() {}

    public Builder setModule(ReceiptModule module) {
      // Rejects a null module immediately, so build can only fail on this input if the setter was
      // never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws if either the module or the app component was never supplied.
     */
    public ReceiptComponent build() {
      Preconditions.checkBuilderRequirement(module, ReceiptModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PresenterComponent(module, appComponent);
    }
  }
}
