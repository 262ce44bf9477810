package br.com.prisavex.features.authenticator.toolbox.base.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import br.com.prisavex.design.error.ErrorComponent
import br.com.prisavex.features.authenticator.toolbox.databinding.ActivityAuthBaseBinding
import br.com.prisavex.models.authentication.CustomerModel
import br.com.prisavex.selfcare.ui.component.LoadingDialog
import x.RequestState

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

    private var loading: LoadingDialog? = null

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

    /**
     * Shows [fragment] in the content area: as the screen's base when [addAsBase] is true, else on
     * the back stack above the fragment shown before.
     */
    @JvmOverloads
    fun showFragment(fragment: Fragment, addAsBase: Boolean = false) {
        val transaction = supportFragmentManager.beginTransaction()
            .replace(binding.content.id, fragment)
        if (!addAsBase) {
            transaction.addToBackStack(fragment.javaClass.name)
        }
        transaction.commit()
    }

    /** Called on every back press, before the fragment is popped or the screen closes. */
    open fun onBack() {}

    override fun onBackPressed() {
        analyticsListener?.onBackPressed()
        onBack()
        if (shouldPopFragment && supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    /** Shows or hides the blocking progress while a request runs. */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            loading = loading ?: LoadingDialog(this).also { it.show() }
        } else {
            loading?.dismiss()
            loading = null
        }
    }

    /** Shows the error screen of [type] over the content; its button runs [onTryAgain]. */
    @JvmOverloads
    fun showError(type: ErrorComponent.ErrorType, onTryAgain: () -> Unit = {}) {
        setLoading(false)
        binding.content.showError { error ->
            error.setError(type)
            error.setAction(onTryAgain)
            Unit
        }
    }

    /** Shows the content again after an error. */
    fun showContent() {
        binding.content.resetFlipper()
    }

    /** Shows the progress of a request: loading while it runs, the error screen when it fails. */
    fun handleResultState(state: RequestState<*>) {
        setLoading(state is RequestState.Loading)
        if (state is RequestState.Error) {
            showError(ErrorComponent.ErrorType.fromThrowable(state.value))
        }
    }

    /** The customer that the screen's start() put under EXTRA_CUSTOMER; null when none was given. */
    protected fun customerExtra(): CustomerModel? = if (Build.VERSION.SDK_INT >= 33) {
        intent.getParcelableExtra("EXTRA_CUSTOMER", CustomerModel::class.java)
    } else {
        @Suppress("DEPRECATION")
        intent.getParcelableExtra<Parcelable>("EXTRA_CUSTOMER") as? CustomerModel
    }
}
