package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.activity.PayperviewDetailModule;
import br.com.prisavex.selfcare.di.module.activity.PayperviewDetailModule_PresenterFactory;
import br.com.prisavex.selfcare.di.module.activity.PayperviewDetailModule_ViewFactory;
import br.com.prisavex.selfcare.presentation.PayperviewDetailPresenter;
import br.com.prisavex.selfcare.ui.activity.PayperviewDetailActivity;
import br.com.prisavex.selfcare.ui.activity.PayperviewDetailActivity_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Injects a PayperviewDetailActivity with a presenter, analytics and a session interactor. All are
 * read from the module and the app component at injection time.
 */
public final class PayperviewDetailComponentImpl implements PayperviewDetailActivityInjector {
  private final PayperviewDetailModule module;

  private final AppComponent appComponent;

  private PayperviewDetailComponentImpl(PayperviewDetailModule module, AppComponent appComponent) {
    this.module = module;
    this.appComponent = appComponent;
  }

  public static PayperviewDetailComponentBuilder builder() {
    return new PayperviewDetailComponentBuilder();
  }

  /**
   * Builds the presenter again on each inject from the module view plus four app component
   * interactors. Any of them returning null throws NullPointerException before the presenter is
   * created.
   */
  private PayperviewDetailPresenter provideDependencies() {
    return PayperviewDetailModule_PresenterFactory.proxyProvidePresenter(
        module,
        PayperviewDetailModule_ViewFactory.proxyProvideView(module),
        Preconditions.checkNotNull(
            appComponent.getSignInteractor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getGuideInteractorFactory(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getSubscriptionInteractor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getSessionInteractor(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(PayperviewDetailActivity activity) {
    injectPayperviewDetailActivity(activity);
  }

  private PayperviewDetailActivity injectPayperviewDetailActivity(PayperviewDetailActivity instance) {
    PayperviewDetailActivity_MembersInjector.inject(instance, provideDependencies());
    // Inject overloads are picked by argument type, one per member, so these three calls fill
    // three different members.
    PayperviewDetailActivity_MembersInjector.inject(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    // The session interactor is fetched here separately from the one passed to the presenter. This
    // class does not make them the same object.
    PayperviewDetailActivity_MembersInjector.inject(
        instance,
        Preconditions.checkNotNull(
            appComponent.getSessionInteractor(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class PayperviewDetailComponentBuilder {
    private PayperviewDetailModule module;

    private AppComponent appComponent;

    private PayperviewDetailComponentBuilder() {}

    public PayperviewDetailComponentBuilder setModule(PayperviewDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public PayperviewDetailComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if the module or the app component was never set.
     */
    public PayperviewDetailActivityInjector build() {
      Preconditions.checkBuilderRequirement(module, PayperviewDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PayperviewDetailComponentImpl(module, appComponent);
    }
  }
}
