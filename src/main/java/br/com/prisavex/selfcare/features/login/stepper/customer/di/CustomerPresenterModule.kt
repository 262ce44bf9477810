/*
 * Builds the login user info presenter from a view held since construction and an interactor
 * supplied on each call.
 */
package br.com.prisavex.selfcare.features.login.stepper.customer.di

import br.com.prisavex.selfcare.features.login.stepper.customer.CustomerView
import br.com.prisavex.selfcare.features.login.stepper.customer.LoginUserInfoPresenter
import br.com.prisavex.selfcare.features.login.stepper.customer.LoginUserInfoPresenterImpl
import br.com.prisavex.selfcare.interactor.LoginInteractor

class CustomerPresenterModule(private val view: CustomerView) {

  /**
   * Each call returns a new LoginUserInfoPresenterImpl that shares the same stored view.
   */
  fun createPresenter(customerInteractor: LoginInteractor): LoginUserInfoPresenter = LoginUserInfoPresenterImpl(view, customerInteractor)
}
