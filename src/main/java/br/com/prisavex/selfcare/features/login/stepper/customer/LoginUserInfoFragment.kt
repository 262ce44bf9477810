/*
 * Shows the phone, e-mail and device-name form of a login step, sends each edit and the submit
 * click to the injected presenter, and carries out the presenter's display commands. onViewCreated
 * builds the component, injects the presenter, hands it the serialized LoginDTO from the arguments
 * and then calls start, which calls back into the bind methods here. Text-change subscriptions and
 * the phone mask share one SubscriptionList, released in onDestroy together with presenter.stop. A
 * successful check passes the DTO to the hosting LoginStepperActivity, and a failed one asks that
 * activity to show its error screen.
 */
package br.com.prisavex.selfcare.features.login.stepper.customer

import com.jakewharton.rxbinding.widget.RxTextView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.deprecated.helper.MaskUtil
import br.com.prisavex.selfcare.features.login.stepper.LoginDTO
import br.com.prisavex.selfcare.features.login.stepper.LoginStepperActivity
import br.com.prisavex.selfcare.features.login.stepper.customer.di.CustomerPresenterModule
import br.com.prisavex.selfcare.features.login.stepper.customer.di.ReviewComponent
import br.com.prisavex.selfcare.util.SchedulerProvider
import br.com.prisavex.selfcare.util.UiUtils

import rx.internal.util.SubscriptionList

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_login_user_info.*

class LoginUserInfoFragment : Fragment(), CustomerView {

    // Holds the mask and text-change subscriptions from the bind methods so that onDestroy can
    // release them all in one call.
    private val subscriptions = SubscriptionList()

    // Set by the component built in onViewCreated, so any use before injection throws an
    // uninitialized lateinit error.
    @Inject lateinit var presenter: LoginUserInfoPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_login_user_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection must finish before the presenter is used just below; context!! throws if the
        // fragment is not attached, and the module gets this fragment as the CustomerView that the
        // presenter calls back.
        ReviewComponent.builder()
                .appComponent(App.getAppComponent(context!!))
                .customerPresenterModule(CustomerPresenterModule(
                        this
                ))
                .build().inject(this)

