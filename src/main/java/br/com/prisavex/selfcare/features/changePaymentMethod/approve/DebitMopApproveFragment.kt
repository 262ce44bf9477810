/*
 * Hosts the final confirmation screen after a debit account has been chosen for payment. Its
 * MopDebit travels in the fragment arguments set by newInstance, and the presenter reads them back
 * to call the ApproveView methods here. Dependencies are injected in onViewCreated, so the
 * presenter and analytics fields stay unset until then. Analytics events go out once when the page
 * is shown and again when the confirm button is pressed, which then opens the app's tab intent.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.approve

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.ChangeMopNavigator
import br.com.prisavex.selfcare.features.changePaymentMethod.credit.component.CreditPresenterModule as ApproveModule
import br.com.prisavex.selfcare.features.changePaymentMethod.credit.component.SummaryComponentImpl as DaggerApproveComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_debit_mop_approve.debit_mop_approve_data_account as accountField
import kotlinx.android.synthetic.main.fragment_debit_mop_approve.debit_mop_approve_data_agency as agencyField
import kotlinx.android.synthetic.main.fragment_debit_mop_approve.debit_mop_approve_data_bank as bankField
import kotlinx.android.synthetic.main.fragment_debit_mop_approve.debit_mop_confirmation_button

class DebitMopApproveFragment : Fragment(), ApproveView {

    @Inject lateinit var presenter: ApprovePresenter
    @Inject lateinit var analytics: EventTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_debit_mop_approve, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before analytics or presenter are used, or the lateinit fields throw.
        injectDependencies()
        // The page-view event is sent on every onViewCreated, so recreating the view sends it
        // again.
        analytics.setHashFromResource(R.string.gtm_change_mop_debit_approve_page)
            .putStringParam(R.string.gtm_parameter_funnel_name, getString(R.string.gtm_change_mop_page_parameter_funnel_value))
            .putStringParam(R.string.gtm_parameter_step_funnel, getString(R.string.gtm_change_mop_page_parameter_step_success))
            .putStringParam(R.string.gtm_param_type_success, getString(R.string.gtm_param_type_success_value))
            .send()
        // With no arguments the presenter is never called, so even the toolbar is not updated.
        arguments?.let {
            presenter.initialize(arguments)
        }
    }

    private fun injectDependencies() {
        // The component and module are imported under approve-specific aliases. The module
        // receives this fragment before inject fills both @Inject fields.
        DaggerApproveComponent.builder()
            .appComponent(App.getAppComponent(context))
            .module(ApproveModule(this))
            .build()
            .inject(this)
    }

    override fun showConfirmButton(bankName: String) {
        // The click listener is attached only here, so the button does nothing unless the
        // presenter had a MopDebit to show.
        debit_mop_confirmation_button.setOnClickListener {
            analytics.setHashFromResource(R.string.gtm_change_mop_debit_approve_event_button)
                .putStringParam(R.string.gtm_param_type_success, getString(R.string.gtm_change_mop_page_parameter_step_success))
                .putStringParam(R.string.gtm_param_button_name, getString(R.string.gtm_param_type_button_home))
                .putStringParam(R.string.gtm_change_mop_debit_register_event_parameter_bank, bankName)
                .send()
            // The tab intent is started without finishing the host activity.
            val intent = App.getTabIntent(context)
            startActivity(intent)
        }
    }

    override fun showToolbar(toolbarTitle: Int, iconCloseId: Int) {
        // The toolbar is changed only when the host activity implements ChangeMopNavigator. With
        // any other host, or none, the call does nothing.
        activity?.let { context ->
            if (context is ChangeMopNavigator) {
                context.updateToolbar(toolbarTitle, iconCloseId)
            }
        }
    }

    override fun showAccount(bankName: String, agency: String, account: String, digitAccount: String) {
        showBankAndAccount(bankName, account, digitAccount)
        // The agency string has one argument, while the digit variant below takes two, for example
        // agency and digit.
        agencyField.text = getString(R.string.change_payment_mop_debit_approve_data_agency, agency)
    }

    override fun showAccountWithDigit(bankName: String, agency: String, agencyDigit: String, account: String, digitAccount: String) {
        showBankAndAccount(bankName, account, digitAccount)
        agencyField.text = getString(R.string.change_payment_mop_debit_approve_data_agency_digit, agency, agencyDigit)
    }

    /**
     * Shared by both account variants so bank and account formatting stays in one place.
     */
    private fun showBankAndAccount(bankName: String, accountNumber: String, accountDigit: String) {
        bankField.text = getString(R.string.change_payment_mop_debit_approve_data_bank,
            bankName)
        accountField.text = getString(R.string.change_payment_mop_debit_approve_data_account,
            accountNumber, accountDigit)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Use this instead of the constructor so the MopDebit is stored under the key the
         * presenter reads.
         */
        fun newInstance(mopDebit: MopDebit): DebitMopApproveFragment {
            val bundle = Bundle()
            bundle.putSerializable("PARAM_MOP", mopDebit)
            return DebitMopApproveFragment().apply {
                arguments = bundle
            }
        }
    }
}
