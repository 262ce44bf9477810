/*
 * Hosts the web authorization flow: it injects its dependencies, asks the presenter to start, and
 * swaps the pre-authorization, validation and success fragments into one container. The caller's
 * AuthType arrives through the intent and is passed to each fragment as it is shown. Back
 * navigation first logs an event named after the last fragment, then either closes the activity or
 * pops the back stack.
 */
package br.com.prisavex.selfcare.features.settings.webAuthorization

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.deprecated.helper.FragmentTransactions
import br.com.prisavex.selfcare.features.settings.webAuthorization.activity.PreAuthorizationFragment
import br.com.prisavex.selfcare.features.settings.webAuthorization.analytics.AuthSuccessFragment
import br.com.prisavex.selfcare.features.settings.webAuthorization.presentation.WebValidationFragment
import br.com.prisavex.selfcare.features.settings.webAuthorization.presenter.WebAuthModule
import br.com.prisavex.selfcare.features.settings.webAuthorization.presenter.WebAuthorizationActivityComponent
import javax.inject.Inject

class WebAuthorizationActivity : AppCompatActivity(), WebAuthorizationView {

    @Inject
    lateinit var analytics: EventTracker

    companion object {
        @JvmStatic
        fun start(activity: Activity, type: AuthType, requestCode: Int) {
            Intent(activity, WebAuthorizationActivity::class.java).let {
                it.putExtra("AUTH_TYPE", type)
                activity.startActivityForResult(it, requestCode)
            }
        }
    }

    @Inject
    lateinit var presenter: WebAuthorizationPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_authorization)
        setSupportActionBar(findViewById<Toolbar>(ViewIds.Id.toolbar))

        // Injection has to finish before presenter.start() below, because presenter and analytics
        // are lateinit and throw if read earlier.
        WebAuthorizationActivityComponent.builder().setAppComponent(App.getAppComponent(this))
            .setModule(WebAuthModule(this)).build().inject(this)

        presenter.start()
    }

    override fun showFragment() {
        val fragmentManager = supportFragmentManager
        // Reads the AUTH_TYPE extra that start() sets. The !! throws if the activity was launched
        // with no extras. The safe cast yields null if the extra is missing or is not an AuthType.
        FragmentTransactions.replaceFragment(
                fragmentManager,
                R.id.fragment_container,
                PreAuthorizationFragment.newInstance(intent.extras!!.get("AUTH_TYPE") as? AuthType)
        )
    }

    override fun onBackPressed() {
        val backStackCount = supportFragmentManager.backStackEntryCount
        // last() throws when no fragment is attached, so this relies on a fragment already being
        // shown.
        val lastFragment = supportFragmentManager.fragments.last()


        if (lastFragment is PreAuthorizationFragment) {
            analytics.setHashFromResource(R.string.stoken_pre_authorization_back).send()
        } else if (lastFragment is WebValidationFragment) {
            analytics.setHashFromResource(R.string.stoken_validation_back).send()
        } else if (lastFragment is AuthSuccessFragment) {
            analytics.setHashFromResource(R.string.stoken_authorization_success_back).send()
        }

        // With one or no back stack entries the activity closes: a count of 1 finishes it, while a
        // count of 2 pops back to the previous fragment.
        if (backStackCount <= 1) {
            finish()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    fun showValidation(authType: AuthType?) {
        FragmentTransactions.replaceFragment(
                supportFragmentManager,
                R.id.fragment_container,
                WebValidationFragment.newInstance(authType)
        )
    }

    fun showSuccess(authType: AuthType?) {
        FragmentTransactions.replaceFragment(
                supportFragmentManager,
                R.id.fragment_container,
                AuthSuccessFragment.newInstance(authType)
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up button runs the same back logic, including its analytics event.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    enum class AuthType {
        TYPE_SKY_WEB,
        TYPE_PARTNER_WEB,
        TYPE_PARTNER_APP
    }
}
