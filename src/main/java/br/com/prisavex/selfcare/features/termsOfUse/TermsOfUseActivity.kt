/*
 * Shows the terms of use in a WebView, with the app version and a close button. onCreate inflates
 * the layout, injects the presenter and tracker, sends an analytics hit, then asks the presenter
 * to load. The presenter calls back into the TermsOfUseView methods here to toggle a single
 * loading dialog, render the HTML or show an error dialog whose retry calls loadTerms again.
 * onDestroy releases the presenter's work.
 */
package br.com.prisavex.selfcare.features.termsOfUse

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.BuildConfig
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.components.ErrorScreenDialog
import br.com.prisavex.selfcare.features.termsOfUse.di.DaggerTermsOfUseComponent
import br.com.prisavex.selfcare.features.termsOfUse.di.TermsOfUseModule
import br.com.prisavex.selfcare.ui.component.LoadingDialog
import javax.inject.Inject

class TermsOfUseActivity : AppCompatActivity(), TermsOfUseView {

    companion object {
        /**
         * JvmStatic lets Java callers call TermsOfUseActivity.start(context) with no Companion
         * prefix.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, TermsOfUseActivity::class.java))
        }
    }

    @Inject
    lateinit var presenter: TermsOfUsePresenter

    @Inject
    lateinit var analytics: EventTracker

    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_user_terms)

        // Injection must finish before presenter.loadTerms below, since reading an unset lateinit
        // field throws.
        DaggerTermsOfUseComponent.builder()
            .setAppComponent(App.getAppComponent(this))
            .setModule(TermsOfUseModule(this))
            .build()
            .inject(this)

        findViewById<ImageView>(ViewIds.id.btn_close).setOnClickListener { finish() }
		findViewById<TextView>(ViewIds.id.tv_title).text = getString(R.string.title_user_terms)
        // The version_mask format receives the version name and then the version code as a string.
        findViewById<TextView>(ViewIds.id.txtAppVersion).text = String.format(getString(R.string.version_mask), BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE.toString())

        analytics
            .setHashFromResource(R.string.gtm_mysky_use_terms)
            .send()

        presenter.loadTerms()
    }

    override fun showHtml(html: String) {
        findViewById<WebView>(ViewIds.id.webView).loadData(html, "text/html; charset=UTF-8", null)
    }

    override fun showLoading() {
        // Dismisses any dialog still showing before replacing it, so the reference never loses
        // track of a visible dialog.
        if (loadingDialog?.isShowing == true) hideLoading()
        loadingDialog = LoadingDialog(this)
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * Close ends the screen; retry dismisses this dialog and starts a fresh load, which shows its
     * own loading dialog.
     */
    override fun showError(error: Throwable) {
        ErrorScreenDialog
            .create(this, "")
            .setErrorFromThrowable(error)
            .setCloseListener(object : ErrorScreenDialog.OnCloseListener {
                override fun onCloseClicked() {
                    finish()
                }
            })
            .setRetryListener(object : ErrorScreenDialog.OnRetryListener {
                override fun onRetryClicked(dialog: ErrorScreenDialog) {
                    dialog.dismiss()
                    presenter.loadTerms()
                }
            }).show()
    }

    override fun onDestroy() {
        // The isInitialized check keeps teardown from throwing if onCreate ended before injection
        // set the presenter.
        if (this::presenter.isInitialized) presenter.dispose()
        super.onDestroy()
    }

}
