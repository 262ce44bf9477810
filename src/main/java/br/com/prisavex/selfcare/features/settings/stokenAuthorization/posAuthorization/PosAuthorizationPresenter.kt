/*
 * Defines the presenter calls the device-naming screen makes, from start through renaming to stop.
 */
package br.com.prisavex.selfcare.features.settings.stokenAuthorization.posAuthorization

import rx.Subscription

interface PosAuthorizationPresenter {

    fun start()
    fun setStoken(stoken: Any?)
    fun addSubscription(subscription: Subscription)
    fun renameDevice(deviceName: String)
    fun stop()
}
