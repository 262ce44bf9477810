/*
 * A Fragment that shows the customer's own account data as a column of rows and passes row taps on
 * to an injected presenter. onViewCreated injects the presenter and analytics tracker, then calls
 * presenter.load(). The presenter reports back through the MyDataView methods. The row methods
 * each inflate one row into container_views, and that row's tap sends an analytics event and calls
 * a presenter method. Other view methods open dialogs or activities, or swap fragments into
 * R.id.sheet_container. The loadingDialog field is shared by showLoading, hideLoading and
 * onDestroyView. The identity check started in showCpf comes back through onActivityResult under
 * request code 500.
 */
package br.com.prisavex.selfcare.features.myData

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds.id.container_equipments
import br.com.prisavex.selfcare.ViewIds.id.container_views
import br.com.prisavex.selfcare.ViewIds.id.iv_icon
import br.com.prisavex.selfcare.ViewIds.id.iv_icon_edit
import br.com.prisavex.selfcare.ViewIds.id.rv_equipments
import br.com.prisavex.selfcare.ViewIds.id.scrollView
import br.com.prisavex.selfcare.ViewIds.id.tv_cpf_user
import br.com.prisavex.selfcare.ViewIds.id.tv_label
import br.com.prisavex.selfcare.ViewIds.id.tv_name_user
import br.com.prisavex.selfcare.ViewIds.id.tv_value
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.components.DefaultDialog
import br.com.prisavex.selfcare.components.ErrorScreenDialog
import br.com.prisavex.selfcare.data.model.EquipmentInfo
import br.com.prisavex.selfcare.data.model2.ContactInfo
import br.com.prisavex.selfcare.deprecated.fragments.deprecated.ChangeBillingAddressFragment
import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.ChangeMopCallback
import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.InvoiceChangeMopActivity
import br.com.prisavex.selfcare.features.chat.ChatWebActivity
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDialogs
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStepperActivity
import br.com.prisavex.selfcare.features.login.authenticator.stepper.ShouldShowDialogStep
import br.com.prisavex.selfcare.features.myData.di.ChooserModule
import br.com.prisavex.selfcare.features.myData.di.MyDataSubComponentImpl
import br.com.prisavex.selfcare.features.myData.injection.ContactDataFragment
import br.com.prisavex.selfcare.model.Address
import br.com.prisavex.selfcare.model.UserSession
import br.com.prisavex.selfcare.ui.activity.InvoiceChangePaymentDateActivity
import br.com.prisavex.selfcare.ui.component.CpfCnpjMask
import br.com.prisavex.selfcare.ui.component.LoadingDialog
import br.com.prisavex.selfcare.util.ChatUrls
import br.com.prisavex.selfcare.util.FragmentUtils
import br.com.prisavex.selfcare.util.SupportTypes
import br.com.prisavex.selfcare.util.TitleCaseUtil

import javax.inject.Inject

/**
 * Implements MyDataView for the presenter's callbacks, and ChangeMopCallback, whose only member
 * here is onMopSelected.
 */
class MyDataFragment2: Fragment(), ChangeMopCallback, MyDataView {

