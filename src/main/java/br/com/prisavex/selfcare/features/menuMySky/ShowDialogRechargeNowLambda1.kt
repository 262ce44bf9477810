/*
 * Handles a confirmation from the recharge dialog. It sends an analytics hit labelled with one
 * string resource, then opens PrePaidRechargeStoreActivity. The Boolean argument is ignored.
 */
package br.com.prisavex.selfcare.features.menuMySky

import android.content.Intent
import br.com.prisavex.selfcare.features.recharge.home.PrePaidRechargeStoreActivity
import kotlin.jvm.internal.Lambda

internal class ShowDialogRechargeNowLambda1(
    private val fragment: MenuMySkyFragment
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(verifyPassword: Boolean) {
        showRecharge(verifyPassword)
    }

    fun showRecharge(verifyPassword: Boolean) {
        val view = fragment.analytics
        val message: String = fragment.getString(2131889543)
        view.setHash(message).send()
        // The hit is sent before the navigation, and the fragment's context is used to build the
        // Intent.
        fragment.startActivity(Intent(fragment.context, PrePaidRechargeStoreActivity::class.java))
    }
}
