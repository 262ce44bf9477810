/*
 * Exposes the recharge info serialized into the activity's launching intent as a no-argument
 * function.
 */
package br.com.prisavex.selfcare.features.store.prePaid.barcode.ui

import br.com.prisavex.models.store.prePaid.barcode.models.RechargeInfo

internal class RechargeInfoLambda(private val activity: PrepaidBarcodePaymentActivity) : () -> RechargeInfo {
    override fun invoke(): RechargeInfo = readRechargeInfo()

    /**
     * Throws IllegalArgumentException when the intent is null, the extra is absent, or the stored
     * value is not a RechargeInfo.
     */
    fun readRechargeInfo(): RechargeInfo =
        activity.intent?.getSerializableExtra("RECHARGE_INFO_KEY") as? RechargeInfo
            ?: throw IllegalArgumentException("rechargeInfo not found")
}
