package br.com.prisavex.selfcare.features.login.authenticator.presenter.injection

import br.com.prisavex.selfcare.features.login.authenticator.core.AuthService
import br.com.prisavex.selfcare.features.login.authenticator.sms.AuthenticatorSmsVerificationPresenter
import br.com.prisavex.selfcare.features.login.authenticator.sms.SmsVerificationPresenterContract
import br.com.prisavex.selfcare.features.login.authenticator.sms.SmsVerificationView
import dagger.Module
import dagger.Provides

/**
 * A module that provides the presenter bound to the `view`.
 */
@Module
class PresenterModule(private val view: SmsVerificationView) {

  /**
   * Resolve the implementation of the presenter contract.
   *
   * @return the contract implementation.
   */
  @Provides
  fun providePresenter(interactor: AuthService): SmsVerificationPresenterContract {
    // No scope annotation is present, so each injection builds a new presenter bound to the view
    // given to this module and to the supplied AuthService.
    return AuthenticatorSmsVerificationPresenter(view, interactor)
  }
}
