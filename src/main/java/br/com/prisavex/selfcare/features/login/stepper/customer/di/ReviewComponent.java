/*
 * Creates a LoginUserInfoPresenter and places it in a LoginUserInfoFragment. The Builder takes a
 * CustomerPresenterModule and the app-wide AppComponent, both non-null and both required before
 * build. On each inject call the component fetches a login interactor from the app component,
 * passes it to the module through ReviewProvidesFactory, and writes the resulting presenter into
 * the fragment. Nothing is cached, so every call yields a new presenter.
 */
package br.com.prisavex.selfcare.features.login.stepper.customer.di;

import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.login.stepper.customer.LoginUserInfoFragment;
import br.com.prisavex.selfcare.features.login.stepper.customer.LoginUserInfoPresenter;
import br.com.prisavex.selfcare.features.login.stepper.customer.ReviewMembersInjector;
import dagger.internal.Preconditions;

public final class ReviewComponent implements CustomerInjector {
  private final CustomerPresenterModule customerPresenterModule;

  private final AppComponent appComponent;

  private ReviewComponent(CustomerPresenterModule customerPresenterModuleParam,
      AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.customerPresenterModule = customerPresenterModuleParam;


  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Throws NullPointerException with the quoted message when the app component returns no
   * interactor; createPresenter applies the same check to the module's result.
   */
  private LoginUserInfoPresenter getPresenter() {
    return ReviewProvidesFactory.createPresenter(customerPresenterModule, Preconditions.checkNotNull(appComponent.getLoginInteractorAuth(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(LoginUserInfoFragment fragment) {
    injectFragment(fragment);
  }

  private LoginUserInfoFragment injectFragment(LoginUserInfoFragment instance) {
    ReviewMembersInjector.inject(instance, getPresenter());
    return instance;
  }

  public static final class Builder {
    private CustomerPresenterModule customerPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder customerPresenterModule(CustomerPresenterModule customerPresenterModule) {
      this.customerPresenterModule = Preconditions.checkNotNull(customerPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called.
     */
    public CustomerInjector build() {
      Preconditions.checkBuilderRequirement(customerPresenterModule, CustomerPresenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ReviewComponent(customerPresenterModule, appComponent);
    }
  }
}
