/*
 * Shows the authenticator onboarding tutorial as a two-page pager and reports the outcome to the
 * activity that launched it through a result code. Launcher.start puts an AuthenticatorDTO into
 * the intent under "LOGIN_DTO" and starts this activity for a result. onCreate injects the
 * presenter and analytics, passes the extra to the presenter and calls render. render calls back
 * trackTutorialView and setupPager. cancel and confirm each set a result with an empty Intent and
 * finish.
 */
package br.com.prisavex.selfcare.features.login.authenticator.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.AppResources.ViewIds
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.features.login.authenticator.onboarding.injection.AuthenticatorOnBoardingComponentImpl
import br.com.prisavex.selfcare.features.login.authenticator.onboarding.injection.OnBoardingModule
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDTO
import javax.inject.Inject
import support.chat.web.ChatWebView

/**
 * This Activity is responsible for show some tutorials screens
 */
class AuthenticatorOnBoardingActivity : AppCompatActivity(), AuthenticatorOnBoardingView {

    lateinit var presenter: AuthenticatorOnBoardingPresenter
        @Inject set

    lateinit var analytics: EventTracker
        @Inject set

    private val chatWebView = ChatWebView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authenticator_onboarding)
        setSupportActionBar(this.findViewById(ViewIds.toolbar))

        // Toolbar navigation goes through cancel, so the caller receives RESULT_CANCELED.
        this.findViewById<Toolbar>(ViewIds.toolbar)?.setNavigationOnClickListener { cancel() }

        // Fills the lateinit presenter and analytics fields. It must run before the presenter
        // calls below, or reading either field throws UninitializedPropertyAccessException.
        AuthenticatorOnBoardingComponentImpl.builder()
            .appComponent(App.getAppComponent(this))
            .module(OnBoardingModule(this))
            .build()
            .inject(this)

        // The key must match the one written in Launcher.start. A missing or non-DTO extra is
        // ignored by the presenter.
        presenter.restoreDto(intent.getSerializableExtra("LOGIN_DTO"))
        presenter.render()
    }

    fun cancel() {
        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
    }

    override fun trackTutorialView(sessionId: String?) {
        analytics.setHashFromResource(R.string.authenticator_tda_tutorial)
            .putStringParam(R.string.session_id_parameter, sessionId)
            .send()
    }

    override fun setupPager(authenticatorDTO: AuthenticatorDTO) {
        // The adapter keeps the DTO and hands it to each page fragment it creates.
        val adapter = StepsPagerAdapter(authenticatorDTO, supportFragmentManager)
        val pager = findViewById<ViewPager>(ViewIds.view_pager)
        pager.adapter = adapter
    }

    fun confirm() {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Finishes without calling setResult, so the caller gets the default RESULT_CANCELED.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object Launcher {
        /**
         * The caller compares this value in onActivityResult to recognise results from this
         * screen.
         */
        const val REQUEST_CODE = 1023

        fun start(activity: Activity?, authenticatorDTO: AuthenticatorDTO) {
            // A null activity makes start return without launching anything.
            val intent = Intent(activity ?: return, AuthenticatorOnBoardingActivity::class.java)
            intent.putExtra("LOGIN_DTO", authenticatorDTO)
            activity?.startActivityForResult(intent, REQUEST_CODE)
        }
    }

}
