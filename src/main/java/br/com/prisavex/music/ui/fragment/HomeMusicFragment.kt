/*
 * Builds the home screen: a vertical list of carousels that replaces a progress bar once the
 * presenter delivers data, and that sends analytics events for scrolling and playlist taps.
 * Dependencies are injected in onActivityCreated before the presenter is started. The presenter
 * then calls onLoaded, which creates the adapter and list on the first call and only refreshes the
 * data after that. Tapping a playlist hides the presenter and stacks a PlaylistFragment. When that
 * fragment navigates back, onNavigateBack reloads the playlists and makes the presenter visible
 * again.
 */
package br.com.prisavex.music.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.music.R
import br.com.prisavex.music.di.inject.FragmentInjector
import br.com.prisavex.music.di.module.LyricsPresenterModule
import br.com.prisavex.music.helpers.FragmentHelper
import br.com.prisavex.music.model.Carousel
import br.com.prisavex.music.model.Playlist
import br.com.prisavex.music.player.PlayerController
import br.com.prisavex.music.view.HomeMusicPresenter
import br.com.prisavex.music.ui.adapters.CarouselAdapter
import br.com.prisavex.music.ui.adapters.CarouselAdapter2
import br.com.prisavex.music.ui.adapters.PlaylistAdapter
import br.com.prisavex.music.util.AlertUtils
import br.com.prisavex.music.view2.ListCallback
import kotlinx.android.synthetic.main.fragment_home_music.*

class HomeMusicFragment : Fragment(), ListCallback,
    CarouselAdapter.CarouselListener, CarouselAdapter2.CarouselListener,
    PlaylistFragment.PlaylistCallback {
    // Filled by injectDependencies; lifecycle callbacks that can run before injection check
    // isInitialized instead of touching it.
    lateinit var presenter: HomeMusicPresenter
    // Latest list from onLoaded; the scroll listener reads this field when it fires, not a copy
    // taken when it was attached.
    private var carousels: List<Carousel> = ArrayList()
    // Null until the first onLoaded, which is how that method tells a first load from a refresh.
    private var carouselAdapter: CarouselAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_home_music, container, false)

    override fun onActivityCreated( savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must come before presenter.onStart, because presenter is lateinit and is set only by
        // injection.
        injectDependencies()
        presenter.onStart()
        ibHomeMusic.setOnClickListener { PlayerController.instance.notifyNavigation() }

        PlayerController.instance.getAnalytics()?.clear()
    }

    override fun onResume() {
        super.onResume()
        // onResume can run when injection never happened, for example if onActivityCreated has not
        // reached injectDependencies.
        if(::presenter.isInitialized)
            presenter.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        if(::presenter.isInitialized)
            presenter.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRefresh() {
        carouselAdapter?.updateCarousels(carousels)
        carouselAdapter?.notifyDataSetChanged()

        // Without a context the adapter is still updated, but the recycler is not re-set up.
        setupRecycler(context ?: return)
    }

    override fun onLoaded(carousels: List<Carousel>) {
        this.carousels = carousels

        // When the fragment is detached, the list is stored but no adapter is created, so the next
        // onLoaded with a context builds it.
        context?.let { context ->
            if(carouselAdapter == null) {
                carouselAdapter = CarouselAdapter(this.carousels, this, this)
                setupRecycler(context)
            }
            else {
                carouselAdapter?.let {
                    it.updateCarousels(this.carousels)
                    it.notifyDataSetChanged()
                }
            }
        }
    }


    // Can run on every refresh, so it swaps the adapter and layout manager each time.
    private fun setupRecycler(context: Context) {
        pbHome.visibility = View.GONE

        rvHome.visibility = View.VISIBLE

        val llm = LinearLayoutManager(context)
        llm.orientation = LinearLayoutManager.VERTICAL

        rvHome.adapter = carouselAdapter
        rvHome.layoutManager = llm

        // Removes the listener from the previous call; otherwise every refresh would add one more
        // and each idle scroll would be tracked several times.
        rvHome.clearOnScrollListeners()
        rvHome.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Tracks only when scrolling settles. For example, with rows 2 to 4 on screen it
                // sends trackQueue(carousels, 2, 4), and the LinearLayoutManager returns -1 for
                // both when nothing is visible.
                if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                    trackScrollRange(carousels, llm.findFirstVisibleItemPosition(), llm.findLastVisibleItemPosition())
                }
            }
        })
    }

    private fun trackScrollRange(visibleCarousels: List<Carousel>, startIndex: Int, endIndex: Int) {
        PlayerController.instance.getAnalytics()?.trackQueue(visibleCarousels, startIndex, endIndex)
    }

    override fun onItemClick(carousel: Carousel, carouselIndex: Int, playlistList: List<Playlist>, listBoundary: Int, itemIndex: Int) {
        PlayerController.instance.getAnalytics()?.trackPlaylist(carousel, carouselIndex, playlistList, listBoundary, itemIndex)
    }

    override fun onPlaylistClick(playlist: Playlist, carouselTitle: String,
                                 boundary: Int, itemIndex: Int) {
        // Paired with onVisible in onNavigateBack once the pushed PlaylistFragment returns.
        presenter.onHidden()
        val analytics = PlayerController.instance.getAnalytics()

        // itemIndex is sent as a string in two argument positions, and boundary is converted the
        // same way.
        analytics?.trackPlayback(playlist.identifier, playlist.title, itemIndex.toString(), carouselTitle, boundary.toString(), itemIndex.toString())

        // Passes this fragment as the PlaylistCallback, so the new fragment can call
        // onNavigateBack.
        val fragment = PlaylistFragment.newInstance(playlist, this)

        activity?.let{
            FragmentHelper().addFragment(it.supportFragmentManager, PlayerController.instance.getItemIndex(), fragment)
        }
    }

    override fun onNavigateBack() {
        presenter.loadPlaylists()
        presenter.onVisible()
    }

    override fun onError(errorMessage: String) {
        activity?.let{
            AlertUtils.showAlert(
                it,
                errorMessage
            )
        }
    }

    // Builds the injector from the player's shared component and a module given this fragment,
    // then fills presenter.
    private fun injectDependencies() {
        FragmentInjector.builder()
            .dependency(PlayerController.instance?.getComponent())
            .component(LyricsPresenterModule(this))
            .build()
            .inject(this)
    }

    companion object {
        fun newInstance() = HomeMusicFragment()
    }
}
