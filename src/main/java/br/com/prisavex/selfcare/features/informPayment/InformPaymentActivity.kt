/*
 * Hosts the payment-reporting screen. onCreate injects the presenter, hands it the flow and
 * eligibility read from the intent extras, and then calls start. The presenter answers through the
 * InformPaymentView methods, each of which sets the toolbar title or swaps one fragment into
 * sheet_container. Back navigation leaves with RESULT_OK while a SentReceiptFragment is showing,
 * and otherwise pops the back stack or closes.
 */
package br.com.prisavex.selfcare.features.informPayment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.features.informPayment.calendar.CalendarFragment
import br.com.prisavex.selfcare.features.informPayment.injection2.ActivityComponent
import br.com.prisavex.selfcare.features.informPayment.injection2.PaymentModule
import br.com.prisavex.selfcare.features.informPayment.sentreceipt.SentReceiptFragment
import br.com.prisavex.selfcare.model.PaymentEligibility as Eligible
import br.com.prisavex.selfcare.util.FragmentUtils
import java.io.Serializable
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_inform_payment.*

class InformPaymentActivity : AppCompatActivity(), InformPaymentView {

    @Inject
    lateinit var presenter: InformPaymentPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inform_payment)
        setSupportActionBar(toolbar)
        // Injection has to come before the presenter is used below, because the lateinit field
        // stays unset until inject runs.
        ActivityComponent
            .builder()
            .setAppComponent(App.getAppComponent(this))
            .setModule(PaymentModule(this))
            .build()
            .inject(this)
        // With no extras or no PARAM_FLOW, the presenter gets no flow, so the shown presenter's
        // start draws nothing and the container stays empty.
        intent.extras?.let {
            if (it.containsKey(PARAM_FLOW)) {
                presenter.setFlow(it[PARAM_FLOW] as Flow)
            }
            if (it.containsKey(PARAM_ELIGIBILITY)) {
                (it[PARAM_ELIGIBILITY] as Eligible?)?.let { eligibility -> presenter.setEligibility(eligibility) }
            }
        }
        presenter.start()
    }

    override fun showInformPayment(flow: Flow) {
        replaceFragment(SentReceiptFragment.newInstance(flow))
    }

    override fun showInformPaymentAt(flow: Flow, days: Int) {
        replaceFragment(SentReceiptFragment.newInstance(flow, days))
    }

    override fun showCustomerWord(flow: Flow) {
        replaceFragment(SentReceiptFragment.newInstance(flow))
    }

    override fun showPaidConfirmation(flow: Flow) {
        replaceFragment(CalendarFragment.newInstance(flow))
    }

    override fun setTitle(@StringRes titleId: Int) {
        supportActionBar?.setTitle(titleId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // Leaving from the receipt screen reports RESULT_OK to a caller that used
        // startActivityForResult; any other fragment finishes without setting a result, so that
        // caller gets the default cancelled result.
        if (supportFragmentManager.findFragmentById(R.id.sheet_container) is SentReceiptFragment) {
            setResult(Activity.RESULT_OK)
            finish()
            return
        }
        if (supportFragmentManager.backStackEntryCount > 1) supportFragmentManager.popBackStack() else finish()
    }

    // Every view method goes through here, so all screens share sheet_container; the false flag is
    // passed to FragmentUtils as is.
    private fun replaceFragment(fragment: Fragment) {
        FragmentUtils.showFragment(
            supportFragmentManager,
            R.id.sheet_container,
            fragment,
            false
        )
    }

    enum class Flow {
        INFORM_PAYMENT, CUSTOMERS_WORD_WILL_PAY, CUSTOMERS_WORD_I_PAID,
        CUSTOMERS_WORD_RECEIPT_SENT, REGISTER_CONTACT, CUSTOMERS_WORD_HAS_PENDING_COMMITMENT
    }

    companion object {
        private const val PARAM_FLOW = "PARAM_FLOW"
        private const val PARAM_ELIGIBILITY = "PARAM_ELIGIBILITY"

        @JvmStatic
        fun start(
            context: Activity,
            flow: Flow,
            eligibility: Eligible?
        ) {
            val intent = Intent(context, InformPaymentActivity::class.java)
            intent.putExtra(PARAM_FLOW, flow)
            // The cast lets a null eligibility go in as a Serializable extra; onCreate reads it
            // back and skips it when it is null.
            intent.putExtra(PARAM_ELIGIBILITY, eligibility as Serializable?)
            // Request code 111 identifies this launch in the caller's onActivityResult.
            context.startActivityForResult(intent, 111)
        }

        /**
         * This variant sends no eligibility and uses startActivity, so no result comes back, and
         * the INFORM_PAYMENT branch sees no pending commitment and no wait days.
         */
        @JvmStatic
        fun start(context: Context, flow: Flow) {
            val intent = Intent(context, InformPaymentActivity::class.java)
            intent.putExtra(PARAM_FLOW, flow)
            context.startActivity(intent)
        }

    }
}