    /**
     * Set only by the inject call in onViewCreated, so any use before that throws, being lateinit;
     * onDestroyView checks isInitialized for this reason.
     */
    @Inject
    lateinit var presenter: MyDataPresenter
    @Inject
    lateinit var analytics: EventTracker
    /**
     * Null whenever no loading dialog is tracked; showLoading replaces it, while hideLoading and
     * onDestroyView dismiss it and reset it to null.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * attachToRoot is false because the fragment framework adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_my_data_v2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection runs here rather than in onCreate, so presenter and analytics exist only once
        // the view is created; context!! throws if the fragment is not attached. ChooserModule
        // receives this fragment as both arguments.
        MyDataSubComponentImpl.builder()
            .setAppComponent(App.getAppComponent(context!!))
            .setMyDataModule(ChooserModule(this, this))
            .build().inject(this)
        // Must come after the inject call above, since presenter is lateinit.
        presenter.load()
        analytics.setHashFromResource(R.string.gtm_my_data_home_page).send()
    }

    /**
     * A null user leaves both text views untouched. The document number picks the CNPJ or the CPF
     * label resource, and the masked number from CpfCnpjMask.format is put into that string's
     * format.
     */
    override fun showUser(user: UserSession?) {
        user?.let {
            // The name lookup uses view!!, which throws if the view is gone, while the document
            // lookups below use safe calls and silently do nothing.
            view!!.findViewById<TextView>(tv_name_user).setText(it.fullCustomerName)
            val cpf = it.cpf
            if (CpfCnpjMask.isCnpj(cpf)) {
                view?.findViewById<TextView>(tv_cpf_user)?.apply {
                    text = getString(R.string.place_cnpj).format(CpfCnpjMask.format(cpf))
                }
            } else  {
                view?.findViewById<TextView>(tv_cpf_user)?.apply {
                    text = getString(R.string.place_cpf).format(CpfCnpjMask.format(cpf))
                }
            }
        }
    }

    override fun showAccountId(mail: String, editable: Boolean) {
        // The container is passed only so the row gets its layout params; attachToRoot is false,
        // and the row is appended with addView at the end of this method. The other row methods
        // follow the same pattern.
        val item = LayoutInflater.from(context).inflate(R.layout.view_item_menu_my_data, view?.findViewById<LinearLayout>(container_views), false)
        item.findViewById<TextView>(tv_label).setText(getString(R.string.text_email))
        item.findViewById<TextView>(tv_value).setText(mail)
        item.findViewById<ImageView>(iv_icon).setImageResource(R.drawable.ic_mail_red)
        // A non-editable row is disabled and its edit icon hidden. Android does not deliver taps
        // to a disabled view, so the listener set below fires only for editable rows.
        if(!editable) {
            item.isEnabled = editable
            item.findViewById<ImageView>(iv_icon_edit).visibility = View.GONE
        }

        item.setOnClickListener {
            analytics.setHashFromResource(R.string.gtm_my_data_home_mail_click).send()
            // The selected channel, MAIL here, tells the presenter which contact item was tapped;
            // the phone rows pass CELLPHONE and PHONE.
            presenter.onContactTypeSelected(SupportTypes.ContactChannel.MAIL)
        }
        view!!.findViewById<LinearLayout>(container_views).addView(item)
    }

    override fun showMobilePhone(celular: String, editable: Boolean) {
        val item = LayoutInflater.from(context).inflate(R.layout.view_item_menu_my_data, view?.findViewById<LinearLayout>(container_views), false)
        item.findViewById<TextView>(tv_label).setText(getString(R.string.label_sky_play_watchon_cel))
        item.findViewById<TextView>(tv_value).setText(celular)
        item.findViewById<ImageView>(iv_icon).setImageResource(R.drawable.ic_cellphone_red)
        if(!editable) {
            item.isEnabled = editable
            item.findViewById<ImageView>(iv_icon_edit).visibility = View.GONE
        }

        item.setOnClickListener {
            analytics.setHashFromResource(R.string.gtm_my_data_home_cellphone_click).send()
            presenter.onContactTypeSelected(SupportTypes.ContactChannel.CELLPHONE)
        }
        view!!.findViewById<LinearLayout>(container_views).addView(item)
    }

    override fun showResidentialPhone(telefone: String, editable: Boolean) {
        val item = LayoutInflater.from(context).inflate(R.layout.view_item_menu_my_data, view?.findViewById<LinearLayout>(container_views), false)
        item.findViewById<TextView>(tv_label).setText(getString(R.string.text_telephone))
        item.findViewById<TextView>(tv_value).setText(telefone)
        item.findViewById<ImageView>(iv_icon).setImageResource(R.drawable.ic_phone_red)
        if(!editable) {
            item.isEnabled = editable
            item.findViewById<ImageView>(iv_icon_edit).visibility = View.GONE
        }

        item.setOnClickListener {
            analytics.setHashFromResource(R.string.gtm_my_data_home_telephone_click).send()
            presenter.onContactTypeSelected(SupportTypes.ContactChannel.PHONE)
        }
        view!!.findViewById<LinearLayout>(container_views).addView(item)
    }

