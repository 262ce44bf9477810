/*
 * Edits one contact channel (mobile, landline or email) in a single text field, acting as the
 * ContactDataView driven by ContactDataPresenter. onViewCreated injects dependencies, wires the
 * save and clear buttons, then passes the fragment arguments to the presenter and starts it. The
 * presenter calls back into the form, field-state and dialog methods to configure the screen.
 * Widgets are looked up by id on each call, so null-safe callbacks do nothing once the view is
 * gone. A save may detour through the authenticator stepper, whose result submits the field text
 * again.
 */
package br.com.prisavex.selfcare.features.myData.injection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.components.DefaultDialog
import br.com.prisavex.selfcare.components.ErrorScreenDialog
import br.com.prisavex.selfcare.data.model2.ContactInfo
import br.com.prisavex.selfcare.deprecated.helper.MaskUtil
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDialogs
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStepperActivity
import br.com.prisavex.selfcare.features.login.authenticator.stepper.ShouldShowDialogStep
import br.com.prisavex.selfcare.features.myData.injection.component.ContactDataModule
import br.com.prisavex.selfcare.features.myData.injection.component.MyDataComponentImpl
import br.com.prisavex.selfcare.ui.component.LoadingDialog
import br.com.prisavex.selfcare.util.SchedulerProvider
import br.com.prisavex.selfcare.util.SupportTypes
import br.com.prisavex.selfcare.util.UiUtils
import com.jakewharton.rxbinding.widget.RxTextView
import javax.inject.Inject

class ContactDataFragment : Fragment(), ContactDataView {

    /**
     * Set by the component built in onViewCreated; touching it earlier throws, which is why
     * onDestroyView checks isInitialized.
     */
    @Inject
    lateinit var presenter: ContactDataPresenter

    /**
     * Injected alongside the presenter and used by trackPage.
     */
    @Inject
    lateinit var analyticsTracker: EventTracker

    /**
     * Kept so showLoading can dismiss a dialog that is still showing before opening a new one;
     * null means none is tracked.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_change_contact_data, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection must come before the listeners and presenter calls below; context!! throws if
        // the fragment is not attached. ContactDataModule receives this fragment.
        MyDataComponentImpl.builder()
                .setAppComponent(App.getAppComponent(context!!))
                .setMyDataModule(ContactDataModule(this))
                .build().inject(this)

        view.findViewById<Button>(R.id.button_save_change)?.setOnClickListener {
            // The keyboard is hidden first, so it is out of the way before the presenter reacts
            // with loading or dialogs.
            UiUtils.hideKeyboardFromActivity(activity)
            // The field text is read when the button is clicked, so it reflects any edits made
            // since the form was filled.
            presenter.submit(view.findViewById<EditText>(R.id.et_contact_data)?.text.toString())
        }

        view.findViewById<ImageButton>(R.id.iv_clear_text)?.setOnClickListener {
            // Clearing the field also hides the warning message, which would otherwise stay
            // visible beside an empty field.
            view.findViewById<EditText>(R.id.et_contact_data)?.text?.clear()
            view.findViewById<TextView>(R.id.tv_warning_message)?.visibility = View.GONE
        }

        // Must run before start so the presenter has the channel and ContactInfo that newInstance
        // stored in the arguments.
        presenter.loadArguments(this.arguments)
        presenter.start()

        UiUtils.toggleKeyboard(context)
    }

    override fun onDestroyView() {
        // Guards against teardown before onViewCreated finished injection, where stop would throw
        // on the uninitialized property.
        if (::presenter.isInitialized) {
            presenter.stop()
        }

        super.onDestroyView()
    }

    /**
     * Opens the authenticator stepper in express flow with request code 500; the result comes back
     * to onActivityResult below.
     */
    override fun showCpf(cpf: String) {
        AuthenticatorStepperActivity.launchStepper(cpf, null, ShouldShowDialogStep(false)
                .also { it.isExpressFlow = true }, this, 500)
    }

