/*
 * Creates an SmsTokenPresenter and places it in an SmsTokenFragment whenever a step event arrives.
 * The Builder requires a CustomerPresenterFactory and the app-wide AppComponent, neither null.
 * Each onStepEvent call fetches a login interactor from the app component, has the factory build a
 * presenter from it through AuthorizationProvidesFactory, and writes the result into the fragment.
 * A new presenter is made every time.
 */
package br.com.prisavex.selfcare.features.login.stepper.customer.factory;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.login.stepper.sms.AuthorizationMembersInjector;
import br.com.prisavex.selfcare.features.login.stepper.sms.SmsTokenFragment;
import br.com.prisavex.selfcare.features.login.stepper.sms.SmsTokenPresenter;
import dagger.internal.Preconditions;

public final class AuthorizationComponent implements StepEventListener {
  private final CustomerPresenterFactory customerPresenterFactory;

  private final AppComponent appComponent;

  private AuthorizationComponent(CustomerPresenterFactory customerPresenterFactoryParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.customerPresenterFactory = customerPresenterFactoryParam;


  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A null interactor throws NullPointerException with the quoted message before the factory is
   * ever called.
   */
  private SmsTokenPresenter getPresenter() {
    return AuthorizationProvidesFactory.createPresenter(customerPresenterFactory, Preconditions.checkNotNull(appComponent.getLoginInteractorAuth(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Injection is the whole effect of a step event; the fragment is modified in place.
   */
  @Override
  public void onStepEvent(SmsTokenFragment fragment) {
    injectFragment(fragment);
  }

  private SmsTokenFragment injectFragment(SmsTokenFragment instance) {
    AuthorizationMembersInjector.inject(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private CustomerPresenterFactory customerPresenterFactory;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder customerPresenterFactory(CustomerPresenterFactory customerPresenterFactory) {
      this.customerPresenterFactory = Preconditions.checkNotNull(customerPresenterFactory);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when either setter was never called.
     */
    public StepEventListener build() {
      Preconditions.checkBuilderRequirement(customerPresenterFactory, CustomerPresenterFactory.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AuthorizationComponent(customerPresenterFactory, appComponent);
    }
  }
}