        // The key must match the one written in newInstance; the presenter keeps the value only if
        // it is a LoginDTO, and arguments!! throws when no bundle was set.
        presenter.setLoginDto(this.arguments!!["LOGIN_DECODER_TOKEN_DTO"])
        // start calls the bind, focus and show methods below, so it relies on the layout views
        // that exist once onViewCreated runs.
        presenter.start()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases the field subscriptions and cancels the presenter's pending login request.
        subscriptions.unsubscribe()
        presenter.stop()
    }

    // Called from presenter start, so the phone field has focus and the keyboard is toggled when
    // the form first appears.
    override fun requestPhoneFocus() {
        val phoneField = et_phone
        phoneField.requestFocus()

        UiUtils.toggleKeyboard(context)
    }

    // Runs after the bindings, so each setText counts as a real edit and reaches the presenter
    // through the debounced subscription.
    override fun showPhoneAndEmail(phone: String?, email: String?) {
        et_phone.setText(phone)
        et_email.setText(email)
    }

    override fun bindPhoneInput() {
        // Text changes after the initial value, passed through the app's 100 ms transformer
        val phoneChanges = RxTextView.textChanges(et_phone).skip(1).compose(SchedulerProvider.debounce<CharSequence>(100)).subscribe { presenter.onPhoneChanged(et_phone.text.toString()) }

        // The mask's returned subscription is kept with the others so that onDestroy releases it.
        subscriptions.add(MaskUtil.maskPhoneField(et_phone))
        subscriptions.add(phoneChanges)

        // Runs on both focus gain and loss, because the clear button depends on focus as well as
        // text.
        et_phone.setOnFocusChangeListener { _, _ -> updatePhoneClearButton() }
    }

    override fun showDeviceName(deviceName: String) {
        // Subscribed before setText below, so the default name counts as an edit after the skipped
        // initial value and reaches onDeviceNameChanged.
        subscriptions.add(RxTextView.textChanges(et_device_name).skip(1).compose(SchedulerProvider.debounce<CharSequence>(100)).subscribe { presenter.onDeviceNameChanged(et_device_name.text.toString()) })

        et_device_name.setText(deviceName)

        et_device_name.setOnFocusChangeListener { _, _ -> updateDeviceNameClearButton() }

    }

    override fun bindEmailInput() {
        // Unlike the phone and device-name handlers, this one passes no text to the presenter.
        subscriptions.add(RxTextView.textChanges(et_email).skip(1).compose(SchedulerProvider.debounce<CharSequence>(100)).subscribe { presenter.onEmailChanged() })

        et_email.setOnFocusChangeListener { _, _ -> updateEmailClearButton() }
    }

    override fun bindButtons() {
        // Clearing fires a text change, which through the debounced subscription hides the field's
        // error and updates its clear button.
        clean_phone_button.setOnClickListener { et_phone.text.clear() }
        clean_device_name_button.setOnClickListener { et_device_name.text.clear() }
        clean_email_button.setOnClickListener { et_email.text.clear() }

        bt_next.setOnClickListener {
            // The raw text is sent, and the presenter strips the phone value with
            // MaskUtil.digitsOnly before checking or storing it.
            val phone = et_phone.text.toString()
            val email = et_email.text.toString()
            val devicename = et_device_name.text.toString()

            presenter.submit(phone, email, devicename)
        }
    }

    // The safe cast means nothing happens if the host is not a LoginStepperActivity.
    override fun navigateToNext(loginDTO: LoginDTO) {
        (activity as? LoginStepperActivity)?.submitLoginDto(loginDTO)
    }

    // The presenter passes null here when the request itself fails, and result.message when the
    // flow is not CUSTOMER_INFO_OK.
    override fun showStepperError(message: String?) {
        (activity as? LoginStepperActivity)?.showErrorFragment(message)
    }

    override fun showLoading() {
        // The whole form is hidden while the login request runs.
        progress_bar?.visibility = View.VISIBLE
        form_container?.visibility = View.GONE
    }

    // submit passes animate = true; the warning background stays until hidePhoneError restores the
    // normal drawable.
    override fun showPhoneError(animate: Boolean) {
        tv_phone_invalid?.visibility = View.VISIBLE
        et_phone.setBackgroundResource(R.drawable.background_login_sheet_field_warning)

        if (animate) {
            UiUtils.shakeView(container_phone, context)
        }
    }

    override fun showEmailError(animate: Boolean) {
        tv_email_invalid?.visibility = View.VISIBLE
        et_email?.setBackgroundResource(R.drawable.background_login_sheet_field_warning)

        if (animate) {
            UiUtils.shakeView(container_email, context)
        }
    }

    // Unlike the phone and e-mail errors, this one always shakes the field.
    override fun showDeviceNameError() {
        tv_device_name_invalid?.visibility = View.VISIBLE
        et_device_name?.setBackgroundResource(R.drawable.background_login_sheet_field_warning)

        UiUtils.shakeView(container_device_name, context)
    }

    override fun hidePhoneError() {
        tv_phone_invalid?.visibility = View.GONE
        et_phone?.setBackgroundResource(R.drawable.background_login_sheet_field)
    }

    override fun hideDeviceNameError() {
        tv_device_name_invalid?.visibility = View.GONE
        et_device_name?.setBackgroundResource(R.drawable.background_login_sheet_field)
    }

    override fun hideEmailError() {
        tv_email_invalid?.visibility = View.GONE
        et_email?.setBackgroundResource(R.drawable.background_login_sheet_field)
    }

    override fun updatePhoneClearButton() {
        // Visible only with non-blank text and focus: "  " in a focused field, or any text in an
        // unfocused one, hides the button.
        when (et_phone.text.isNullOrBlank().not() && et_phone.hasFocus()) {
            true -> clean_phone_button?.visibility = View.VISIBLE
            else -> clean_phone_button?.visibility = View.GONE
        }
    }

    override fun updateEmailClearButton() {
        when (et_email.text.isNullOrBlank().not() && et_email.hasFocus()) {
            true -> clean_email_button?.visibility = View.VISIBLE
            else -> clean_email_button?.visibility = View.GONE
        }
    }

    override fun updateDeviceNameClearButton() {
        when (et_device_name.text.isNullOrBlank().not() && et_device_name.hasFocus()) {
            true -> clean_device_name_button?.visibility = View.VISIBLE
            else -> clean_device_name_button?.visibility = View.GONE
        }
    }

    companion object {

        /**
         * A null dto is stored as is, which leaves the presenter's loginDto null, so submit then
         * validates the fields but sends nothing.
         */
        fun newInstance(dto: LoginDTO?): LoginUserInfoFragment {
            val bundle = Bundle()
            bundle.putSerializable("LOGIN_DECODER_TOKEN_DTO", dto)

            val fragment = LoginUserInfoFragment()
            fragment.arguments = bundle

            return fragment
        }
    }
}
