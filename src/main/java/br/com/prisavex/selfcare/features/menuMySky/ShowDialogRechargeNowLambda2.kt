/*
 * Handles the other outcome of the recharge dialog by only sending an analytics hit with a string
 * resource. The Boolean argument is ignored.
 */
package br.com.prisavex.selfcare.features.menuMySky

import kotlin.jvm.internal.Lambda

internal class ShowDialogRechargeNowLambda2(
    private val fragment: MenuMySkyFragment
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(verifyPassword: Boolean) {
        getPercentDownloaded(verifyPassword)
    }

    fun getPercentDownloaded(verifyPassword: Boolean) {
        val f = fragment.analytics
        // The resource differs from the one used for the recharge-confirm path.
        val message: String = fragment.getString(2131889542)
        f.setHash(message).send()
    }
}
