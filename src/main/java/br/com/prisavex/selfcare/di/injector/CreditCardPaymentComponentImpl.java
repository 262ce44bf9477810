package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.activity.CreditCardPaymentModule;
import br.com.prisavex.selfcare.di.module.activity.CreditCardPaymentModule_PresenterFactory;
import br.com.prisavex.selfcare.di.module.activity.CreditCardPaymentModule_ViewFactory;
import br.com.prisavex.selfcare.presenter.CreditCardPaymentPresenter;
import br.com.prisavex.selfcare.ui.activity.CreditCardPaymentActivity;
import br.com.prisavex.selfcare.ui.activity.CreditCardPaymentActivity_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Injects a CreditCardPaymentActivity with one presenter. This component sets no other member on
 * the activity.
 */
public final class CreditCardPaymentComponentImpl implements CreditCardPaymentActivityInjector {
  private final CreditCardPaymentModule module;

  private final AppComponent appComponent;

  private CreditCardPaymentComponentImpl(CreditCardPaymentModule module, AppComponent appComponent) {
    this.module = module;
    this.appComponent = appComponent;
  }

  public static CreditCardPaymentComponentBuilder builder() {
    return new CreditCardPaymentComponentBuilder();
  }

  /**
   * Creates the presenter on each inject from the module view, the equipment and the session
   * interactor. A null equipment or session interactor throws NullPointerException and leaves the
   * activity uninjected.
   */
  private CreditCardPaymentPresenter provideDependencies() {
    return CreditCardPaymentModule_PresenterFactory.proxyProvidePresenter(
        module,
        CreditCardPaymentModule_ViewFactory.proxyProvideView(module),
        Preconditions.checkNotNull(
            appComponent.getEquipment(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getSessionInteractor(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(CreditCardPaymentActivity activity) {
    injectCreditCardPaymentActivity(activity);
  }

  private CreditCardPaymentActivity injectCreditCardPaymentActivity(CreditCardPaymentActivity instance) {
    CreditCardPaymentActivity_MembersInjector.inject(instance, provideDependencies());
    return instance;
  }

  public static final class CreditCardPaymentComponentBuilder {
    private CreditCardPaymentModule module;

    private AppComponent appComponent;

    private CreditCardPaymentComponentBuilder() {}

    public CreditCardPaymentComponentBuilder setModule(CreditCardPaymentModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public CreditCardPaymentComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException unless the module and the app component were both set.
     */
    public CreditCardPaymentActivityInjector build() {
      Preconditions.checkBuilderRequirement(module, CreditCardPaymentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CreditCardPaymentComponentImpl(module, appComponent);
    }
  }
}
