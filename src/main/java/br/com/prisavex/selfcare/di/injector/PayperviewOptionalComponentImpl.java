package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.activity.PayperviewOptionalModule;
import br.com.prisavex.selfcare.di.module.activity.PayperviewOptionalModule_PresenterFactory;
import br.com.prisavex.selfcare.di.module.activity.PayperviewOptionalModule_ViewFactory;
import br.com.prisavex.selfcare.presentation.AccountView;
import br.com.prisavex.selfcare.ui.activity.PayperviewOptionalActivity;
import br.com.prisavex.selfcare.ui.activity.PayperviewOptionalActivity_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Injects a PayperviewOptionalActivity with a single presenter. The activity receives no other
 * member from this component.
 */
public final class PayperviewOptionalComponentImpl implements PayperviewOptionalActivityInjector {
  private final PayperviewOptionalModule module;

  private final AppComponent appComponent;

  private PayperviewOptionalComponentImpl(PayperviewOptionalModule module, AppComponent appComponent) {
    this.module = module;
    this.appComponent = appComponent;
  }

  public static PayperviewOptionalComponentBuilder builder() {
    return new PayperviewOptionalComponentBuilder();
  }

  /**
   * Builds the presenter on each inject from the module view and the auth, upgrade and session
   * interactors, in that argument order. Any null getter result throws NullPointerException, so no
   * presenter is built.
   */
  private AccountView provideDependencies() {
    return PayperviewOptionalModule_PresenterFactory.proxyProvidePresenter(
        module,
        PayperviewOptionalModule_ViewFactory.proxyProvideView(module),
        Preconditions.checkNotNull(
            appComponent.getAuthInteractor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getUpgradeInteractor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getSessionInteractor(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(PayperviewOptionalActivity activity) {
    injectPayperviewOptionalActivity(activity);
  }

  private PayperviewOptionalActivity injectPayperviewOptionalActivity(PayperviewOptionalActivity instance) {
    // The app component is read only through provideDependencies. No member is injected directly
    // from it.
    PayperviewOptionalActivity_MembersInjector.inject(instance, provideDependencies());
    return instance;
  }

  public static final class PayperviewOptionalComponentBuilder {
    private PayperviewOptionalModule module;

    private AppComponent appComponent;

    private PayperviewOptionalComponentBuilder() {}

    public PayperviewOptionalComponentBuilder setModule(PayperviewOptionalModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public PayperviewOptionalComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either dependency is missing.
     */
    public PayperviewOptionalActivityInjector build() {
      Preconditions.checkBuilderRequirement(module, PayperviewOptionalModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PayperviewOptionalComponentImpl(module, appComponent);
    }
  }
}
