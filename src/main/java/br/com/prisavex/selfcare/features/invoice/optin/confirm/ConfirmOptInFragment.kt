/*
 * Asks the user to confirm the e-mail that receives the digital invoice, inside OptInActivity.
 * inject wires a ConfirmOptInPresenter through OptInPresenterModule, with this fragment as its
 * view. onViewCreated calls presenter.start before wiring the buttons. showEmail, showSuccess and
 * showError are the view callbacks: success moves on to OptInSuccessFragment, and an error offers
 * retry or closing. Declining opens a dialog that either stays here or sends the user to chat.
 * onDestroy calls presenter.stop.
 */
package br.com.prisavex.selfcare.features.invoice.optin.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.components.DefaultDialog
import br.com.prisavex.selfcare.components.ErrorScreenDialog
import br.com.prisavex.selfcare.deprecated.helper.ChatUrl
import br.com.prisavex.selfcare.di.app.component.AppComponent
import br.com.prisavex.selfcare.features.chat.ChatWebActivity
import br.com.prisavex.selfcare.features.invoice.optin.injection.presenter.OptInPresenterMembersInjector
import br.com.prisavex.selfcare.features.invoice.optin.injection.provider.OptInPresenterModule
import br.com.prisavex.selfcare.features.invoice.optin.success.OptInSuccessFragment
import br.com.prisavex.selfcare.ui.fragment.BaseFragment
import br.com.prisavex.selfcare.util.FragmentUtils
import br.com.prisavex.selfcare.util.SupportTypes
import kotlinx.android.synthetic.main.fragment_confirm_digital_invoice.*
import javax.inject.Inject

class ConfirmOptInFragment : BaseFragment(), OptInView {

    @Inject
    lateinit var analytics: EventTracker

    @Inject
    lateinit var presenter: ConfirmOptInPresenter

    companion object {
        fun create() : ConfirmOptInFragment {
            return ConfirmOptInFragment()
        }
    }

    //region lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_confirm_digital_invoice, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after inflation, so any view callback the presenter makes from start, such as
        // showEmail, finds the layout views already present.
        presenter.start()
        analytics.setHashFromResource(R.string.create_fragment_confirm_email_opt_in_digital_invoice).send()

        // Each tap sends the click event and then calls confirm, so repeated taps send repeated
        // events and repeated confirm calls.
        btn_action_confirm.setOnClickListener {
            analytics.setHashFromResource(R.string.click_button_confirm_confirm_email_opt_in_digital_invoice).send()
            presenter.confirm()
        }

        btn_action_not_confirm.setOnClickListener {
            analytics.setHashFromResource(R.string.click_button_confirm_not_confirm_email_opt_in_digital_invoice).send()
            showConfirmDialog()
        }
    }
    //endregion

    private fun showConfirmDialog() {

        // Cancel only logs and dismisses, which leaves the user on this screen. The chat button
        // logs, dismisses, opens the invoice chat and then finishes the host activity, so going
        // back from the chat does not return to the opt-in flow.
        val defaultDialog = DefaultDialog.Builder(activity!!)
            .setTitleRes(R.string.invoice_optin_dialog_title)
            .setMessageRes(R.string.invoice_optin_dialog_message)
            .addButton(R.string.cancel, object: DefaultDialog.Builder.ButtonListener {
                override fun onClick(defaultDialog: DefaultDialog) {
                    analytics.setHashFromResource(R.string.click_button_dialog_cancel_confirm_confirm_email_opt_in_digital_invoice).send()
                    defaultDialog.dismiss()
                }
            }, false)
            .addButton(R.string.exceptional_situations_service_error_btn_open_chat,object: DefaultDialog.Builder.ButtonListener {
                override fun onClick(defaultDialog: DefaultDialog) {
                    analytics.setHashFromResource(R.string.click_button_dialog_open_chat_confirm_confirm_email_opt_in_digital_invoice).send()
                    defaultDialog.dismiss()
                    ChatWebActivity.startChatWithUrlAndFlow(context!!,
                            getString(R.string.invoice_optin_subject_chat),
                            ChatUrl.invoice(context!!),
                            SupportTypes.ServiceCode.INVOICE)
                    activity?.finish()
                }
            }, true)
            .build()

        defaultDialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guards against destruction before inject set the property, which would otherwise throw
        // UninitializedPropertyAccessException.
        if (this::presenter.isInitialized) presenter.stop()
    }

    override fun showSuccess() {
        // Tells the presenter first, then logs the success page event and shows the next step with
        // a back stack entry.
        presenter.onConfirmed()
        analytics.setHashFromResource(R.string.create_fragment_sucess_opt_in_digital_invoice).send()
        // Targets the same fl_container that OptInActivity used for this fragment, so the success
        // step appears in the same host area.
        FragmentUtils.showFragment(activity?.supportFragmentManager, R.id.fl_container, OptInSuccessFragment.newInstance(), true)
    }

    override fun showError(throwable: Throwable) {
        // The error content comes from the throwable. Closing ends the whole opt-in activity.
        // Retry dismisses the dialog and calls confirm again, repeating the confirm button's
        // action without its click event.
        val dialog = ErrorScreenDialog.create(activity!!, "")
            .setErrorFromThrowable(throwable)
            .setCloseListener(object: ErrorScreenDialog.OnCloseListener {
                override fun onCloseClicked() {
                    activity?.finish()
                }
            })
            .setRetryListener(object: ErrorScreenDialog.OnRetryListener {
                override fun onRetryClicked(dialog: ErrorScreenDialog) {
                    dialog.dismiss()
                    presenter.confirm()
                }
            })

        dialog.show()
    }

    override fun showEmail(nameCustomer: String) {
        // Shown lowercased in the default locale, so "MixedCase" becomes "mixedcase". Whatever the
        // parameter name says, the value goes into the e-mail text view.
        text_view_email_user_confirm.text = nameCustomer.toLowerCase()
    }

    override fun inject(component: AppComponent) {
        // Builds the injector from the given AppComponent and a module wrapping this fragment as
        // the view, then fills analytics and presenter.
        OptInPresenterMembersInjector
            .builder()
            .diComponent(component)
            .presenterModule(OptInPresenterModule(this))
            .build()
            .inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
