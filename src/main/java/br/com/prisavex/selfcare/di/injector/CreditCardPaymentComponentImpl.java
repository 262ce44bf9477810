/*
 * Wires CreditCardPaymentActivity to its presenter using Dagger's runtime checks. A nested builder
 * collects a FormModule and an AppComponent, and build confirms that both were set. inject then
 * asks FormPresenterFactory for a presenter, passing the module, a view from FormViewFactory, and
 * the device and session interactors read from the app component. The presenter is handed to the
 * activity through the static inject in the ui.activity package. The factories run again on every
 * inject call.
 */
package br.com.prisavex.selfcare.di.injector;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.module.payperview.FormModule;
import br.com.prisavex.selfcare.di.module.payperview.FormPresenterFactory;
import br.com.prisavex.selfcare.di.module.payperview.FormViewFactory;
import br.com.prisavex.selfcare.presentation.FormFieldsView;
import br.com.prisavex.selfcare.ui.activity.CreditCardPaymentActivity;
import dagger.internal.Preconditions;

public final class CreditCardPaymentComponentImpl implements CreditCardPaymentActivityInjector {
  private final FormModule module;

  private final AppComponent appComponent;

  private CreditCardPaymentComponentImpl(FormModule module, AppComponent appComponent) {
    this.module = module;
    this.appComponent = appComponent;
  }

  public static CreditCardPaymentComponentBuilder builder() {
    return new CreditCardPaymentComponentBuilder();
  }

  public static CreditCardPaymentComponentBuilder newBuilder() {
    return builder();
  }

  /**
   * Java evaluates arguments left to right, so the view is created first and then each interactor
   * getter is null-checked in turn. A null interactor throws NullPointerException before the
   * presenter factory runs, and the activity receives nothing.
   */
  private FormFieldsView provideDependencies() {
    return FormPresenterFactory.proxyProvidePresenter(
        module,
        FormViewFactory.proxyProvideView(module),
        Preconditions.checkNotNull(
            appComponent.getDeviceInteractor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            appComponent.getSessionInteractor(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(CreditCardPaymentActivity activity) {
    injectCreditCardPaymentActivity(activity);
  }

  private CreditCardPaymentActivity injectCreditCardPaymentActivity(CreditCardPaymentActivity instance) {
    // The name is fully qualified because, inside this package, the simple name
    // CreditCardPaymentActivityInjector resolves to the interface this class implements.
    br.com.prisavex.selfcare.ui.activity.CreditCardPaymentActivityInjector.inject(instance, provideDependencies());
    return instance;
  }

  /**
   * Each setter rejects null at once with NullPointerException, and a second call replaces the
   * earlier value. viewModule and appComponent only forward to the set methods.
   */
  public static final class CreditCardPaymentComponentBuilder {
    private FormModule module;

    private AppComponent appComponent;

    private CreditCardPaymentComponentBuilder() {}

    public CreditCardPaymentComponentBuilder setModule(FormModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public CreditCardPaymentComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CreditCardPaymentComponentBuilder viewModule(FormModule module) {
      return setModule(module);
    }

    public CreditCardPaymentComponentBuilder appComponent(AppComponent appComponent) {
      return setAppComponent(appComponent);
    }

    /**
     * checkBuilderRequirement throws IllegalStateException for a value that was never set. A
     * builder given only a module therefore fails here, not later at inject time.
     */
    public CreditCardPaymentActivityInjector build() {
      Preconditions.checkBuilderRequirement(module, FormModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CreditCardPaymentComponentImpl(module, appComponent);
    }
  }
}
