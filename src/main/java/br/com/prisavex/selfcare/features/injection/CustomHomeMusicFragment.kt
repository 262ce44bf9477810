/*
 * Hosts the music player screen. Once injected, it asks PlayerController for the player fragment,
 * passes in a MusicAnalyticsListener so player events reach the app's analytics, and places that
 * fragment into its own container. It also registers itself to receive navigation callbacks.
 */
package br.com.prisavex.selfcare.features.injection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.prisavex.music.player.NavigationCallback
import br.com.prisavex.music.player.PlayerController
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.di.app.component.AppComponent
import br.com.prisavex.selfcare.ui.fragment.BaseFragment

import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_custom_home_music.*

class CustomHomeMusicFragment : BaseFragment(), NavigationCallback {

    // Both fields are lateinit, so openAction must inject them before setupMusicContainer runs, or
    // reading them throws UninitializedPropertyAccessException.
    @Inject lateinit var skyMusic: PlayerController
    @Inject lateinit var analytics: EventTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_custom_home_music, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupMusicContainer()
    }

    // Builds the feature component on top of the app component and fills the two @Inject fields of
    // this fragment.
    override fun openAction(component: AppComponent) {
        FeatureComponentImpl.builder()
                .appComponent(component)
                .build()
                .inject(this)
    }

    private fun setupMusicContainer() {
        // Skipped entirely when the fragment has no activity.
        activity?.let {
            val fragment = skyMusic.initialize(flHomeMusicContainer.id, "", "", MusicAnalyticsListener(analytics, it))
            skyMusic.setNavCallback(this)

            // The activity's fragment manager swaps the player into this fragment's container.
            // commitAllowingStateLoss lets the commit run after state is saved, though that change
            // may then be lost on restore.
            it.supportFragmentManager?.beginTransaction()
                    ?.replace(flHomeMusicContainer.id, fragment)?.commitAllowingStateLoss()
        }
    }

    override fun onNavigate() {
        fragmentController.a()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
