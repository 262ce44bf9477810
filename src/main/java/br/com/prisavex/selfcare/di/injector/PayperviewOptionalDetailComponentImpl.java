/*
 * Injects PayperviewOptionalDetailActivity from a TransferModule and an AppComponent, both of
 * which the nested builder requires. inject first sets a presenter made by
 * TransferPresenterFactory from the module, a view from TransferViewFactory, and the auth,
 * subscription and session interactors. It then passes the app component's Firebase object to the
 * activity through a second static overload. Each inject call builds a new view and presenter.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.payperview.TransferModule;
import br.com.prisavex.selfcare.di.module.payperview.TransferPresenterFactory;
import br.com.prisavex.selfcare.di.module.payperview.TransferViewFactory;
import br.com.prisavex.selfcare.presentation.TaskView;
import br.com.prisavex.selfcare.ui.activity.PayperviewOptionalDetailActivity;
import dagger.internal.Preconditions;

public final class PayperviewOptionalDetailComponentImpl implements PayperviewOptionalDetailActivityInjector {
  private final TransferModule module;

  private final AppComponent appComponent;

  private PayperviewOptionalDetailComponentImpl(TransferModule module, AppComponent appComponent) {
    this.module = module;
    this.appComponent = appComponent;
  }

  public static PayperviewOptionalDetailComponentBuilder builder() {
    return new PayperviewOptionalDetailComponentBuilder();
  }

  public static PayperviewOptionalDetailComponentBuilder newBuilder() {
    return builder();
  }

  /**
   * Argument order fixes the call order: view, then auth, subscription and session. Any null
   * interactor throws NullPointerException before the presenter factory is reached, so the
   * activity is left untouched.
   */
  private TaskView provideDependencies() {
    return TransferPresenterFactory.proxyProvidePresenter(
        module,
        TransferViewFactory.proxyProvideView(module),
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
    // The overloads are chosen by argument type. Because the presenter is injected first, a null
    // Firebase object throws after the presenter is already in place.
    br.com.prisavex.selfcare.ui.activity.PayperviewOptionalDetailActivityInjector.inject(instance, provideDependencies());
    br.com.prisavex.selfcare.ui.activity.PayperviewOptionalDetailActivityInjector.inject(
        instance,
        Preconditions.checkNotNull(
            appComponent.getFirebase(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The setters reject null with NullPointerException. viewVModule and appComponent are forwarding
   * aliases.
   */
  public static final class PayperviewOptionalDetailComponentBuilder {
    private TransferModule module;

    private AppComponent appComponent;

    private PayperviewOptionalDetailComponentBuilder() {}

    public PayperviewOptionalDetailComponentBuilder setModule(TransferModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public PayperviewOptionalDetailComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PayperviewOptionalDetailComponentBuilder viewVModule(TransferModule module) {
      return setModule(module);
    }

    public PayperviewOptionalDetailComponentBuilder appComponent(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    /**
     * Throws IllegalStateException unless both values were set through either name.
     */
    public PayperviewOptionalDetailActivityInjector build() {
      Preconditions.checkBuilderRequirement(module, TransferModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PayperviewOptionalDetailComponentImpl(module, appComponent);
    }
  }
}
