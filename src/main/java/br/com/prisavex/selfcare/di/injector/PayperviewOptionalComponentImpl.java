/*
 * Injects PayperviewOptionalActivity with a single presenter. The nested builder requires an
 * OffersModule and an AppComponent before build succeeds. On inject, OffersPresenterFactory
 * receives the module, a view from OffersViewFactory, and the auth, upgrade and session
 * interactors from the app component. The resulting presenter is passed to the activity through
 * the static inject in the ui.activity package. No other field of the activity is set here.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.payperview.OffersModule;
import br.com.prisavex.selfcare.di.module.payperview.OffersPresenterFactory;
import br.com.prisavex.selfcare.di.module.payperview.OffersViewFactory;
import br.com.prisavex.selfcare.presentation.AccountView;
import br.com.prisavex.selfcare.ui.activity.PayperviewOptionalActivity;
import dagger.internal.Preconditions;

public final class PayperviewOptionalComponentImpl implements PayperviewOptionalActivityInjector {
  private final OffersModule module;

  private final AppComponent appComponent;

  private PayperviewOptionalComponentImpl(OffersModule module, AppComponent appComponent) {
    this.module = module;
    this.appComponent = appComponent;
  }

  public static PayperviewOptionalComponentBuilder builder() {
    return new PayperviewOptionalComponentBuilder();
  }

  public static PayperviewOptionalComponentBuilder newBuilder() {
    return builder();
  }

  /**
   * The view is built first, and then the auth, upgrade and session getters are checked in that
   * order. If the upgrade interactor is null, auth has already been read, session is never read,
   * and no presenter is made.
   */
  private AccountView provideDependencies() {
    return OffersPresenterFactory.proxyProvidePresenter(
        module,
        OffersViewFactory.proxyProvideView(module),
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
    // Fully qualified because the unqualified PayperviewOptionalActivityInjector here names the
    // interface this class implements.
    br.com.prisavex.selfcare.ui.activity.PayperviewOptionalActivityInjector.inject(instance, provideDependencies());
    return instance;
  }

  /**
   * Each setter throws NullPointerException for null and overwrites any earlier value.
   * payperviewOptionalModule and appComponent forward to them.
   */
  public static final class PayperviewOptionalComponentBuilder {
    private OffersModule module;

    private AppComponent appComponent;

    private PayperviewOptionalComponentBuilder() {}

    public PayperviewOptionalComponentBuilder setModule(OffersModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public PayperviewOptionalComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PayperviewOptionalComponentBuilder payperviewOptionalModule(OffersModule module) {
      return setModule(module);
    }

    public PayperviewOptionalComponentBuilder appComponent(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    /**
     * Throws IllegalStateException if either the module or the app component was never supplied.
     */
    public PayperviewOptionalActivityInjector build() {
      Preconditions.checkBuilderRequirement(module, OffersModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PayperviewOptionalComponentImpl(module, appComponent);
    }
  }
}