    // Result of the authenticator stepper started in showCpf
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result with data for request 500 is handled. A success flag resubmits the
        // current field text, a failure flag shows the error message, and if neither flag is set
        // nothing happens.
        if (requestCode == 500 && resultCode == Activity.RESULT_OK && data != null) {
            if (data.getBooleanExtra("BLUE_VALIDATION_SUCCESS", false)) {
                presenter.submit(view?.findViewById<EditText>(R.id.et_contact_data)?.text.toString())
            } else if (data.getBooleanExtra("BLUE_VALIDATION_FAILED", false)) {
                hideContent()
            }
        }
    }

    /**
     * Shows nothing when the fragment has no context. Closing the dialog finishes the whole
     * activity, while retry dismisses it and submits the field text again.
     */
    override fun showError(throwable: Throwable) {
        context?.let {
            ErrorScreenDialog.create(it, getString(R.string.title_my_data))
                    .setErrorFromThrowable(throwable)
                    .setCloseListener(object : ErrorScreenDialog.OnCloseListener {
                        override fun onCloseClicked() {
                            activity?.finish()
                        }
                    })
                    .setRetryListener(object : ErrorScreenDialog.OnRetryListener {
                        override fun onRetryClicked(errorDialog: ErrorScreenDialog) {
                            errorDialog.dismiss()
                            // The !! throws if the view was destroyed while the dialog was open.
                            val data: String = view?.findViewById<EditText>(R.id.et_contact_data)!!.text.toString()
                            presenter.submit(data)
                        }
                    })
                    .show()
        }
    }

    /**
     * RxTextView emits the current text on subscribe; skip(1) drops that first emission so the
     * presenter sees only later changes.
     */
    override fun setMaxLength(maxLength: Int) {
        RxTextView.textChanges(view?.findViewById<EditText>(R.id.et_contact_data)!!).skip(1)
                .compose(SchedulerProvider.textChangeTransformer(maxLength)).subscribe { charSequence ->
                    presenter.onContactTextChanged(charSequence)
                }
    }

    /**
     * Applies the phone mask and phone input type, then prefills from the first phone typed
     * "Celular". Its ddd and number are concatenated, e.g. "11" + "987654321" gives "11987654321".
     * With no match the field keeps its text.
     */
    override fun showCellphoneForm(contactInfo: ContactInfo?) {
        MaskUtil.maskPhoneField(view?.findViewById<EditText>(R.id.et_contact_data))
        view?.findViewById<TextView>(R.id.tv_label_contact_data)?.setText(R.string.label_sky_play_watchon_cel)
        view?.findViewById<Button>(R.id.button_save_change)?.setText(R.string.text_change_cellphone)
        view?.findViewById<EditText>(R.id.et_contact_data)?.inputType = InputType.TYPE_CLASS_PHONE

        contactInfo?.phones?.firstOrNull { "Celular" == it.type }?.let {
            view?.findViewById<EditText>(R.id.et_contact_data)?.setText(it.ddd + it.number)
        }
        view?.findViewById<EditText>(R.id.et_contact_data)?.requestFocus()
    }

    /**
     * Email needs no mask. A null email leaves the field empty, since setText treats null as empty
     * text.
     */
    override fun showMailForm(contactInfo: ContactInfo?) {
        view?.findViewById<TextView>(R.id.tv_label_contact_data)?.setText(R.string.text_email)
        view?.findViewById<Button>(R.id.button_save_change)?.setText(R.string.text_change_email)
        view?.findViewById<EditText>(R.id.et_contact_data)?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        view?.findViewById<EditText>(R.id.et_contact_data)?.setText(contactInfo?.email)
        view?.findViewById<EditText>(R.id.et_contact_data)?.requestFocus()
    }

    /**
     * Same steps as the cellphone form, but matches the first phone typed "Residencial".
     */
    override fun showPhoneForm(contactInfo: ContactInfo?) {
        MaskUtil.maskPhoneField(view?.findViewById<EditText>(R.id.et_contact_data))
        view?.findViewById<TextView>(R.id.tv_label_contact_data)?.setText(R.string.text_telephone)
        view?.findViewById<Button>(R.id.button_save_change)?.setText(R.string.text_change_telephone)
        view?.findViewById<EditText>(R.id.et_contact_data)?.inputType = InputType.TYPE_CLASS_PHONE

        contactInfo?.phones?.firstOrNull { "Residencial" == it.type }?.let {
            view?.findViewById<EditText>(R.id.et_contact_data)?.setText(it.ddd + it.number)
        }
        view?.findViewById<EditText>(R.id.et_contact_data)?.requestFocus()
    }

    /**
     * Colour, background and enabled state change together. Nothing changes when the context is
     * null.
     */
    override fun enableSave() {
        context?.let {
            view?.findViewById<Button>(R.id.button_save_change)?.setTextColor(ContextCompat.getColor(it,
                    R.color.coral_two))
            view?.findViewById<Button>(R.id.button_save_change)?.setBackgroundResource(R.drawable.button_rounded_red)
            view?.findViewById<Button>(R.id.button_save_change)?.isEnabled = true
        }
    }

    /**
     * Mirrors enableSave with the disabled colours. The button also ignores clicks until
     * re-enabled.
     */
    override fun disableSave() {
        context?.let {
            view?.findViewById<Button>(R.id.button_save_change)?.setTextColor(ContextCompat.getColor(it,
                    R.color.dark_grey_blue_24))
            view?.findViewById<Button>(R.id.button_save_change)?.setBackgroundResource(R.drawable
                    .background_button_rounded_corners_disabled)
            view?.findViewById<Button>(R.id.button_save_change)?.isEnabled = false
        }
    }

    /**
     * Formats the shared warning template with the channel's display name. A null channel keeps
     * the previous text but still switches the field into the warning look below.
     */
    override fun showContactType(contactType: SupportTypes.ContactChannel?) {
        when (contactType) {
            SupportTypes.ContactChannel.MAIL ->
                view?.findViewById<TextView>(R.id.tv_warning_message)
                        ?.text = String.format(getString(R.string.warning_contact_data), getString(R.string.text_email))
            SupportTypes.ContactChannel.CELLPHONE ->
                view?.findViewById<TextView>(R.id.tv_warning_message)
                        ?.text = String.format(getString(R.string.warning_contact_data), getString(R.string
                        .label_sky_play_watchon_cel))
            SupportTypes.ContactChannel.PHONE ->
                view?.findViewById<TextView>(R.id.tv_warning_message)
                        ?.text = String.format(getString(R.string.warning_contact_data), getString(R.string
                        .text_telephone))
            else -> {
            }
        }
        // Warning state: the clear button and message are shown, the status icon is hidden, and
        // the field has the warning background.
        view?.findViewById<ImageButton>(R.id.iv_clear_text)?.visibility = View.VISIBLE
        view?.findViewById<ImageView>(R.id.iv_status)?.visibility = View.GONE
        view?.findViewById<TextView>(R.id.tv_warning_message)?.visibility = View.VISIBLE
        view?.findViewById<RelativeLayout>(R.id.container_edit_text)
                ?.setBackgroundResource(R.drawable.background_login_sheet_field_warning)
    }

    /**
     * Success confirmation; its single button dismisses the dialog and navigates back.
     */
    override fun showContent() {
        context?.let {
            DefaultDialog.Builder(it)
                    .setTitleRes(R.string.all_ok)
                    .setMessageRes(R.string.your_data_will_be_updated)
                    .addButton(R.string.go_back, object : DefaultDialog.Builder.ButtonListener {
                        override fun onClick(defaultDialog: DefaultDialog) {
                            defaultDialog.dismiss()
                            activity?.onBackPressed()
                        }

                    }, true)
                    .build()
                    .show()
        }
    }

    /**
     * Replaces rather than stacks dialogs: a visible one is dismissed and dropped before the new
     * one is created.
     */
    override fun showLoading() {
        if (loadingDialog?.isShowing == true) {
            hideLoading()
        }

        loadingDialog = LoadingDialog(context)
        loadingDialog?.show()
    }

    /**
     * Clearing the reference lets the next showLoading start fresh.
     */
    override fun hideLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * Shows the validation error message. The empty lambda means dismissing it triggers nothing
     * else, and context!! throws if detached.
     */
    override fun hideContent() {
        AuthenticatorDialogs.showTitledMessageDialog(context!!, null,
                getString(R.string.blue_user_error_message)) {
        }
    }

    /**
     * Sends an analytics page event keyed by the given string resource.
     */
    override fun trackPage(@StringRes resId: Int) {
        analyticsTracker.setHashFromResource(resId).send()
    }

    /**
     * Neutral state: status icon, clear button and warning are all hidden, with the plain field
     * background.
     */
    override fun showEmptyError() {
        view?.findViewById<ImageView>(R.id.iv_status)?.visibility = View.GONE
        view?.findViewById<ImageButton>(R.id.iv_clear_text)?.visibility = View.GONE
        view?.findViewById<TextView>(R.id.tv_warning_message)?.visibility = View.GONE
        view?.findViewById<RelativeLayout>(R.id.container_edit_text)
                ?.setBackgroundResource(R.drawable.background_field_invoice_payment)
    }

    /**
     * Valid state: only the status icon is visible.
     */
    override fun hideFieldError() {
        view?.findViewById<ImageView>(R.id.iv_status)?.visibility = View.VISIBLE
        view?.findViewById<ImageButton>(R.id.iv_clear_text)?.visibility = View.GONE
        view?.findViewById<TextView>(R.id.tv_warning_message)?.visibility = View.GONE
        view?.findViewById<RelativeLayout>(R.id.container_edit_text)
                ?.setBackgroundResource(R.drawable.background_field_invoice_payment)
    }

    /**
     * Error state: only the clear button is visible. The warning text stays hidden, unlike
     * showContactType.
     */
    override fun showFieldError() {
        view?.findViewById<ImageView>(R.id.iv_status)?.visibility = View.GONE
        view?.findViewById<ImageButton>(R.id.iv_clear_text)?.visibility = View.VISIBLE
        view?.findViewById<TextView>(R.id.tv_warning_message)?.visibility = View.GONE
        view?.findViewById<RelativeLayout>(R.id.container_edit_text)
                ?.setBackgroundResource(R.drawable.background_field_invoice_payment)
    }

    companion object {

        /**
         * Both values are stored as Serializable arguments; the presenter receives this bundle
         * through loadArguments. contactInfo may be null, leaving the form without prefilled text.
         */
        fun newInstance(typeContactData: SupportTypes.ContactChannel, contactInfo: ContactInfo?): ContactDataFragment {
            val args = Bundle()
            args.putSerializable("PARAM_CONTACT_DATA", contactInfo)
            args.putSerializable("PARAM_TYPE_CONTACT_DATA", typeContactData)
            val fragment = ContactDataFragment()
            fragment.arguments = args
            return fragment

        }
    }
}
