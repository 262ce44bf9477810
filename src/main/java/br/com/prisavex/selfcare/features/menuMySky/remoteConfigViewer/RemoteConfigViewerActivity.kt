/*
 * Hosts the flag viewer: it injects a presenter, asks it to load flags, and wires the refetch and
 * close buttons. showFlags gives each of the three flag maps its own adapter and list. It also
 * makes each section's header toggle its list between visible and gone. After a successful
 * refetch, the presenter calls openLaunchScreen, which starts the launch activity in a fresh task.
 * onDestroy releases the presenter's subscriptions when injection has happened.
 */
package br.com.prisavex.selfcare.features.menuMySky.remoteConfigViewer

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.AppResources.ViewIds
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.features.main.launch.LaunchActivity
import br.com.prisavex.selfcare.features.menuMySky.remoteConfigViewer.di.DaggerRemoteConfigViewerComponent
import br.com.prisavex.selfcare.features.menuMySky.remoteConfigViewer.di.RemoteConfigViewerPresenterFactory
import javax.inject.Inject

class RemoteConfigViewerActivity : AppCompatActivity(), RemoteConfigView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the presenter is used, because presenter is lateinit.
        // loadFlags must come after setContentView, because it calls showFlags synchronously and
        // showFlags looks up the RecyclerViews.
        injectDependencies()
        setContentView(R.layout.activity_remoteconfig_viewer)
        presenter.loadFlags()
        findViewById<ImageView>(ViewIds.fetchFlagsButton).setOnClickListener {
            presenter.fetchFlags()
        }
        findViewById<ImageView>(ViewIds.closeButton).setOnClickListener { finish() }
    }

    fun injectDependencies() {
        // Builds the component from the app-wide component and a module created with this activity
        // as the view, then assigns the @Inject presenter field.
        DaggerRemoteConfigViewerComponent.builder()
                .setAppComponent(App.getAppComponent(this))
                .setRemoteConfigViewerModule(RemoteConfigViewerPresenterFactory(this))
                .build()
                .inject(this)
    }

    @Inject
    lateinit var presenter: RemoteConfigPresenter

    override fun showFlags(firebaseFlags: LinkedHashMap<String, String>,
                           skyFlags: LinkedHashMap<String, String>,
                           buildFlags: LinkedHashMap<String, String>) {
        val firebaseFlagsAdapter = FlagsAdapter(firebaseFlags)
        val skyFlagsAdapter = FlagsAdapter(skyFlags)
        val buildFlagsAdapter = FlagsAdapter(buildFlags)

        findViewById<RecyclerView>(ViewIds.firebaseFlagsRecyclerView)
                .apply {
                    adapter = firebaseFlagsAdapter
                    layoutManager = LinearLayoutManager(this@RemoteConfigViewerActivity)
                    // Disables nested scrolling for the list, so it dispatches no nested scroll
                    // events to a scrolling parent.
                    isNestedScrollingEnabled = false
                }
        findViewById<TextView>(ViewIds.firebaseFlagsButton)
                .setOnClickListener {
                    // Only VISIBLE and GONE are handled, so a tap leaves a list that is INVISIBLE
                    // unchanged. Each tap re-queries the view by id rather than holding a
                    // reference.
                    when (findViewById<RecyclerView>(ViewIds.firebaseFlagsRecyclerView).visibility) {
                        View.VISIBLE -> findViewById<RecyclerView>(ViewIds.firebaseFlagsRecyclerView).visibility = View.GONE
                        View.GONE -> findViewById<RecyclerView>(ViewIds.firebaseFlagsRecyclerView).visibility = View.VISIBLE
                    }
                }

        // Same adapter, layout manager and header toggle as the remote config section, applied to
        // the repository's flags.
        findViewById<RecyclerView>(ViewIds.skyFlagsRecyclerView)
                .apply {
                    adapter = skyFlagsAdapter
                    layoutManager = LinearLayoutManager(this@RemoteConfigViewerActivity)
                    isNestedScrollingEnabled = false
                }
        findViewById<TextView>(ViewIds.skyFlagsButton)
                .setOnClickListener {
                    when (findViewById<RecyclerView>(ViewIds.skyFlagsRecyclerView).visibility) {
                        View.VISIBLE -> findViewById<RecyclerView>(ViewIds.skyFlagsRecyclerView).visibility = View.GONE
                        View.GONE -> findViewById<RecyclerView>(ViewIds.skyFlagsRecyclerView).visibility = View.VISIBLE
                    }
                }

        // Same setup again, for the BuildConfig values.
        findViewById<RecyclerView>(ViewIds.buildFlagsRecyclerView)
                .apply {
                    adapter = buildFlagsAdapter
                    layoutManager = LinearLayoutManager(this@RemoteConfigViewerActivity)
                    isNestedScrollingEnabled = false
                }
        findViewById<TextView>(ViewIds.buildFlagsButton)
                .setOnClickListener {
                    when (findViewById<RecyclerView>(ViewIds.buildFlagsRecyclerView).visibility) {
                        View.VISIBLE -> findViewById<RecyclerView>(ViewIds.buildFlagsRecyclerView).visibility = View.GONE
                        View.GONE -> findViewById<RecyclerView>(ViewIds.buildFlagsRecyclerView).visibility = View.VISIBLE
                    }
                }
    }

    override fun openLaunchScreen() {
        val intent = Intent(this, LaunchActivity::class.java).apply {
            // NEW_TASK together with CLEAR_TASK removes the existing task, including this
            // activity, so the launch activity starts as the root of a new task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check prevents an UninitializedPropertyAccessException if the activity is destroyed
        // before injection assigned the presenter.
        if (::presenter.isInitialized) {
            presenter.dispose()
        }

    }

}
