/*
 * Shows the screen for a denied debit payment-method registration. onViewCreated injects the
 * presenter and tracker, sends a page-view analytics event, then asks the presenter to set up the
 * toolbar. The presenter then calls back into setupButtons and navigateToChooser, so the click
 * listeners and toolbar update depend on injection having run first. Each button sends a click
 * tracking event before opening the home tabs or the chat.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.deprecated.helper.ChatUrl
import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.ChangeMopNavigator
import br.com.prisavex.selfcare.features.changePaymentMethod.confirm.component.ConfirmComponentImpl as DaggerDebitMopInjector
import br.com.prisavex.selfcare.features.changePaymentMethod.confirm.component.DebitMopModule
import br.com.prisavex.selfcare.features.chat.ChatWebActivity
import br.com.prisavex.selfcare.util.SupportTypes
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_debit_mop_denied.*

class DebitMopDeniedFragment : Fragment(), DebitMopView {

    // Filled only by injectDependencies in onViewCreated; reading it earlier throws because the
    // property is lateinit.
    @Inject
    lateinit var presenter: DebitMopPresenter

    @Inject
    lateinit var analytics: EventTracker

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_debit_mop_denied, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before the analytics call and setupToolbar, since both read lateinit fields
        // that this step fills.
        injectDependencies()
        // Page-view event built from resource strings for funnel name, error step, origin screen,
        // error value and payment type.
        analytics.setHashFromResource(R.string.gtm_change_mop_debit_register_denied_page)
                .putStringParam(
                        R.string.gtm_parameter_funnel_name,
                        getString(R.string.gtm_change_mop_page_parameter_funnel_value)
                )
                .putStringParam(
                        R.string.gtm_parameter_step_funnel,
                        getString(R.string.gtm_change_mop_page_parameter_step_error)
                )
                .putStringParam(
                        R.string.screen_error_param_origin_error,
                        getString(R.string.gtm_change_mop_debit_register_denied_screen_name)
                )
                .putStringParam(
                        R.string.screen_error_param_error,
                        getString(R.string.gtm_change_mop_debit_register_denied_screen_error_value)
                )
                .putStringParam(
                        R.string.gtm_param_type_payment,
                        getString(R.string.gtm_change_mop_debit_register_denied_debit_type)
                )
                .send()
        // The presenter answers by calling setupButtons and navigateToChooser on this fragment, so
        // the view must already be inflated here.
        presenter.setupToolbar()
    }

    // Passing this fragment into DebitMopModule is what lets the provided presenter call back into
    // this same instance.
    private fun injectDependencies() {
        DaggerDebitMopInjector.builder()
                .appComponent(App.getAppComponent(context))
                .module(DebitMopModule(this))
                .build()
                .inject(this)
    }

    // Uses the inflated view's children, so it only works after onCreateView has returned a view.
    override fun setupButtons() {
        debit_mop_denied_link_container.setOnClickListener {
            sendTrackEvent(R.string.gtm_param_type_button_home)
            startHome()
        }

        debit_mop_denied_button.setOnClickListener {
            sendTrackEvent(R.string.gtm_param_type_button_chat)
            startChat()
        }
    }

    // Despite the name, this only updates the host's toolbar, and does nothing if the activity is
    // not a ChangeMopNavigator.
    override fun navigateToChooser(title: Int, buttonImage: Int) {
        (activity as? ChangeMopNavigator)?.updateToolbar(title, buttonImage)
    }

    private fun startHome() {
        startActivity(App.getTabIntent(context))
    }

    // context!! throws if the fragment is detached when the click arrives.
    private fun startChat() {
        ChatWebActivity.startChatWithUrlAndFlow(
                context!!,
                "tv_por_assinatura+-+Financeiro+-+Duvida_na_fatura&departamento=Nao",
                ChatUrl.installationAddress(context),
                SupportTypes.ServiceCode.INVOICE
        )
    }

    // titleButton is a string resource id whose text is sent as the button-name parameter,
    // alongside the same origin and error values as the page event.
    private fun sendTrackEvent(titleButton: Int) {
        analytics.setHashFromResource(R.string.gtm_change_mop_debit_register_denied_event_button)
                .putStringParam(
                        R.string.screen_error_param_origin_error,
                        getString(R.string.gtm_change_mop_debit_register_denied_screen_name)
                )
                .putStringParam(
                        R.string.screen_error_param_error,
                        getString(R.string.gtm_change_mop_debit_register_denied_screen_error_value)
                )
                .putStringParam(
                        R.string.gtm_param_button_name,
                        getString(titleButton)
                )
                .send()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
