/*
 * Builds a DecoderTokenPresenter for the given DecoderTokenView by pairing it with a login
 * interactor and remote config.
 */
package br.com.prisavex.selfcare.features.login.stepper.presenter.component

import br.com.prisavex.selfcare.features.login.stepper.token.DecoderTokenPresenter
import br.com.prisavex.selfcare.features.login.stepper.token.DecoderTokenPresenterImpl
import br.com.prisavex.selfcare.features.login.stepper.token.DecoderTokenView
import br.com.prisavex.selfcare.firebase.RemoteConfigManager
import br.com.prisavex.selfcare.interactor.LoginInteractor

class NumberPresenterModule(private val view: DecoderTokenView) {
  fun createPresenter(interactor: LoginInteractor, remoteConfig: RemoteConfigManager): DecoderTokenPresenter {
    // The implementation takes remote config before the interactor, which is the reverse of this
    // method's parameter order.
    return DecoderTokenPresenterImpl(view, remoteConfig, interactor)
  }
}
