/*
 * Turns a CustomerPresenterFactory and a login interactor into an SmsTokenPresenter that is never
 * null. The static createPresenter is what AuthorizationComponent calls; get and getPresenter
 * first pull the interactor from a Provider.
 */
package br.com.prisavex.selfcare.features.login.stepper.customer.factory;

import br.com.prisavex.selfcare.features.login.stepper.sms.SmsTokenPresenter;
import br.com.prisavex.selfcare.interactor.LoginInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthorizationProvidesFactory implements Factory<SmsTokenPresenter> {
  private CustomerPresenterFactory customerPresenterFactory;

  private Provider<LoginInteractor> loginInteractorProvider;

  @Override
  public SmsTokenPresenter get() {
    return getPresenter();
  }

  public SmsTokenPresenter getPresenter() {
    return createPresenter(customerPresenterFactory, loginInteractorProvider.get());
  }

  public static SmsTokenPresenter createPresenter(
      CustomerPresenterFactory customerPresenterFactoryParam, LoginInteractor loginInteractor) {
    // A null presenter from the factory throws NullPointerException with the quoted message.
    return Preconditions.checkNotNull(customerPresenterFactoryParam.createPresenter(loginInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
