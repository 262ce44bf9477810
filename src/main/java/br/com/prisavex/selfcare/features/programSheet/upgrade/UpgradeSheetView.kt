/*
 * Callbacks the presenter uses to render either the plain upgrade or the capex upgrade screen.
 */
package br.com.prisavex.selfcare.features.programSheet.upgrade

import br.com.prisavex.selfcare.data.model2.AnalyticsData

interface UpgradeSheetView {

    fun showUpgrade(actionValue: String, analyticsData: AnalyticsData?)
    fun showUpgradeCapex(actionValue: String, analyticsData: AnalyticsData?)
}
