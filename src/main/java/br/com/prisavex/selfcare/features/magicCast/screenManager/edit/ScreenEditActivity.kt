/*
 * Lets the user enter a name for one cast screen. onCreate injects the tracker and presenter,
 * passes the screen id from the launching intent to the presenter, and wires the close, submit and
 * text-change listeners. The presenter answers through showNameError, which shows a warning and a
 * warning field background, or through onNameAccepted, which closes the screen. onDestroy disposes
 * the presenter's subscriptions.
 */
package br.com.prisavex.selfcare.features.magicCast.screenManager.edit

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.features.magicCast.screenManager.edit.di.ScreenEditComponent
import br.com.prisavex.selfcare.features.magicCast.screenManager.edit.di.ScreenEditModule
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_magic_cast_edit.*

class ScreenEditActivity : AppCompatActivity(), ScreenEditView {

    @Inject
    lateinit var analytics: EventTracker
    @Inject
    lateinit var presenter: ScreenEditPresenter

    companion object {
        /**
         * Intent extra key a caller must set to pass the screen id; without it the presenter keeps
         * its initial id.
         */
        private const val EXTRA_SCREEN_ID = "SCREEN_ID"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_magic_cast_edit)

        // Injection must finish here, before the presenter and analytics fields are read below, or
        // reading them throws as uninitialized lateinit properties.
        ScreenEditComponent.builder()
                .setAppComponent(App.getAppComponent(this))
                .setModule(ScreenEditModule(this))
                .build()
                .handle(this)

        if (intent.hasExtra(EXTRA_SCREEN_ID)) {
            val screenId = intent.getStringExtra(EXTRA_SCREEN_ID)
            presenter.setScreenId(screenId)
        }

        analytics.setHashFromResource(R.string.gtm_magic_cast_edit_device_page).send()

        close_button.setOnClickListener {
            finish()
        }

        bt_enter.setOnClickListener {
            // Sends the raw text; the emptiness check and the register call both happen in the
            // presenter.
            presenter.submitDeviceName(et_device.text.toString())
        }

        et_device.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Because this runs on every edit, a shown warning lasts only until the user types
                // again.
                clearNameError()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

    }

    override fun showNameError() {

        analytics.setHashFromResource(R.string.gtm_magic_cast_edit_device_error).send()

        tv_device_name_invalid.visibility = View.VISIBLE
        et_device.setBackgroundResource(R.drawable.background_login_sheet_field_warning)
    }

    fun clearNameError() {
        tv_device_name_invalid.visibility = View.GONE
        et_device.setBackgroundResource(R.drawable.background_login_sheet_field)
    }

    override fun onNameAccepted() {

        analytics.setHashFromResource(R.string.gtm_magic_cast_edit_device_continue).send()

        finish()
    }

    override fun onDestroy() {
        // Keeps onDestroy from throwing if the activity is destroyed before injection has assigned
        // the presenter.
        if (this::presenter.isInitialized)
            presenter.dispose()
        super.onDestroy()
    }
}
