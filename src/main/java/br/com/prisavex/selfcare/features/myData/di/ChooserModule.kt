/*
 * Builds the MyData presenter from the view and payment-method callback held since construction,
 * plus the interactors passed in on each call.
 */
package br.com.prisavex.selfcare.features.myData.di

import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.ChangeMopCallback
import br.com.prisavex.selfcare.features.myData.MyDataPresenter
import br.com.prisavex.selfcare.features.myData.MyDataPresenterImpl
import br.com.prisavex.selfcare.features.myData.MyDataView
import br.com.prisavex.selfcare.interactor.AccountInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository

class ChooserModule(private var view: MyDataView, private var mopView: ChangeMopCallback) {

    fun createPresenter(userInteractor: SessionSettings,
                        signatureInteractor: AccountInteractor, remoteConfigSky: RemoteConfigRepository): MyDataPresenter {
        // Each call creates a fresh presenter bound to the same view and mopView captured by this
        // module.
        return MyDataPresenterImpl(view, userInteractor, signatureInteractor, mopView)
    }

}
