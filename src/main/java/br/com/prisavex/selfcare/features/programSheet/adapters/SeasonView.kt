/*
 * Screen operations the season presenter drives: showPagedEpisodes builds the paged list and its
 * pagination button, showEpisodes refreshes it with a more flag, and showError replaces it with a
 * message.
 */
package br.com.prisavex.selfcare.features.programSheet.adapters

import br.com.prisavex.selfcare.data.model2.AnalyticsData
import br.com.prisavex.selfcare.features.programSheet.model.ProgramAction
import br.com.prisavex.selfcare.features.programSheet.model.SeasonsComponent2 as SeasonsComponent

interface SeasonView {

    fun showAnalytics(analyticsData: AnalyticsData)

    fun showError(message: String?)

    fun showSeasons(seasons: List<SeasonsComponent.Season>, analyticsData: AnalyticsData?)

    fun showEpisodes(episodes: List<SeasonsComponent.Episode>, more: Boolean)

    fun showPagedEpisodes(episodes: List<SeasonsComponent.Episode>, more: Boolean, maxLines: Int, actions: List<ProgramAction>)

    fun showProgress()

    fun hideProgress()
}
