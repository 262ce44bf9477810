/*
 * Turns a CustomerPresenterModule and a login interactor into a LoginUserInfoPresenter that is
 * never null. The static createPresenter is the entry point ReviewComponent uses; get and
 * getPresenter first draw the interactor from a Provider.
 */
package br.com.prisavex.selfcare.features.login.stepper.customer.di;

import br.com.prisavex.selfcare.features.login.stepper.customer.LoginUserInfoPresenter;
import br.com.prisavex.selfcare.interactor.LoginInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReviewProvidesFactory implements Factory<LoginUserInfoPresenter> {
  private CustomerPresenterModule customerPresenterModule;

  private Provider<LoginInteractor> loginInteractorProvider;

  @Override
  public LoginUserInfoPresenter get() {
    return getPresenter();
  }

  public LoginUserInfoPresenter getPresenter() {
    return createPresenter(customerPresenterModule, loginInteractorProvider.get());
  }

  public static LoginUserInfoPresenter createPresenter(
      CustomerPresenterModule customerPresenterModuleParam, LoginInteractor loginInteractor) {
    // A null from the module throws NullPointerException here instead of reaching the fragment.
    return Preconditions.checkNotNull(customerPresenterModuleParam.createPresenter(loginInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
