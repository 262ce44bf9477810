/*
 * Callbacks the success presenter uses to render the result and report analytics actions.
 */
package br.com.prisavex.selfcare.features.upgrade.upgradeBroadband.payment

import androidx.annotation.StringRes

interface SuccessView {
    fun showSuccess(protocolNumber: String?, productName: String?)
    fun trackAction(@StringRes actionRes: Int, productName: String?)
}
