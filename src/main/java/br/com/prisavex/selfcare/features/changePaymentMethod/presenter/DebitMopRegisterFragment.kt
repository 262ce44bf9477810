/*
 * Hosts a debit-account registration form with a bank spinner, agency and account inputs that each
 * have a main part and a digit part, and a CPF input. An injected presenter drives the screen
 * through the BankSelectionView callbacks below: it sets field lengths, supplies banks, shows or
 * clears errors, shows the loading dialog and moves to the next fragment. User input reaches the
 * presenter in three ways: the button click, focus loss on each field, and a stream of CPF text
 * changes. Injection in onViewCreated must come before any presenter or analytics use. The
 * progress dialog is the only state created lazily and shared between callbacks.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.presenter

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import br.com.prisavex.selfcare.App
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.components.ErrorScreenDialog
import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.ChangeMopNavigator
import br.com.prisavex.selfcare.features.changePaymentMethod.confirm.DebitMopDeniedFragment
import br.com.prisavex.selfcare.features.changePaymentMethod.presenter.adapter.BankListAdapter
import br.com.prisavex.selfcare.features.changePaymentMethod.review.component.BankSelectionModule
import br.com.prisavex.selfcare.features.changePaymentMethod.review.component.ReviewComponentImpl as DaggerReviewComponentImpl
import br.com.prisavex.selfcare.features.changePaymentMethod.model.Bank
import br.com.prisavex.selfcare.features.changePaymentMethod.model.BankList
import br.com.prisavex.selfcare.features.changePaymentMethod.approve.DebitMopApproveFragment
import br.com.prisavex.selfcare.features.changePaymentMethod.approve.MopDebit
import br.com.prisavex.selfcare.features.changePaymentMethod.debit.DebitConfirmationFragment
import br.com.prisavex.selfcare.ui.component.CpfCnpjMask
import br.com.prisavex.selfcare.ui.component.LoadingDialog
import br.com.prisavex.selfcare.util.setNumericKeyboard
import com.jakewharton.rxbinding.widget.RxTextView
import com.piotrek.customspinner.CustomSpinner
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_debit_mop_register.*

class DebitMopRegisterFragment : androidx.fragment.app.Fragment(), BankSelectionView {

    // Assigned by injectDependencies; reading it before onViewCreated has run throws, which is why
    // onDestroy checks isInitialized.
    @Inject lateinit var presenter: BankSelectionPresenter

    @Inject lateinit var analytics: EventTracker

    // Created on demand by showEmptyState; showSuccess and onDestroy assume or check that it
    // exists, because reading an unassigned lateinit throws.
    private lateinit var progressDialog: LoadingDialog
    override fun onCreateView(inflater: LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: android.os.Bundle?): android.view.View? =
        inflater.inflate(R.layout.fragment_debit_mop_register, container, false)

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the next line, since both presenter and analytics are only set by
        // injection.
        injectDependencies()
        // On first creation the bundle is null, so the presenter gets null; after recreation,
        // whatever Serializable sits under "bank_list" is cast to BankList?, and a value of
        // another type would throw ClassCastException.
        presenter.setBankListener(savedInstanceState?.getSerializable("bank_list") as BankList?)
        // Sends a page-view event with the funnel step and funnel name each time the view is
        // created, including after recreation.
        analytics
            .setHashFromResource(R.string.gtm_change_mop_debit_register_page)
            .putStringParam(R.string.gtm_parameter_step_funnel, getString(R.string.gtm_change_mop_page_parameter_step_third))
            .putStringParam(R.string.gtm_parameter_funnel_name, getString(R.string.gtm_change_mop_page_parameter_funnel_value))
            .send()
    }

    private fun injectDependencies() {
        // Builds the component from the app-wide component plus a BankSelectionModule wrapping
        // this fragment as the view, then fills the @Inject fields.
        DaggerReviewComponentImpl.builder()
            .appComponent(App.getAppComponent(context))
            .module(BankSelectionModule(this))
            .build()
            .inject(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Hands outState to the presenter before super, so anything it writes is in the bundle by
        // the time the base class saves.
        presenter.restoreState(outState)
        super.onSaveInstanceState(outState)
    }

    // Sets up the whole form when the presenter calls it: keyboards, focus listeners, the CPF
    // field, spinner tint and the submit handler.
    override fun hideProgress() {
        debit_mop_register_agency.setAlphanumericDigit()
        debit_mop_register_agency.first.setNumericKeyboard()
        debit_mop_register_account.first.setNumericKeyboard()
        setupFocusListeners()
        setupCpfField()
        context?.let {
            val color = ContextCompat.getColor(it, R.color.coral_two)
            // Tint is applied only while a context is attached; a detached fragment keeps the
            // default spinner tint.
            ViewCompat.setBackgroundTintList(debit_mop_register_bank_spinner, ColorStateList.valueOf(color))
        }
        // Reads every field at click time, not when typed, and passes whether the agency digit
        // part is visible, which hideFooter and enableButton toggle.
        debit_mop_register_button.setOnClickListener {
            val agency = debit_mop_register_agency.getFirstText()
            val agencyDigit = debit_mop_register_agency.getSecondText()
            val account = debit_mop_register_account.getFirstText()
            val accountDigit = debit_mop_register_account.getSecondText()
            val cpf = debit_mop_register_cpf.text
            presenter.submitCard(cpf, account, accountDigit, agency, agencyDigit, debit_mop_register_agency.isSecondShown())
        }
    }

    private fun setupCpfField() {
        debit_mop_register_cpf.setNumberInput()
        debit_mop_register_cpf.showPlainLabel()
        context?.let {
            debit_mop_register_cpf.setBackgroundError(R.drawable.background_field_invoice_payment_alert)
            debit_mop_register_cpf.setColorError(ContextCompat.getColor(it, R.color.fatura_laranja))
        }
        debit_mop_register_cpf.setLabel(getString(R.string.change_payment_mop_debit_register_cpf))
        // The presenter receives every CPF text change as an observable, separate from the
        // focus-loss check below.
        presenter.bindInput(RxTextView.textChanges(debit_mop_register_cpf.editText))
        CpfCnpjMask.watchCpfCnpj(debit_mop_register_cpf.editText)
    }

    // Each field is validated by the presenter when it loses focus.
    private fun setupFocusListeners() {
        // Each part gets its own presenter call: agency main, agency digit, account main, account
        // digit, then CPF; setting a listener replaces any earlier one on that view.
        debit_mop_register_agency.first.setOnFocusChangeListener(createFocusListener {
            presenter.getCardOption(debit_mop_register_agency.getFirstText())
        })
        debit_mop_register_agency.second.setOnFocusChangeListener(createFocusListener {
            presenter.getBrandOption(debit_mop_register_agency.getSecondText())
        })
        debit_mop_register_account.first.setOnFocusChangeListener(createFocusListener {
            presenter.getNumberOption(debit_mop_register_account.getFirstText())
        })
        debit_mop_register_account.second.setOnFocusChangeListener(createFocusListener {
            presenter.getHolderOption(debit_mop_register_account.getSecondText())
        })
        debit_mop_register_cpf.editText.setOnFocusChangeListener(createFocusListener {
            presenter.getExpiryOption(debit_mop_register_cpf.text)
        })
    }

    // Example: (5, 1, 4, 1, 14) caps the account at 5 plus 1 characters, the agency at 4 plus 1,
    // and the CPF at 14 characters in total.
    override fun showPaymentFields(accountFirstLength: Int, accountSecondLength: Int, agencyFirstLength: Int, agencySecondLength: Int, cpfLength: Int) {
        debit_mop_register_account.setMaxLengths(accountFirstLength, accountSecondLength)
        debit_mop_register_agency.setMaxLengths(agencyFirstLength, agencySecondLength)
        // Assigning the array replaces any filters already on the CPF edit text, and the length
        // limit counts every character in the text.
        debit_mop_register_cpf.editText.filters = arrayOf(InputFilter.LengthFilter(cpfLength))
    }

    // Only updates the toolbar title; when the host does not implement ChangeMopNavigator nothing
    // happens.
    override fun showProgress() {
        (activity as? ChangeMopNavigator)?.updateToolbar(R.string.change_payment_billet_debit_account)
    }

    override fun hideKeyboard() {
        // Re-enables the submit button.
        debit_mop_register_button.isEnabled = true
    }

    override fun showBanks(banks: List<Bank>) {
        // The closure below keeps this adapter, so name lookups search the same list shown in the
        // spinner.
        val adapter = BankListAdapter(banks)
        debit_mop_register_bank_spinner.setAdapter(adapter)
        debit_mop_register_bank_spinner.initializeStringValues(banks.map { it.name }.toTypedArray(),
            this.getString(R.string.change_payment_mop_debit_register_spinner_prompt)
        )
        debit_mop_register_bank_spinner.setSpinnerEventsListener(object : CustomSpinner.OnSpinnerEventsListener {
            override fun onSpinnerClosed() {
                // The selected item is cast to String, so a null or non-String selection throws
                // here.
                val selectedBankname = debit_mop_register_bank_spinner.selectedItem
                val bank = adapter.findBankByName(selectedBankname as String)
                // If no bank matches the selected name, the presenter is not told.
                bank?.let { presenter.selectBank(it, debit_mop_register_agency.isSecondShown()) }
            }

            override fun onSpinnerOpened() {}
        })
    }

    // Records the submit event with the chosen bank name.
    override fun showMessage(bankName: String) {
        analytics
            .setHashFromResource(R.string.gtm_change_mop_debit_register_event_button)
            .putStringParam(R.string.gtm_change_mop_debit_register_event_parameter_bank, bankName)
            .send()
    }

    override fun showBankName(bankName: String) {
        // Local and service errors share one event and differ only in the error value.
        trackBankError(bankName, R.string.gtm_change_mop_debit_register_event_error_local_value)
    }

    override fun showCardNumber(bankName: String) {
        trackBankError(bankName, R.string.gtm_change_mop_debit_register_event_error_service_value)
    }

    // Builds one error event carrying both the error kind and the bank name.
    private fun trackBankError(bankName: String, @StringRes errorRes: Int) {
        analytics
            .setHashFromResource(R.string.gtm_change_mop_debit_register_event_button_error)
            .putStringParam(R.string.gtm_change_mop_debit_register_event_parameter_error, getString(errorRes))
            .putStringParam(R.string.gtm_change_mop_debit_register_event_parameter_bank, bankName)
            .send()
    }

    // Requires the host activity to implement ChangeMopNavigator and throws
    // otherwise, unlike the other navigations here, which skip silently.
    override fun showMopDebitDetails(mopDebit: MopDebit) =
        (activity as ChangeMopNavigator).showFragment(DebitMopApproveFragment.newInstance(mopDebit), true)

    // Opens the confirmation screen for the bank only when the host is a ChangeMopNavigator;
    // otherwise nothing happens.
    override fun showExpiry(bankName: String) {
        (activity as? ChangeMopNavigator)?.let {
            val fragment = DebitConfirmationFragment.newInstance(bankName)
            it.showFragment(fragment, true)
        }
    }

    override fun showEmptyState() {
        // The dialog is made once and reused on later calls.
        if (!::progressDialog.isInitialized) {
            progressDialog = LoadingDialog(activity)
        }
        progressDialog.show()
    }

    override fun showSuccess() {
        // hide keeps the dialog for reuse; it is only dismissed in onDestroy.
        progressDialog.hide()
    }

    override fun finishScreen() {
        (activity as? ChangeMopNavigator)?.let {
            // Shows the denied screen only if the host implements ChangeMopNavigator.
            val fragment = DebitMopDeniedFragment()
            it.showFragment(fragment, true)
        }
    }

    override fun showError(error: Throwable, action: () -> Unit) {
        // Without a context no dialog is shown and the retry action is never offered.
        context?.let {
            ErrorScreenDialog.create(it, getString(R.string.change_payment_billet_debit_account))
                .setErrorFromThrowable(error)
                .setAnalytics(analytics)
                .setOpenedEvent(R.string.gtm_change_mop_debit_register_denied_page)
                .setRetryListener(object : ErrorScreenDialog.OnRetryListener {
                    // Runs the retry action before dismissing, so the action starts while the
                    // dialog is still on screen.
                    override fun onRetryClicked(errorDialog: ErrorScreenDialog) {
                        action()
                        errorDialog.dismiss()
                    }
                })
                .setFunnelName(R.string.gtm_change_mop_page_parameter_funnel_value)
                .trackAndShow(getString(R.string.gtm_change_mop_debit_register_denied_screen_name))
        }
    }

    override fun showEmptyAgencyError() {
        // The empty-field errors go to the main part of the agency and account inputs; the digit
        // errors further down go to the second part.
        debit_mop_register_agency.setFirstError(getString(R.string.change_payment_card_debit_error_empty_agency))
    }

    override fun showEmptyAccountError() {
        debit_mop_register_account.setFirstError(getString(R.string.change_payment_card_debit_error_empty_account))
    }

    override fun showEmptyCpfError() {
        debit_mop_register_cpf.setError(getString(R.string.change_payment_card_debit_error_empty_cpf))
    }

    override fun showInvalidCpfError() {
        debit_mop_register_cpf.setError(getString(R.string.change_payment_card_debit_error_invalid_cpf))
    }

    override fun showEmptyAgencyDigitError() {
        debit_mop_register_agency.setSecondError(getString(R.string.change_payment_card_debit_error_empty_digit))
    }

    override fun showEmptyAccountDigitError() {
        debit_mop_register_account.setSecondError(getString(R.string.change_payment_card_debit_error_empty_digit))
    }

    override fun clearAgencyError() {
        debit_mop_register_agency.clearFirstError()
    }

    override fun clearAccountError() {
        debit_mop_register_account.clearFirstError()
    }

    override fun clearCpfError() {
        // Passing null removes the CPF error.
        debit_mop_register_cpf.setError(null)
    }

    override fun clearAgencySecondField() {
        // Clears the agency's main text.
        debit_mop_register_agency.clearFirstText()
    }

    override fun showAgencyFirstError() {
        // Clears the agency's digit text.
        debit_mop_register_agency.clearSecondText()
    }

    override fun clearAgencyFirstField() {
        // Clears the error on the agency's digit part.
        debit_mop_register_agency.clearSecondError()
    }

    override fun clearAccountFirstField() {
        // Clears the error on the account's digit part.
        debit_mop_register_account.clearSecondError()
    }

    override fun showFooter() {
        // Makes the field group visible.
        debit_mop_register_group_fields.visibility = android.view.View.VISIBLE
    }

    override fun hideFooter() {
        // Hides the agency digit part, which changes the isSecondShown value passed on submit and
        // on bank selection.
        debit_mop_register_agency.setDigitVisibity(android.view.View.GONE)
    }

    override fun enableButton() {
        // Shows the agency digit part again.
        debit_mop_register_agency.setDigitVisibity(android.view.View.VISIBLE)
    }

    override fun disableButton() {
        // Sends the service-error event and then shows the alert view.
        analytics.setHashFromResource(R.string.gtm_change_mop_debit_register_event_error_service_value).send()
        debit_mop_register_alert.visibility = android.view.View.VISIBLE
    }

    // Wraps the action so that it runs only on focus loss.
    private fun createFocusListener(action: () -> Unit): android.view.View.OnFocusChangeListener =
        DebitMopRegisterFragment.FocusChangeListener(action)

    // Runs the action only when the view loses focus.
    private class FocusChangeListener(private val action: () -> Unit) : android.view.View.OnFocusChangeListener {
        override fun onFocusChange(view: android.view.View, hasFocus: Boolean) {
            when (hasFocus) {
                false -> action()
                else -> {}
            }
        }
    }

    override fun onDestroy() {
        // onDestroy can run without onViewCreated having injected, so the presenter is used only
        // when it was assigned.
        if (::presenter.isInitialized) {
            presenter.loadBanks()
        }
        // Dismissing here keeps the dialog from outliving the fragment's window.
        if (::progressDialog.isInitialized) progressDialog.dismiss()
        super.onDestroy()
    }

    // Only delegates to the base class.
    override fun onDestroyView() = super.onDestroyView()

    companion object
}
