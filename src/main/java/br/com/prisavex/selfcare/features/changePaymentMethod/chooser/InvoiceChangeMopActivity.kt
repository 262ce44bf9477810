/*
 * Hosts the change-payment-method flow. It reads an optional payment method key from its launch
 * intent, injects a ChangeMopPresenter and starts it. It then serves as both the presenter's view
 * and the navigator that child screens use to swap fragments into the sheet container and to
 * retitle the toolbar. Back navigation pops fragments until at most one back stack entry is left,
 * then closes the activity. Errors show a dialog whose retry restarts the presenter with the same
 * key.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.chooser

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.components.ErrorScreenDialog
import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.di.ChooserPresenterFactory
import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.di.DaggerInvoiceChangeMopComponent
import br.com.prisavex.selfcare.ui.component.LoadingDialog
import br.com.prisavex.selfcare.util.FragmentUtils
import javax.inject.Inject

class InvoiceChangeMopActivity : AppCompatActivity(), ChangeMopNavigator, ChangeMopView {

    companion object Launcher{

        /**
         * Wraps the key in a nested Bundle under PAYMENT_METHOD_BUNDLE, and readPaymentMethod must
         * read the same two keys. A null paymentMethod makes the presenter look the type up
         * itself.
         */
        @JvmStatic
        fun launch(context: Activity, paymentMethod: String?){
            val arguments = Bundle()
            val intent = Intent(context, InvoiceChangeMopActivity::class.java)
            arguments.putString("PAYMENT_METHOD_KEY", paymentMethod)
            intent.putExtra("PAYMENT_METHOD_BUNDLE", arguments)
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var presenter: ChangeMopPresenter

    @Inject
    lateinit var analytics: EventTracker

    /**
     * Created on the first showLoading and reused afterwards. hideLoading only hides it, and
     * onDestroy dismisses it.
     */
    private var progressDialog: LoadingDialog? = null

    /**
     * Built from this activity in injectDependencies and handed to the Dagger component.
     */
    private lateinit var module: ChooserPresenterFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_default_toolbar_home)
        // Runs after setContentView and before start: start calls setupToolbar, which needs the
        // layout's views, and presenter is lateinit until injection.
        injectDependencies()
        presenter.start(readPaymentMethod())
    }

    /**
     * Returns null if either the bundle or the key is missing, which sends start to the
     * customer-details lookup.
     */
    private fun readPaymentMethod(): String? = intent.getBundleExtra("PAYMENT_METHOD_BUNDLE")?.getString("PAYMENT_METHOD_KEY")

    private fun injectDependencies() {
        module = ChooserPresenterFactory(this)

        DaggerInvoiceChangeMopComponent.newBuilder().setAppComponent(App.getAppComponent(this)).setModule(module).build().inject(this)
    }

    /**
     * Called by the presenter at start. The close icon goes through onBackPressed, so it pops a
     * fragment or finishes.
     */
    override fun setupToolbar() {
        findViewById<TextView>(ViewIds.id.tv_title).text = getString(R.string.change_payment_method_title)
        findViewById<ImageView>(ViewIds.id.btn_close).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.close_android))
        findViewById<ImageView>(ViewIds.id.btn_close).setOnClickListener { onBackPressed() }
    }

    /**
     * Child fragments call this to replace the title and the icon set in setupToolbar.
     */
    override fun updateToolbar(title: Int, icon: Int) {
        findViewById<ImageView>(ViewIds.id.btn_close).setImageDrawable(ContextCompat.getDrawable(this, icon))
        findViewById<TextView>(ViewIds.id.tv_title).text = getString(title)
    }

    /**
     * The dialog is dismissed before super so it is not left attached to a destroyed window. The
     * presenter then cancels any request still running.
     */
    override fun onDestroy() {
        progressDialog?.dismiss()
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun showLoading() {
        if (progressDialog == null) {
            progressDialog = LoadingDialog(this)
        }
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.hide()
    }

    /**
     * The billet screen is the fallback for the BILLET and UNDEFINED types.
     */
    override fun showDefaultFragment() {
        showFragment(MopBilletFragment(), false)
    }

    override fun showFragment(fragment: Fragment) {
        showFragment(fragment, false)
    }

    /**
     * Every fragment change, from the presenter or from child options, goes into the
     * sheet_container view.
     */
    override fun showFragment(fragment: Fragment, addToBackStack: Boolean) {
        FragmentUtils.showFragment(supportFragmentManager, findViewById<RelativeLayout>(ViewIds.id.sheet_container).id, fragment, addToBackStack)
    }

    /**
     * Retry rereads the key from the intent and reruns start, so it repeats the same path as the
     * first launch.
     */
    override fun showError(exception: Throwable) {
        val errorScreenDialg = ErrorScreenDialog.create(this, getString(R.string.change_payment_method_title))
            .setErrorFromThrowable(exception)

        errorScreenDialg
            .setAnalytics(analytics)
            .setRetryListener(object : ErrorScreenDialog.OnRetryListener {
                override fun onRetryClicked(dialog: ErrorScreenDialog) {
                    presenter.start(readPaymentMethod())
                    dialog.dismiss()
                }
            }
            ).trackAndShow(getString(R.string.gtm_change_mop_debit_origin))
    }

    /**
     * Pops only while more than one entry exists. For example, 2 entries pop down to 1, and with 1
     * or 0 entries the activity finishes instead.
     */
    override fun onBackPressed() {
        val fragmentManager = supportFragmentManager
        if (fragmentManager.backStackEntryCount > 1) supportFragmentManager.popBackStack()
        else {
            finish()
        }
    }
}
