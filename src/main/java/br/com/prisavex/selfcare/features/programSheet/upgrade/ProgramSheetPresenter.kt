/*
 * Contract for the upgrade sheet presenter: callers set analytics data and an action, then call
 * display to render.
 */
package br.com.prisavex.selfcare.features.programSheet.upgrade

import br.com.prisavex.selfcare.data.model2.AnalyticsData
import br.com.prisavex.selfcare.features.programSheet.model.ProgramAction

interface ProgramSheetPresenter {

    fun setAnalyticsData(analyticsData: AnalyticsData)
    fun setAction(action: ProgramAction)
    fun display()
}
