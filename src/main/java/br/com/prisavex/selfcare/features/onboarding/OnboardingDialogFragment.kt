/*
 * Full-screen transparent onboarding dialog whose texts, banner and two buttons are filled in by
 * one of three view callbacks. The companion creates it with an OnboardingType in its arguments.
 * onViewCreated injects the presenter and analytics, passes the type and starts the presenter.
 * Each callback wires clicks that send an analytics event and then dismiss, call the presenter or
 * open a chat. onDestroy stops the presenter only when injection has happened.
 */
package br.com.prisavex.selfcare.features.onboarding

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.components.DefaultDialog
import br.com.prisavex.selfcare.data.model2.AccountAction
import br.com.prisavex.selfcare.deprecated.helper.ChatUrl
import br.com.prisavex.selfcare.features.chat.ChatWebActivity
import br.com.prisavex.selfcare.features.invoice.optin.OptInActivity
import br.com.prisavex.selfcare.features.onboarding.injection.FragmentInjectorImpl
import br.com.prisavex.selfcare.features.onboarding.injection.OnboardingPresenterFactory2
import br.com.prisavex.selfcare.util.SupportTypes
import javax.inject.Inject

class OnboardingDialogFragment : DialogFragment(), OnboardingView2 {
    @Inject
    lateinit var presenter: OnboardingPresenter

    @Inject
    lateinit var analytics: EventTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.view_onboarding_dialog_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection happens here rather than in onCreate, so presenter and analytics are unusable
        // before the view exists. sendContact(this) is the call that fills the @Inject fields.
        // context!! throws if the fragment is detached.
        FragmentInjectorImpl.builder()
                .setAppComponent(App.getAppComponent(context!!))
                .setModule(OnboardingPresenterFactory2(this))
                .build()
                .sendContact(this)

