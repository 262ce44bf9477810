/*
 * Success handler for sendDeviceInfo that ignores the emitted Void? value.
 */
package br.com.prisavex.selfcare.features.login

import rx.functions.Action1

internal object NoOpVoidAction : Action1<Void?> {
    override fun call(void: Void?) = Unit
}
