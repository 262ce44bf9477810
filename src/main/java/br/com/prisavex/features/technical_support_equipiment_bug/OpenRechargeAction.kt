/*
 * Wraps InitFlowEquipimentActivity.openRecharge as a no-argument callback, passing it the held
 * activity when invoked.
 */
package br.com.prisavex.features.technical_support_equipiment_bug

internal class OpenRechargeAction(private val activity: InitFlowEquipimentActivity) : () -> Unit {

    override fun invoke() = showRecharge()

    private fun showRecharge() {
        InitFlowEquipimentActivity.openRecharge(activity)
    }

}