    override fun showInstallation(address: Address, isPrepaid: Boolean, editable: Boolean) {
        val item = LayoutInflater.from(context).inflate(R.layout.view_item_menu_my_data, view?.findViewById<LinearLayout>(container_views), false)
        item.findViewById<TextView>(tv_label).setText(getString(R.string.text_installaton_address))
        // full_address_format gets six arguments in this order: street, number, postal code,
        // district, city, state. Only street, district and city are title-cased.
        item.findViewById<TextView>(tv_value).setText(
            getString(R.string.full_address_format).format(
                TitleCaseUtil.toTitleCase(address.streetName),
                address.number,
                address.postalCode,
                TitleCaseUtil.toTitleCase(address.district),
                TitleCaseUtil.toTitleCase(address.city),
                address.state
            )
        )
        if(!editable) {
            item.isEnabled = editable
            item.findViewById<ImageView>(iv_icon_edit).visibility = View.GONE
        }
        item.findViewById<ImageView>(iv_icon).setImageResource(R.drawable.ic_map_pin_red)
        item.setOnClickListener {
            analytics.setHashFromResource(R.string.gtm_my_data_home_address_installation_click).send()
            // The tap forwards the isPrepaid value captured when the row was built, not a value
            // read at tap time.
            presenter.setPrepaid(isPrepaid)
        }
        view!!.findViewById<LinearLayout>(container_views).addView(item)

    }

    override fun showBilling(address: Address, editable: Boolean) {
        val item = LayoutInflater.from(context).inflate(R.layout.view_item_menu_my_data, view?.findViewById<LinearLayout>(container_views), false)
        item.findViewById<TextView>(tv_label).setText(getString(R.string.text_billing_address))
        item.findViewById<TextView>(tv_value).setText(
            getString(R.string.full_address_format).format(
                TitleCaseUtil.toTitleCase(address.streetName),
                address.number,
                address.postalCode,
                TitleCaseUtil.toTitleCase(address.district),
                TitleCaseUtil.toTitleCase(address.city),
                address.state
            )
        )
        if(!editable) {
            item.isEnabled = editable
            item.findViewById<ImageView>(iv_icon_edit).visibility = View.GONE
        }
        item.findViewById<ImageView>(iv_icon).setImageResource(R.drawable.ic_file_text_red)
        item.setOnClickListener {
            analytics.setHashFromResource(R.string.gtm_my_data_home_billing_address_click).send()
            // A tap on the billing-address row goes to presenter.onRetry.
            presenter.onRetry()
        }
        view!!.findViewById<LinearLayout>(container_views).addView(item)
    }

    /**
     * Fills the row with the formaPagamento text under the forma_de_pagamento label with a
     * credit-card icon; its tap calls presenter.onCopyRequested.
     */
    override fun showEmail(formaPagamento: String, editable: Boolean) {
        val item = LayoutInflater.from(context).inflate(R.layout.view_item_menu_my_data, view?.findViewById<LinearLayout>(container_views), false)
        item.findViewById<TextView>(tv_label).setText(getString(R.string.forma_de_pagamento))
        item.findViewById<TextView>(tv_value).setText(formaPagamento)
        item.findViewById<ImageView>(iv_icon).setImageResource(R.drawable.ic_credit_card_red)
        if(!editable) {
            item.isEnabled = editable
            item.findViewById<ImageView>(iv_icon_edit).visibility = View.GONE
        }

        item.setOnClickListener {
            analytics.setHashFromResource(R.string.gtm_my_data_home_payment_method_click).send()
            presenter.onCopyRequested()
        }
        view!!.findViewById<LinearLayout>(container_views).addView(item)
    }

