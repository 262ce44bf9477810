package br.com.prisavex.features.authenticator.toolbox.base.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import br.com.prisavex.features.authenticator.toolbox.databinding.ActivityAuthBaseBinding

/**
 * Base of the toolbox's authentication screens: a toolbar over one content area that shows the
 * screen's fragments ([showFragment]). The fragment on screen reports back presses to analytics
 * through [setAnalyticsListener].
 */
abstract class AuthenticationActivity : AppCompatActivity() {

    /** Screens without a toolbar set this to false before onCreate. */
    open var showToolbar: Boolean = true

    /** When true, back pops the fragment back stack before it closes the screen. */
    open val shouldPopFragment: Boolean = true

    lateinit var binding: ActivityAuthBaseBinding
        private set

    private var analyticsListener: AnalyticsListeners? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuthBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (showToolbar) {
            setSupportActionBar(binding.toolbar)
            onBuildToolbar(binding.toolbar)
        } else {
            binding.toolbar.visibility = View.GONE
        }
    }

    /** Sets up the toolbar; its navigation button acts as back. */
    open fun onBuildToolbar(toolbar: Toolbar) {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    fun setAnalyticsListener(listener: AnalyticsListeners) {
        analyticsListener = listener
    }

    /** Shows [fragment] in the content area, on the back stack when [addToBackStack] is true. */
    @JvmOverloads
    fun showFragment(fragment: Fragment, addToBackStack: Boolean = true) {
        val transaction = supportFragmentManager.beginTransaction()
            .replace(binding.content.id, fragment)
        if (addToBackStack) {
            transaction.addToBackStack(fragment.javaClass.name)
        }
        transaction.commit()
    }

    /** Called on every back press, before the fragment is popped or the screen closes. */
    open fun onBack() {}

    override fun onBackPressed() {
        analyticsListener?.onBackPressed()
        onBack()
        if (shouldPopFragment && supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }
}
