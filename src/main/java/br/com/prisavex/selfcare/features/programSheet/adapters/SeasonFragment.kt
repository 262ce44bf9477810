/*
 * Shows one program's season picker and its episode list, and passes user taps on them to a
 * SeasonPresenter. newInstance packs the season component and program id into the arguments.
 * onViewCreated injects the presenter and tracker, hands both values over and calls start. The
 * presenter then calls back through the SeasonView methods. showPagedEpisodes creates the episode
 * adapter, so showEpisodes and the season-change clear do nothing to the list until it has run
 * once.
 */
package br.com.prisavex.selfcare.features.programSheet.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.design.extensions.resolveAttributeData
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.data.model2.AnalyticsData
import br.com.prisavex.selfcare.features.programSheet.ProgramSheetActivity
import br.com.prisavex.selfcare.features.programSheet.model.ActionType
import br.com.prisavex.selfcare.features.programSheet.model.ProgramAction
import br.com.prisavex.selfcare.features.programSheet.model.SeasonsComponent2 as SeasonsComponent
import br.com.prisavex.selfcare.features.programSheet.injection.DaggerPresenterComponent
import br.com.prisavex.selfcare.features.programSheet.injection.ProgramSheetModule
import java.io.Serializable
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_program_sheet_season.*

class SeasonFragment : Fragment(), SeasonView {
    companion object Factory {
        fun newInstance(item: SeasonsComponent, programId: String): SeasonFragment {

            val params = Bundle()
            // The cast throws if the component is not Serializable; both keys must match the ones
            // read back in onViewCreated.
            params.putSerializable("PARAM_SHEET_ITEM", item as Serializable)
            params.putString("PARAM_PROGRAM_ID", programId)

            val fragment = SeasonFragment()
            fragment.arguments = params

            return fragment
        }
    }

    @Inject
    lateinit var presenter: SeasonPresenter
    @Inject
    lateinit var analytics: EventTracker

    private var episodesAdapter: EpisodeAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_program_sheet_season, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection happens here, so presenter and analytics can't be used before the view exists;
        // ProgramSheetModule receives this fragment as the SeasonView.
        DaggerPresenterComponent.builder()
                .setAppComponent(App.getAppComponent(context))
                .setModule(
                        ProgramSheetModule(this)
                )
                .build()
                .inject(this)

        // With no arguments, start still runs, but the presenter has no season component and no
        // program id.
        this.arguments?.let {
            presenter.setSheetItem(it.getSerializable("PARAM_SHEET_ITEM"))
            presenter.setProgramId(it.getString("PARAM_PROGRAM_ID"))
        }
        presenter.start()
    }

    override fun showSeasons(seasonNumbers: List<SeasonsComponent.Season>, analyticsData: AnalyticsData?) {
        val seasonAdapter = SeasonAdapter(seasonNumbers)
        rv_seasons.run {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = seasonAdapter
        }

        // the item id is the season number
        seasonAdapter.setItemClickListener(AdapterView.OnItemClickListener { _, _, _, seasonNumber ->

            //analytics
            analytics.setHashFromResource(R.string.gtm_program_sheet_seasons_change_click)
                .putIntParam(R.string.gtm_param_season, seasonNumber.toInt())
            // Each season analytics property is added lowercased after the season number; with
            // null analyticsData only the hash and season parameter are sent.
            analyticsData?.properties?.forEach {
                analytics.putLowercaseString(it.key, it.value)
            }
            analytics.send()

            // The old season's episodes and the pagination button are cleared before the request,
            // so they don't stay visible while the new season loads; showEpisodes decides the
            // button's visibility again.
            episodesAdapter?.setEpisodes(ArrayList())
            expandMore.visibility = View.GONE
            presenter.selectSeason(seasonNumber.toInt())

        })
    }

    // Tints a mutated copy of the rounded background with the theme's bgBar colour, so other users
    // of that drawable keep their colour, then swaps the episode container for the error
    // container.
    override fun showError(message: String?) {
        tv_error_message.text = message
        val backgroundDrawable = context?.let {
            ContextCompat.getDrawable(
                    it,
                    R.drawable.shape_round_layout_coral_sky
            )
        }
        context?.let {
            val color = it.resolveAttributeData(R.attr.bgBar)
            backgroundDrawable?.mutate()?.let { drawable ->
                DrawableCompat.setTint(drawable, color)
            }
        }
        content_no_episodes.background = backgroundDrawable
        content_episodes.visibility = View.GONE
        content_no_episodes.visibility = View.VISIBLE
    }

    // Each call replaces episodesAdapter, which later showEpisodes calls and the season-click
    // clear use; episode clicks go to the host activity's presenter, so the host must be a
    // ProgramSheetActivity.
    override fun showPagedEpisodes(episodes: List<SeasonsComponent.Episode>, more: Boolean, maxLines: Int, actions: List<ProgramAction>) {
        episodesAdapter = EpisodeAdapter(episodes, maxLines)
        episodesAdapter?.listener = object : EpisodeAdapter.EpisodeActionListener {
            override fun onSeeMore(action: ProgramAction) {
                presenter.onActionClicked(action)
            }

            override fun onEpisodeClick(action: ProgramAction) {
                (activity as ProgramSheetActivity).presenter.onItemClick(action)
            }
        }
        rv_episodes.run {
            isNestedScrollingEnabled = false
            adapter = episodesAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        // If several PAGINATION actions exist, the last one sets the button's text and click
        // handler.
        for (action in actions) {
            if (action.type == ActionType.PAGINATION.value) {
                expandMore.text = action.title
                expandMore.setOnClickListener {
                    presenter.onActionClicked(action)
                }
            }
        }
        setExpandMoreVisible(more)
    }

    // Reuses the adapter from showPagedEpisodes and restores the episode container that showError
    // may have hidden.
    override fun showEpisodes(episodes: List<SeasonsComponent.Episode>, more: Boolean) {
        content_no_episodes.visibility = View.GONE
        content_episodes.visibility = View.VISIBLE
        episodesAdapter?.setEpisodes(episodes)
        setExpandMoreVisible(more)
    }

    private fun setExpandMoreVisible(more: Boolean) {
        if (more) {
            expandMore.visibility = View.VISIBLE
        } else {
            expandMore.visibility = View.GONE
        }

    }

    override fun showProgress() {
        progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progressBar.visibility = View.GONE
    }

    // Sends the analytics the presenter built for a clicked action, the season data merged in.
    override fun showAnalytics(analyticsData: AnalyticsData) {
        analytics.trackContent(analyticsData)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
