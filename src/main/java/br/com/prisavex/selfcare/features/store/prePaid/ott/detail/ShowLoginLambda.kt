package br.com.prisavex.selfcare.features.store.prePaid.ott.detail

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import x.LoginInfo

/**
 * Opens login through the track selector each time login info arrives.
 */
internal class ShowLoginLambda(private val activity: OttDetailActivity) : Lambda<Unit>(1), Function1<LoginInfo, Unit> {
    // The login info is only required to be non-null; it is not passed on
    override fun invoke(info: LoginInfo) {
        activity.trackSelector.openLogin()
    }
}
