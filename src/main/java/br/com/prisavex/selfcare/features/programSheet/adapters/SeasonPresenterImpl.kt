/*
 * Keeps a season component and a visible episode list that is always a prefix of its episodes,
 * growing five at a time. start shows the seasons and first page from the embedded data.
 * selectSeason fetches another season and resets the prefix. Pagination actions append the next
 * page. The same episodes list object is passed to the view each time.
 */
package br.com.prisavex.selfcare.features.programSheet.adapters

import br.com.prisavex.selfcare.features.programSheet.model.ActionType
import br.com.prisavex.selfcare.features.programSheet.model.ProgramAction
import br.com.prisavex.selfcare.features.programSheet.model.SeasonsComponent2 as SeasonsComponent
import br.com.prisavex.selfcare.interactor.ProgramSheetInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.util.SchedulerProvider
import rx.internal.util.SubscriptionList
import f.a.AppLog
import java.io.Serializable

class SeasonPresenterImpl(
        val view: SeasonView,
        private val interactor: ProgramSheetInteractor,
        private val userInteractor: SessionSettings
) : SeasonPresenter {

    private var season: SeasonsComponent? = null
    private var seasonId: String? = null

    private val subscriptions = SubscriptionList()
    /**
     * Example: with 12 episodes the view shows 5, then 10, then 12, and more becomes false at 12.
     */
    private var pageSize = 5
    private var selectedSeason = 1
    private val episodes = ArrayList<SeasonsComponent.Episode>()

    override fun selectSeason(seasonNumber: Int) {
        this.selectedSeason = seasonNumber

        // A signature id is sent only while a trial is active; otherwise the empty string is
        // passed.
        val signatureId = if (userInteractor.isTrialActive) userInteractor.get().selectedSignature.id else ""

        // Progress shows on subscribe and hides on completion or error.
        subscriptions.add(interactor.getProgramSheetEpisodes(seasonId!!, seasonNumber, signatureId)
                .compose(SchedulerProvider.scheduler())
                .doOnSubscribe(view::showProgress)
                .doOnTerminate(view::hideProgress).subscribe({
                    // An error response empties the list with more false, then shows the error
                    // panel.
                    if (it?.errorMessage != null) {
                        episodes.clear()
                        view.showEpisodes(episodes, false)
                        view.showError(it.errorMessage)
                    } else {
                        // Storing the fetched episodes on the season makes later pagination page
                        // through the selected season; if they are null, the list is cleared but
                        // the view is not updated.
                        season?.episodes = it.episodes
                        episodes.clear()
                        it.episodes?.let { seasonEpisodes ->
                            seasonEpisodes.forEachIndexed { index, episode ->
                                if (index < pageSize) {
                                    episodes.add(episode)
                                }
                            }
                            // Example: 7 fetched episodes give 5 shown and more true.
                            view.showEpisodes(episodes, seasonEpisodes.size > episodes.size)
                        }
                    }
                }, { AppLog.a(it, "loadSeasons") }))
    }

    override fun setSheetItem(item: Serializable?) {
        if (item is SeasonsComponent) {
            season = item
        }
    }

    override fun setProgramId(seasonId: String?) {
        this.seasonId = seasonId
    }

    override fun start() {
        season?.seasons?.let {
            // When seasons are present, season analytics must be non-null, and actions must be
            // non-null in loadEpisodes, or the !! throws.
            view.showSeasons(it, season?.analytics!!)
        }
        loadEpisodes()
    }

    /**
     * Appends without clearing, so it relies on being called once, from start.
     */
    private fun loadEpisodes() {
        //current season episodes
        season?.episodes?.forEachIndexed { index, episode ->
            if (index < pageSize) {
                episodes.add(episode)
            }
        }

        view.showPagedEpisodes(
                episodes,
                (season?.episodes?.size ?: 0) > episodes.size,
                season?.maxLines ?: 0,
                season?.actions!!
        )

    }

    override fun onActionClicked(action: ProgramAction) {
        if (action.type == ActionType.PAGINATION.value) {
            // Example: with 5 shown, limit is 10 and indexes 5 to 9 are appended.
            val limit = episodes.size + pageSize
            season?.episodes?.forEachIndexed { index, episode ->
                if (index >= episodes.size && index < limit) {
                    episodes.add(episode)
                }
            }

            //show the current list with the new episodes
            view.showEpisodes(
                    episodes,
                    (season?.episodes?.size ?: 0) > episodes.size
            )
        }
        // Runs for every action type, pagination included; putAll lets season property values
        // overwrite equal keys, and otherwise the action's properties are replaced by the
        // season's, which may be null.
        if (action.analytics != null) {
            action.analytics!!.items = season?.analytics?.items
            if (action.analytics!!.properties != null &&
                    season?.analytics?.properties != null) {
                action.analytics!!.properties
                    ?.putAll(
                        season?.analytics?.properties!!
                    )
            } else {
                action.analytics!!.properties = season?.analytics?.properties
            }
            view.showAnalytics(
               action.analytics!!)
        }
    }
}