        // The cast is to a non-null type, so an instance built without the companion factory, with
        // no type in its arguments, fails here.
        val type = arguments?.get(PARAM_TYPE) as OnboardingType
        presenter.setType(type)
        // The type must be set before start, which is the order kept here.
        presenter.start()
    }

    /**
     * Replaces the dialog content with an empty full-screen RelativeLayout. The title is removed,
     * the background made transparent and fade animations set, so the fragment's own view is what
     * shows.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val root = RelativeLayout(context)
        root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Android only accepts window features requested before content is added, so this must
        // precede setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // MATCH_PARENT in both directions makes the window cover the screen instead of wrapping
        // its content.
        dialog.window?.setLayout(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        )
        dialog.window?.attributes?.windowAnimations = br.com.prisavex.selfcare.R.style.FadeInOutDialogAnimation
        return dialog
    }

    /**
     * Fills the negotiator content. The borderless button only logs and dismisses. The rounded one
     * logs, dismisses and opens the chat with the NEGOTIATOR type.
     */
    override fun continueInvoice() {
        requireView().findViewById<TextView>(ViewIds.title_onboarding).setText(R.string.onboarding_negotiator_recover_signal)
        requireView().findViewById<TextView>(ViewIds.message_onboarding).setText(R.string.onboarding_negotiator_message_recover_signal)
        requireView().findViewById<Button>(ViewIds.btn_rounded).setText(R.string.onboarding_negotiator_negotiate_debt)
        requireView().findViewById<TextView>(ViewIds.btn_bordless).setText(R.string.jump_and_navigate)
        requireView().findViewById<ImageView>(ViewIds.image_view_banner).setImageDrawable(context?.let { ContextCompat.getDrawable(it, R.drawable.recover_signal) })

        requireView().findViewById<TextView>(ViewIds.btn_bordless).setOnClickListener {
            analytics.setHashFromResource(R.string.gtm_negotiator_dismiss).send()
            dismiss()
        }

        requireView().findViewById<Button>(ViewIds.btn_rounded).setOnClickListener {
            analytics.setHashFromResource(R.string.gtm_negotiator_action).send()
            dismiss()
            ChatWebActivity.startChatWithType(context!!, SupportTypes.ChatType.NEGOTIATOR)
        }
    }

    /**
     * Fills the winback content. Every event here is tagged with the signature type "cancelado",
     * and the rounded button opens the chat at the chatUrl given by the caller.
     */
    override fun showSignatureName(chatUrl: String) {
        analytics.setHashFromResource(R.string.gtm_winback_page).putStringParam(R.string.gtm_param_signature_type, SIGNATURE_CANCELADO).send()
        requireView().findViewById<TextView>(ViewIds.title_onboarding).setText(R.string.onboarding_negotiator_winback_title)
        requireView().findViewById<TextView>(ViewIds.message_onboarding).setText(R.string.onboarding_negotiator_winback_message)
        requireView().findViewById<Button>(ViewIds.btn_rounded).setText(R.string.my_sky_talk_with_us)
        requireView().findViewById<TextView>(ViewIds.btn_bordless).setText(R.string.jump_and_navigate)
        requireView().findViewById<ImageView>(ViewIds.image_view_banner).setImageDrawable(context?.let { ContextCompat.getDrawable(it, R.drawable.winback_cape) })

        requireView().findViewById<TextView>(ViewIds.btn_bordless).setOnClickListener {
            analytics.setHashFromResource(R.string.gtm_winback_not_now_click).putStringParam(R.string.gtm_param_signature_type, SIGNATURE_CANCELADO).send()
            dismiss()
        }

        requireView().findViewById<Button>(ViewIds.btn_rounded).setOnClickListener {
            analytics.setHashFromResource(R.string.gtm_winback_chat_open).putStringParam(R.string.gtm_param_signature_type, SIGNATURE_CANCELADO).send()
            dismiss()
            // If the fragment is already detached no chat is opened, though the event was sent and
            // the dialog dismissed.
            context?.apply {
                // The second parameter keeps its default value
                ChatWebActivity.startChatWithUrlReplace(this, url = chatUrl, replace = true)
            }
        }
    }

    /**
     * Fills the digital-invoice content, inserting userNome into the formatted message. There are
     * three click targets.
     */
    override fun showCustomerName(userNome: String) {
        analytics.setHashFromResource(R.string.onboarding_dialog_invoice_digital_page).send()

        with(requireView()) {
            findViewById<TextView>(ViewIds.title_onboarding).setText(R.string.title_digital_invoice)
            findViewById<TextView>(ViewIds.message_onboarding).text =
                    getString(R.string.message_onboarding_digital_invoice, userNome)
            findViewById<Button>(ViewIds.btn_rounded).setText(R.string.title_continue)
            findViewById<TextView>(ViewIds.btn_bordless).setText(R.string.not_now)
            // Unlike the other banners this uses activity!!, so it throws when the fragment is not
            // attached.
            findViewById<ImageView>(ViewIds.image_view_banner).setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.fatura_digital))

            // A tap on the container opts out and dismisses, but does not call declineInvoice.
            findViewById<RelativeLayout>(ViewIds.container).setOnClickListener {
                analytics.setHashFromResource(R.string.onboarding_dialog_click_button_exit).send()
                presenter.optOut(AccountAction.DIGITAL_INVOICE_OPT_OUT)
                dismiss()
            }

            // Opting out is followed by presenter.declineInvoice before the dialog closes.
            findViewById<TextView>(ViewIds.btn_bordless).setOnClickListener {
                analytics.setHashFromResource(R.string.onboarding_dialog_click_button_exit).send()
                presenter.optOut(AccountAction.DIGITAL_INVOICE_OPT_OUT)
                presenter.declineInvoice()
                dismiss()
            }

            // Continue does not dismiss here; the dialog stays open until a later callback, such
            // as showConfirmedContact, closes it.
            findViewById<Button>(ViewIds.btn_rounded).setOnClickListener {
                analytics.setHashFromResource(R.string.onboarding_dialog_click_button_continue).send()
                presenter.continueInvoice()
            }
        }
    }

    /**
     * Stored with putSerializable, which enums support, and read back in onViewCreated.
     */
    enum class OnboardingType {
        NEGOTIATOR, DIGITAL_INVOICE, WINBACK
    }

    /**
     * Shows a confirmation dialog with two buttons, or nothing when detached. Cancel logs and
     * closes only that dialog. The chat button is handled by InvoiceChatClickListener, which also
     * closes this fragment.
     */
    override fun declineInvoice() {
        context?.let { context ->
            DefaultDialog.Builder(context)
                    .setTitleRes(R.string.invoice_optin_dialog_title)
                    .setMessageRes(R.string.invoice_optin_dialog_message)
                    .addButton(
                            R.string.cancel,
                            object : DefaultDialog.Builder.ButtonListener {
                                override fun onClick(defaultDialog: DefaultDialog) {
                                    analytics.setHashFromResource(R.string.onboarding_dialog_click_button_cancel_chat_dialog_not_show_again).send()
                                    defaultDialog.dismiss()
                                }
                            }, false)
                    .addButton(R.string.exceptional_situations_service_error_btn_open_chat, InvoiceChatClickListener(context, this), true)
                    .build().show()
        }
    }

    /**
     * Opens the opt-in screen and then dismisses. Both are skipped when context is null.
     */
    override fun showConfirmedContact() {
        context?.apply {
            OptInActivity.start(this)
            dismiss()
        }
    }

    /**
     * commitAllowingStateLoss lets the dialog be added even after the host saved its state,
     * without an IllegalStateException, at the cost that the add can be lost on restore.
     */
    override fun show(fragmentManager: FragmentManager, tag: String?) {
        var transaction = fragmentManager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Injection only happens in onViewCreated, so a fragment destroyed before its view was
        // created has no presenter, and calling stop would throw.
        if (this::presenter.isInitialized) {
            presenter.stop()
        }
    }

    /**
     * newInstance delegates to setType, so both build the same fragment with the type in its
     * arguments.
     */
    companion object Factory {
        const val PARAM_TYPE = "PARAM_TYPE"
        const val SIGNATURE_CANCELADO = "cancelado"

        @JvmStatic
        fun newInstance(type: OnboardingType): OnboardingDialogFragment = setType(type)

        @JvmStatic
        fun setType(type: OnboardingType): OnboardingDialogFragment {
            val fragment = OnboardingDialogFragment()

            val args = Bundle()
            // Stored under the same PARAM_TYPE key that onViewCreated reads.
            args.putSerializable(PARAM_TYPE, type)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Keeps the fragment to reach its analytics and string resources. On click it logs, opens the
     * invoice chat with the subject, the ChatUrl.invoice address and the INVOICE service code,
     * then closes both the prompt and the onboarding dialog. fragment.getString throws if the
     * fragment is no longer attached.
     */
    class InvoiceChatClickListener(private val context: Context, private val fragment: OnboardingDialogFragment) : DefaultDialog.Builder.ButtonListener {
        override fun onClick(defaultDialog: DefaultDialog) {
            fragment.analytics.setHashFromResource(R.string.onboarding_dialog_click_button_open_chat_dialog_email_not_correto).send()
            val subject = fragment.getString(R.string.invoice_optin_subject_chat)
            val url = ChatUrl.invoice(context)
            ChatWebActivity.startChatWithUrlAndFlow(context, subject, url, SupportTypes.ServiceCode.INVOICE)
            defaultDialog.dismiss()
            fragment.dismiss()
        }

    }
}
