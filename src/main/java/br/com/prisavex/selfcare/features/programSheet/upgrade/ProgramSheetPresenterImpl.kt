/*
 * Keeps the action and analytics data handed in by the caller and, on display, picks which upgrade
 * screen the view shows from the action's type.
 */
package br.com.prisavex.selfcare.features.programSheet.upgrade

import br.com.prisavex.selfcare.data.model2.AnalyticsData
import br.com.prisavex.selfcare.features.programSheet.model.ActionType
import br.com.prisavex.selfcare.features.programSheet.model.ProgramAction

class ProgramSheetPresenterImpl(private val view: UpgradeSheetView) : ProgramSheetPresenter {

    /**
     * Both fields stay null until their setters run, so the setters must be called before display.
     */
    private var action: ProgramAction? = null
    private var analyticsData: AnalyticsData? = null

    override fun setAnalyticsData(analyticsData: AnalyticsData) {
        this.analyticsData = analyticsData
    }

    override fun setAction(action: ProgramAction) {
        this.action = action
    }

    override fun display() {
        // The type is matched against each ActionType's value; a null action or any other type
        // leaves the view untouched, and a null action value becomes an empty string.
        when (action?.type) {
            ActionType.UPGRADE.value -> view.showUpgrade(action?.value ?: "", analyticsData)
            ActionType.UPGRADE_CAPEX.value -> view.showUpgradeCapex(action?.value ?: "", analyticsData)
        }
    }
}
