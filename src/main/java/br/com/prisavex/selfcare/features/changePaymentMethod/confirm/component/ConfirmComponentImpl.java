/*
 * Injects a DebitMopDeniedFragment with a presenter and an analytics tracker, using a
 * DebitMopModule and an AppComponent that the builder requires. On each inject call it asks the
 * module for the presenter through ConfirmModuleProvider's static method and takes the tracker
 * from the AppComponent. It then writes both into the fragment through ConfirmMembersInjector.
 * Nothing is cached, so every inject call goes back to the module and the component.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.confirm.component;

import dagger.internal.Preconditions;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.changePaymentMethod.confirm.ConfirmMembersInjector;
import br.com.prisavex.selfcare.features.changePaymentMethod.confirm.DebitMopDeniedFragment;

public final class ConfirmComponentImpl implements DebitMopInjector {

  private final DebitMopModule module;

  private final AppComponent appComponent;

  private ConfirmComponentImpl(DebitMopModule module, AppComponent appComponent) {

    this.module = module;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(DebitMopDeniedFragment correspondingFragment) {
    injectPresenterFields(correspondingFragment);
  }

  private DebitMopDeniedFragment injectPresenterFields(DebitMopDeniedFragment instance) {
    ConfirmMembersInjector.setPresenter(instance, ConfirmModuleProvider.provideConfirmModule(module));
    // A null tracker from the AppComponent throws NullPointerException here, after the presenter
    // field has already been set.
    ConfirmMembersInjector.setAnalytics(instance, Preconditions.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private DebitMopModule module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder module(DebitMopModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If either setter was never called, checkBuilderRequirement throws IllegalStateException; the
     * setters themselves reject null when called.
     */
    public DebitMopInjector build() {
      Preconditions.checkBuilderRequirement(module, DebitMopModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ConfirmComponentImpl(module, appComponent);
    }
  }
}
