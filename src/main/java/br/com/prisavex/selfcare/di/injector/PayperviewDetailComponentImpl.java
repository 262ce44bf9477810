/*
 * Injects PayperviewDetailActivity from a DialogsModule and an AppComponent, both of which the
 * nested builder requires. inject builds a presenter through DialogsPresenterFactory, passing the
 * module, a view from DialogsViewFactory and four interactors taken from the app component. It
 * then passes the analytics object and the session interactor to the activity, so three static
 * inject overloads run in a fixed order.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.payperview.DialogsModule;
import br.com.prisavex.selfcare.di.module.payperview.DialogsPresenterFactory;
import br.com.prisavex.selfcare.di.module.payperview.DialogsViewFactory;
import br.com.prisavex.selfcare.presentation.PayperviewDetailPresenter;
import br.com.prisavex.selfcare.ui.activity.PayperviewDetailActivity;
import dagger.internal.Preconditions;

public final class PayperviewDetailComponentImpl implements PayperviewDetailActivityInjector {
  private final DialogsModule module;

  private final AppComponent appComponent;

  private PayperviewDetailComponentImpl(DialogsModule module, AppComponent appComponent) {
    this.module = module;
    this.appComponent = appComponent;
  }

  public static PayperviewDetailComponentBuilder builder() {
    return new PayperviewDetailComponentBuilder();
  }

  public static PayperviewDetailComponentBuilder newBuilder() {
    return builder();
  }

  /**
   * Arguments are evaluated left to right, in this order: view, sign, guide factory, subscription
   * and session. For example, if getSubscriptionInteractor returns null, the view has already been
   * built and two getters have already been read when the NullPointerException stops the call.
   */
  private PayperviewDetailPresenter provideDependencies() {
    return DialogsPresenterFactory.proxyProvidePresenter(
        module,
        DialogsViewFactory.proxyProvideView(module),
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
    // The overloads run in order: presenter, then analytics, then session. getSessionInteractor is
    // read twice per inject, once as a presenter argument and once here. A null analytics object
    // throws after the presenter is set but before the session interactor is passed.
    br.com.prisavex.selfcare.ui.activity.PayperviewDetailActivityInjector.inject(instance, provideDependencies());
    br.com.prisavex.selfcare.ui.activity.PayperviewDetailActivityInjector.inject(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    br.com.prisavex.selfcare.ui.activity.PayperviewDetailActivityInjector.inject(
        instance,
        Preconditions.checkNotNull(
            appComponent.getSessionInteractor(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The setters reject null with NullPointerException. viewTModule and appComponent forward to
   * setModule and setAppComponent.
   */
  public static final class PayperviewDetailComponentBuilder {
    private DialogsModule module;

    private AppComponent appComponent;

    private PayperviewDetailComponentBuilder() {}

    public PayperviewDetailComponentBuilder setModule(DialogsModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public PayperviewDetailComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PayperviewDetailComponentBuilder viewTModule(DialogsModule module) {
      return setModule(module);
    }

    public PayperviewDetailComponentBuilder appComponent(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    /**
     * Refuses to build, with IllegalStateException, unless both the module and the app component
     * were supplied.
     */
    public PayperviewDetailActivityInjector build() {
      Preconditions.checkBuilderRequirement(module, DialogsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PayperviewDetailComponentImpl(module, appComponent);
    }
  }
}
