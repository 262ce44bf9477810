package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.activity.PayperviewOptionalDetailModule;
import br.com.prisavex.selfcare.di.module.activity.PayperviewOptionalDetailModule_PresenterFactory;
import br.com.prisavex.selfcare.di.module.activity.PayperviewOptionalDetailModule_ViewFactory;
import br.com.prisavex.selfcare.presenter.PayperviewOptionalDetailPresenter;
import br.com.prisavex.selfcare.ui.activity.PayperviewOptionalDetailActivity;
import br.com.prisavex.selfcare.ui.activity.PayperviewOptionalDetailActivity_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Injects a PayperviewOptionalDetailActivity with a presenter and the Firebase instance from the
 * app component.
 */
public final class PayperviewOptionalDetailComponentImpl implements PayperviewOptionalDetailActivityInjector {
  private final PayperviewOptionalDetailModule module;

  private final AppComponent appComponent;

  private PayperviewOptionalDetailComponentImpl(PayperviewOptionalDetailModule module, AppComponent appComponent) {
    this.module = module;
    this.appComponent = appComponent;
  }

  public static PayperviewOptionalDetailComponentBuilder builder() {
    return new PayperviewOptionalDetailComponentBuilder();
  }

  /**
   * Runs on every inject and caches nothing. The auth, subscription and session interactors are
   * checked for null in argument order, and the first null throws NullPointerException.
   */
  private PayperviewOptionalDetailPresenter provideDependencies() {
    return PayperviewOptionalDetailModule_PresenterFactory.proxyProvidePresenter(
        module,
        PayperviewOptionalDetailModule_ViewFactory.proxyProvideView(module),
        Preconditions.checkNotNull(
            appComponent.getAuthInteractor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getSubscriptionInteractor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getSessionInteractor(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(PayperviewOptionalDetailActivity activity) {
    injectPayperviewOptionalDetailActivity(activity);
  }

  private PayperviewOptionalDetailActivity injectPayperviewOptionalDetailActivity(PayperviewOptionalDetailActivity instance) {
    PayperviewOptionalDetailActivity_MembersInjector.inject(instance, provideDependencies());
    // Runs only after the presenter was built. A null presenter dependency stops injection before
    // getFirebase is called.
    PayperviewOptionalDetailActivity_MembersInjector.inject(
        instance,
        Preconditions.checkNotNull(
            appComponent.getFirebase(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class PayperviewOptionalDetailComponentBuilder {
    private PayperviewOptionalDetailModule module;

    private AppComponent appComponent;

    private PayperviewOptionalDetailComponentBuilder() {}

    /**
     * Fails fast with NullPointerException instead of deferring the error to build.
     */
    public PayperviewOptionalDetailComponentBuilder setModule(PayperviewOptionalDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public PayperviewOptionalDetailComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was skipped.
     */
    public PayperviewOptionalDetailActivityInjector build() {
      Preconditions.checkBuilderRequirement(module, PayperviewOptionalDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PayperviewOptionalDetailComponentImpl(module, appComponent);
    }
  }
}