    /**
     * Shows the due date under the text_due_date label, with strDueDate put into the every_day
     * format string; its tap calls presenter.onContactDialogRequested.
     */
    override fun showProfileCode(strDueDate: String, editable: Boolean) {
        val item = LayoutInflater.from(context).inflate(R.layout.view_item_menu_my_data, view?.findViewById<LinearLayout>(container_views), false)
        item.findViewById<TextView>(tv_label).setText(getString(R.string.text_due_date))
        item.findViewById<TextView>(tv_value).setText(getString(R.string.every_day).format(strDueDate))
        item.findViewById<ImageView>(iv_icon).setImageResource(R.drawable.ic_calendar_red)
        if(!editable) {
            item.isEnabled = editable
            item.findViewById<ImageView>(iv_icon_edit).visibility = View.GONE
        }

        item.setOnClickListener {
            analytics.setHashFromResource(R.string.gtm_my_data_home_due_date_click).send()
            presenter.onContactDialogRequested()
        }
        view!!.findViewById<LinearLayout>(container_views).addView(item)
    }


    /**
     * The equipment block starts hidden and is made visible only here. Each call sets a new layout
     * manager and a new EquipmentAdapter2, replacing any earlier list.
     */
    override fun showEquipments(equipments: List<EquipmentInfo>) {
        view!!.findViewById<RecyclerView>(rv_equipments).layoutManager = LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(rv_equipments).adapter = EquipmentAdapter2(equipments)
        view!!.findViewById<ConstraintLayout>(container_equipments).visibility = View.VISIBLE
    }

    /**
     * Does nothing if the fragment is detached. Cancel only logs and dismisses; the open-chat
     * button hands the prepaid flag to OpenChatClickListener, which picks the chat URL from it.
     */
    override fun showPrepaid(prepaid: Boolean) {
        context?.let {
            analytics.setHashFromResource(R.string.gtm_my_data_home_address_installation_chat_page).send()
            DefaultDialog.Builder(it)
                .setTitleRes(R.string.alert_chat_title_address_outdated)
                .setMessageRes(R.string.alert_message_change_address_installation)
                .addButton(
                    R.string.cancel,
                    object : DefaultDialog.Builder.ButtonListener {
                        override fun onClick(defaultDialog: DefaultDialog) {
                            analytics.setHashFromResource(R.string.gtm_my_data_home_address_installation_chat_cancel_click).send()
                            defaultDialog.dismiss()
                        }
                    })
                .addButton(R.string.open_chat, OpenChatClickListener(it, this, prepaid), true)
                .build()
                .show()
        }
    }

