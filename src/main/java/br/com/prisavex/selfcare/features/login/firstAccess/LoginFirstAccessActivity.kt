/*
 * First-access screen that is opened for a result. onCreate inflates the layout, installs the
 * toolbar and injects the presenter through a Dagger component, then starts the presenter, which
 * has the activity arm the start button. Tapping that button returns RESULT_OK with
 * START_LOGIN_FROM_FIRST_ACCESS set to true.
 */
package br.com.prisavex.selfcare.features.login.firstAccess

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.features.login.firstAccess.di.DaggerFirstAccessComponent
import br.com.prisavex.selfcare.features.login.provider.LoginFirstAccessModule
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_login_first_access.*

class LoginFirstAccessActivity : AppCompatActivity(), FirstAccessView {

    companion object Launcher {
        fun start(activity: Activity, requestCode: Int) {
            // The caller gets this requestCode back in its onActivityResult, together with this
            // screen's result.
            activity.startActivityForResult(Intent(activity, LoginFirstAccessActivity::class.java), requestCode)
        }
    }

    @Inject
    lateinit var presenter: FirstAccessPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_first_access)

        setSupportActionBar(toolbar)

        // Injection must finish before presenter.start below, because the lateinit presenter
        // throws if it is read while unset.
        DaggerFirstAccessComponent.builder()
                .appComponent(App.getAppComponent(this))
                .loginFirstAccessModule(LoginFirstAccessModule(this))
                .build().inject(this)

        presenter.start()
    }

    override fun showStartButton() {
        bt_start.setOnClickListener {
            finishWithResult()
        }
    }

    fun finishWithResult() {
        val intent = Intent()
        intent.putExtra("START_LOGIN_FROM_FIRST_ACCESS", true)

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // No setResult is called here, so the caller receives RESULT_CANCELED.
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
