/*
 * RxJava success callback for openUrl that accepts any value, including null, and ignores it.
 */
package br.com.prisavex.selfcare.features.main.tab

import rx.functions.Action1

object EmptySuccessHandler : Action1<Any?> {

    override fun call(obj: Any?) {
        onSuccess(obj)
    }

    private fun onSuccess(obj: Any?) {
    }
}
