/*
 * A no-argument callback that, when invoked, calls `ComponentDiscovery$1` on whatever the
 * activity's generateBridgeSecret returns.
 */
package br.com.prisavex.selfcare.features.technicalSupport.technicalIssues.prepaid

class HireTechnicianAfterAction(private val activity: TechnicalIssuesPrepaidActivity) : () -> Unit {

    override fun invoke() {
        notifyBridge()
    }

    fun notifyBridge() {
        activity.generateBridgeSecret().`ComponentDiscovery$1`()
    }
}