    /**
     * Starts InvoiceChangePaymentDateActivity from the fragment; skipped when there is no context.
     */
    override fun showContactDialog() {
        context?.run {
            val intent = Intent(this, InvoiceChangePaymentDateActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Puts a new ChangeBillingAddressFragment into R.id.sheet_container through FragmentUtils,
     * using this fragment's fragmentManager.
     */
    override fun showRetry() {
        FragmentUtils.showFragment(
            fragmentManager, R.id.sheet_container, ChangeBillingAddressFragment(), false
        )
    }

    override fun showContactData(
        typeContactData: SupportTypes.ContactChannel,
        contactInfo: ContactInfo?
    ) {
        // contactInfo may be null and is passed through unchanged with the channel to
        // ContactDataFragment.newInstance.
        FragmentUtils.showFragment(
            fragmentManager,
            R.id.sheet_container,
            ContactDataFragment.newInstance(typeContactData, contactInfo),
            false
        )
    }


    /**
     * Close finishes the host activity. Retry dismisses the dialog and calls presenter.load()
     * again, repeating the same path as onViewCreated.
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
                    override fun onRetryClicked(dialog: ErrorScreenDialog) {
                        dialog.dismiss()
                        presenter.load()
                    }
                })
                .show()
        }
    }

    /**
     * Starts the authenticator stepper for the given cpf with express flow on and
     * ShouldShowDialogStep(false). Its result returns to onActivityResult under request code 500.
     */
    override fun showCpf(cpf: String) {

        val stepper = ShouldShowDialogStep(false)
        stepper.isExpressFlow = true

        // 500 is the request code checked in onActivityResult
        AuthenticatorStepperActivity.launchStepper(
            cpf,
            null,
            stepper,
            this,
            500
        )
    }

    /**
     * Only request code 500 with RESULT_OK and non-null data is handled. The success flag is
     * checked first, so it wins if both flags are set. Cancellation, null data or neither flag
     * leaves the screen as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 500) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (data.getBooleanExtra("BLUE_VALIDATION_SUCCESS", false)) {
                    // Validation succeeded
                    presenter.onResume()
                } else if (data.getBooleanExtra("BLUE_VALIDATION_FAILED", false)) {
                    showBlueUserError()
                }
            }
        }
    }

    /**
     * context!! throws if the fragment is detached. Closing the dialog pops the fragment back
     * stack, leaving this screen.
     */
    private fun showBlueUserError() {
        val context = context!!
        AuthenticatorDialogs.showTitledMessageDialog(context, null, getString(R.string.blue_user_error_message)) {
            fragmentManager?.popBackStack()
        }
    }

    /**
     * Called with the chosen payment method and launches InvoiceChangeMopActivity with it; ignored
     * when there is no host activity.
     */
    override fun onMopSelected(paymentMethod: String) {
        activity?.let {
            InvoiceChangeMopActivity.launch(it, paymentMethod)
        }
    }

    /**
     * If a tracked dialog is still showing, hideLoading dismisses it first, which also scrolls to
     * the top; a tracked dialog that is not showing is just overwritten. Either way, only one
     * dialog is tracked at a time.
     */
    override fun showLoading() {
        loadingDialog?.let {
            if (it.isShowing) {
                hideLoading()
            }
        }
        loadingDialog = LoadingDialog(context).apply {
            show()
        }
    }

    /**
     * Scrolls the content back to the top before dismissing. view!! throws if this runs after the
     * view is destroyed.
     */
    override fun hideLoading() {
        view!!.findViewById<ScrollView>(scrollView).smoothScrollTo(0,0)
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * The isInitialized check covers a view destroyed before injection ran. The loading dialog is
     * dismissed here, so none stays on screen after the view is gone. super is called last.
     */
    override fun onDestroyView() {
        if (::presenter.isInitialized) {
            presenter.unsubscribe()
        }
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroyView()
    }

    /**
     * Button listener for the open-chat choice in showPrepaid. It keeps the dialog's context, the
     * owning fragment (for analytics and strings) and the prepaid flag.
     */
    private class OpenChatClickListener(
        private val context: Context,
        private val fragment: MyDataFragment2,
        private val isPrepaid: Boolean
    ) : DefaultDialog.Builder.ButtonListener {
        override fun onClick(defaultDialog: DefaultDialog) {
            defaultDialog.dismiss()
            // Reads the fragment's injected analytics field, so it relies on the fragment having
            // been injected before the dialog was built.
            fragment.analytics.setHashFromResource(R.string.gtm_my_data_home_address_installation_chat_click)
                .send()
            // Opens the chat with the installation-address subject, the URL that
            // ChatUrls.urlForFlag returns for the prepaid flag, and the INSTALLATION_ADDRESS
            // service code.
            ChatWebActivity.startChatWithUrlAndFlow(
                context,
                fragment.getString(R.string.chat_subject_installation_address),
                ChatUrls.urlForFlag(isPrepaid),
                SupportTypes.ServiceCode.INSTALLATION_ADDRESS
            )
        }
    }
}
