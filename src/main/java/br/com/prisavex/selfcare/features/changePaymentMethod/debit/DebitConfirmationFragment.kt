/*
 * Shows the final screen of the debit change. When its view is created, it injects its presenter
 * and tracker, sends a page-view analytics event, and passes the bank name from its arguments to
 * the presenter. The presenter answers through showBankName, which wires the confirmation button
 * to send a click event with that bank and open the home tab screen. It also answers through
 * updateToolbar, which is forwarded to the host when the host is a ChangeMopNavigator. Without a
 * bank name the button stays unwired.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.debit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.ChangeMopNavigator
import br.com.prisavex.selfcare.features.changePaymentMethod.debit.component.DebitPresenterModule
import br.com.prisavex.selfcare.features.changePaymentMethod.debit.component.SelectComponentImpl
import javax.inject.Inject

class DebitConfirmationFragment : Fragment(), DebitConfirmationView {

    companion object Factory {

        /**
         * Use this instead of the constructor so the bank name lives in the fragment arguments,
         * which survive recreation. The BANK_NAME key must match the read in onViewCreated.
         */
        fun newInstance(bankName: String): DebitConfirmationFragment {

            val args = Bundle()
            args.putString("BANK_NAME", bankName)

            val frag = DebitConfirmationFragment()
            frag.arguments = args

            return frag
        }
    }

    @Inject
    lateinit var presenter: DebitConfirmationPresenter

    @Inject
    lateinit var analytics: EventTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_debit_mop_confirmation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection happens here, so presenter and analytics are not usable before onViewCreated.
        injectDependencies()

        analytics.setHashFromResource(R.string.gtm_change_mop_debit_confirmation_page)
            .putStringParam(R.string.gtm_parameter_funnel_name, getString(R.string.gtm_change_mop_page_parameter_funnel_value))
            .putStringParam(R.string.gtm_parameter_step_funnel, getString(R.string.gtm_change_mop_page_parameter_step_success))
            .putStringParam(R.string.gtm_param_type_success, getString(R.string.gtm_change_mop_page_parameter_step_partial_success))
            .send()

        // Null when the fragment was built without newInstance, in which case the presenter does
        // nothing.
        val fetchFragArguments = arguments?.getString("BANK_NAME")

        presenter.onBankNameReceived(fetchFragArguments)
    }

    private fun injectDependencies() {
        SelectComponentImpl.builder().appComponent(App.getAppComponent(context)).module(DebitPresenterModule(this)).build().inject(this)
    }

    override fun showBankName(bankName: String) {
        // The presenter calls this synchronously from onViewCreated, so the view already exists
        // for requireView.
        val confirmationButton = requireView().findViewById<Button>(ViewIds.id.debit_mop_confirmation_button)

        confirmationButton.setOnClickListener {

            analytics.setHashFromResource(R.string.gtm_change_mop_debit_confirmation_event_button)
                .putStringParam(R.string.gtm_param_type_success_value, getString(R.string.gtm_change_mop_page_parameter_step_partial_success))
                .putStringParam(R.string.gtm_param_button_name, getString(R.string.gtm_param_type_button_ok))
                .putStringParam(R.string.gtm_change_mop_debit_register_event_parameter_bank, bankName)
                .send()

            startHomeActivity()
        }
    }

    override fun updateToolbar(title: Int, icon: Int) {
        val changeMopNavigator = activity

        // The is check also rejects a null activity, so after detach, or under a host that is not
        // a navigator, the toolbar is left unchanged.
        if (changeMopNavigator != null && changeMopNavigator is ChangeMopNavigator) {
            changeMopNavigator.updateToolbar(title, icon)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun startHomeActivity() {
        // Opens the tab screen without finishing the current activity.
        startActivity(App.getTabIntent(context))
    }
}
