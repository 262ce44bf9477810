/*
 * Hosts every screen of the stoken authorization flow in one fragment container. In onCreate it
 * builds a Dagger component that fills the presenter and analytics fields, then asks the presenter
 * for the first screen, which comes back through showPreAuthorization. The other show methods are
 * called without the presenter, and each replaces the container's fragment. A back press, from the
 * key or the toolbar's home item, sends an analytics event for the current screen, then pops the
 * back stack or closes the activity.
 */
package br.com.prisavex.selfcare.features.settings.stokenAuthorization

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ResourceIds.ViewIds
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.deprecated.helper.FragmentTransactions
import br.com.prisavex.selfcare.features.login.stepper.view.component.ErrorFragment
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.di.ActivityComponent
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.di.PresenterModule
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.information.InformationFragment
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.posAuthorization.PosAuthorizationFragment
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.preAuthorization.PreAuthorizationFragment
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.success.SuccessFragment
import br.com.prisavex.selfcare.features.settings.stokenAuthorization.injection.StokenValidationFragment
import javax.inject.Inject

class StokenAuthorizationActivity : AppCompatActivity(), StokenAuthorizationView {

    /**
     * Set by the inject call in onCreate, as is analytics; reading either one earlier throws
     * because both are lateinit.
     */
    @Inject
    lateinit var presenter: StokenAuthorizationPresenter

    @Inject
    lateinit var analytics: EventTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stoken_authorization)
        setSupportActionBar(findViewById<Toolbar>(ViewIds.toolbar))

        // Injection must finish before the next line uses the lateinit presenter, and the module
        // hands this activity to the presenter as its view.
        ActivityComponent.builder()
                .appComponent(App.getAppComponent(this))
                .presenterModule(PresenterModule(this))
                .build()
                .inject(this)

        presenter.loadInitialScreen()
    }

    override fun showPreAuthorization() {
        FragmentTransactions.replaceFragment(supportFragmentManager,
                R.id.fragment_container,
                PreAuthorizationFragment.newInstance())
    }

    fun showAuthorizationInformation() {
        FragmentTransactions.replaceFragment(supportFragmentManager,
                R.id.fragment_container,
                InformationFragment.newInstance())
    }

    fun showValidation() {
        FragmentTransactions.replaceFragment(supportFragmentManager,
                R.id.fragment_container,
                StokenValidationFragment.newInstance())
    }

    fun showPosAuthorization(deviceChildName: String, stoken: String) {
        FragmentTransactions.replaceFragment(supportFragmentManager,
                R.id.fragment_container,
                PosAuthorizationFragment.newInstance(deviceChildName, stoken))
    }

    fun showAuthorizationSuccess(deviceChildName: String) {
        FragmentTransactions.replaceFragment(supportFragmentManager,
                R.id.fragment_container,
                SuccessFragment.newInstance(deviceChildName))
    }

    /**
     * Puts the message and title in an ErrorFragment in place of the current screen; onBackPressed
     * sends no event for it.
     */
    fun showMessage(message: String, title: String){
        FragmentTransactions.replaceFragment(supportFragmentManager,
                R.id.fragment_container,
                ErrorFragment.newInstance(message, title))
    }

    override fun onBackPressed() {
        // The count is read before any pop, so the choice below uses the count from when back was
        // pressed.
        val backstackEntryCount = supportFragmentManager.backStackEntryCount

        // The last fragment in the manager's list is taken as the visible screen, and a type not
        // listed here, such as ErrorFragment, sends nothing.
        when (supportFragmentManager.fragments.last()) {
            is PreAuthorizationFragment -> analytics.setHashFromResource(R.string.stoken_pre_authorization_back).send()
            is InformationFragment -> analytics.setHashFromResource(R.string.stoken_authorization_information_back).send()
            is StokenValidationFragment -> analytics.setHashFromResource(R.string.stoken_validation_back).send()
            is PosAuthorizationFragment -> analytics.setHashFromResource(R.string.stoken_pos_authorization_back).send()
            is SuccessFragment -> analytics.setHashFromResource(R.string.stoken_authorization_success_back).send()
        }

        // With one entry or none the activity closes instead of popping; for example, a count of 3
        // pops to 2, while a count of 1 finishes.
        if (backstackEntryCount <= 1) {
            finish()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow takes the same path as the back key, including its analytics
        // event, and the superclass result is still returned.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    companion object {
        @JvmStatic
        fun start(caller: Activity, requestCode: Int) {
            // The activity is launched for a result, so the caller gets requestCode back in
            // onActivityResult when this activity finishes.
            caller.startActivityForResult(Intent(caller, StokenAuthorizationActivity::class.java), requestCode)
        }
    }
}
