/*
 * Logs failures of the device-info upload started by LoginPresenter.login, under the LoginSheet
 * tag.
 */
package br.com.prisavex.selfcare.features.login

import logging.util.Logger
import rx.functions.Action1

internal object LogSendDeviceInfoError : Action1<Throwable> {
    override fun call(e: Throwable?) {
        Logger.error("LoginSheet", "on sendDeviceInfo", e)
    }
}
