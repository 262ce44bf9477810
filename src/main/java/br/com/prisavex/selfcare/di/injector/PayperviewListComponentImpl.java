package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.activity.PayperviewListModule;
import br.com.prisavex.selfcare.di.module.activity.PayperviewListModule_PresenterFactory;
import br.com.prisavex.selfcare.di.module.activity.PayperviewListModule_ViewFactory;
import br.com.prisavex.selfcare.presenter.PayperviewListPresenter;
import br.com.prisavex.selfcare.ui.activity.PayperviewListActivtity;
import br.com.prisavex.selfcare.ui.activity.PayperviewListActivtity_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Injects a PayperviewListActivtity with a presenter and analytics.
 */
public final class PayperviewListComponentImpl implements PayperviewListActivityInjector {
  private final PayperviewListModule module;

  private final AppComponent appComponent;

  private PayperviewListComponentImpl(PayperviewListModule module, AppComponent appComponent) {
    this.module = module;
    this.appComponent = appComponent;
  }

  public static PayperviewListComponentBuilder builder() {
    return new PayperviewListComponentBuilder();
  }

  /**
   * Called on each inject. Builds a new presenter from the module view, the sign interactor and
   * the session interactor. A null from either getter throws NullPointerException.
   */
  private PayperviewListPresenter provideDependencies() {
    return PayperviewListModule_PresenterFactory.proxyProvidePresenter(
        module,
        PayperviewListModule_ViewFactory.proxyProvideView(module),
        Preconditions.checkNotNull(
            appComponent.getSignInteractor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getSessionInteractor(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(PayperviewListActivtity activtity) {
    // The returned instance is discarded, since injection works on the passed object in place.
    injectPayperviewListActivtity(activtity);
  }

  private PayperviewListActivtity injectPayperviewListActivtity(PayperviewListActivtity instance) {
    PayperviewListActivtity_MembersInjector.inject(instance, provideDependencies());
    // This overload, picked by argument type, sets the analytics member after the presenter
    // member.
    PayperviewListActivtity_MembersInjector.inject(
        instance,
        Preconditions.checkNotNull(
            appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class PayperviewListComponentBuilder {
    private PayperviewListModule module;

    private AppComponent appComponent;

    private PayperviewListComponentBuilder() {}

    public PayperviewListComponentBuilder setModule(PayperviewListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public PayperviewListComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException unless both setters were called.
     */
    public PayperviewListActivityInjector build() {
      Preconditions.checkBuilderRequirement(module, PayperviewListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PayperviewListComponentImpl(module, appComponent);
    }
  }
}
