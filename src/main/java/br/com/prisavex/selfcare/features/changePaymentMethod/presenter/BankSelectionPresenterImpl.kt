/*
 * Runs the screen where the user picks a bank and enters debit-account details. setBankListener
 * fills the bank list, either from a bundle or from signatureInteractor.listPromotions, and
 * selectBank stores the chosen bank. submitCard validates the fields, then calls
 * submitPaymentMethod, and on success registerDebit calls updatePaymentMethod for the profile's
 * selected signature. bankList, selectedBank and one CompositeSubscription are shared across these
 * calls. selectBank must run before submitCard, because every later step silently does nothing
 * while selectedBank is null.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.presenter

import android.os.Bundle
import br.com.prisavex.selfcare.features.changePaymentMethod.approve.MopDebit
import br.com.prisavex.selfcare.features.changePaymentMethod.presenter.validation.FieldValidationChain
import br.com.prisavex.selfcare.features.changePaymentMethod.model.Bank
import br.com.prisavex.selfcare.features.changePaymentMethod.model.BankList
import br.com.prisavex.selfcare.features.changePaymentMethod.model.DebitAccount
import br.com.prisavex.selfcare.features.changePaymentMethod.model.MopValidationResponse
import br.com.prisavex.selfcare.features.changePaymentMethod.model.RegisterDebitRequest
import br.com.prisavex.selfcare.interactor.AccountInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.util.SchedulerProvider
import br.com.prisavex.selfcare.util.StringUtils
import retrofit2.HttpException
import rx.Observable
import rx.subscriptions.CompositeSubscription
import java.io.Serializable

class BankSelectionPresenterImpl(private val view: BankSelectionView,
                                 private val userInteractor: SessionSettings,
                                 private val signatureInteractor: AccountInteractor) : BankSelectionPresenter {
    /**
     * Holds every Rx subscription this presenter starts, so clearing it unsubscribes all pending
     * requests and the text binding.
     */
    private val subscriptions = CompositeSubscription()
    /**
     * Set from the bundle or from the filtered network response; restoreState writes it out.
     */
    private var bankList: BankList? = null
    /**
     * Null until selectBank runs; each later use goes through ?.let and is skipped while it is
     * null.
     */
    private var selectedBank: Bank? = null

    companion object {
        /**
         * Debounce window, in milliseconds, applied to the text stream in bindInput.
         */
        private val debounceMillis: Long = 100
        // Length of a fully masked CPF (000.000.000-00)
        private val cpfDigits: Int = 14
    }

    override fun loadBanks() {
        if (subscriptions.hasSubscriptions()) subscriptions.clear()
    }

    override fun restoreState(outState: Bundle?) {
        // The cast throws ClassCastException if a non-null BankList is not Serializable; a null
        // bankList stores null.
        outState?.putSerializable("bank_list", bankList as Serializable?)
    }

    override fun setBankListener(bundleBankList: BankList?) {
        view.showProgress()
        view.hideProgress()
        view.showPaymentFields(11, 2, 4, 2, 14)
        bankList = bundleBankList
        // A bundled list is shown directly and the method returns early, so no request is made.
        bundleBankList?.let {
            view.showBanks(bundleBankList.banks)
            return
        }

        val currentProfileDomain = userInteractor.getCurrentProfile()
        // observeOn keeps the subscriber callbacks, which touch the view, on the main thread.
        val observable = signatureInteractor.listPromotions(currentProfileDomain.accessToken).observeOn(SchedulerProvider.mainThread())
        // doOnTerminate runs on both success and error, so showSuccess always follows the request.
        subscriptions.add(observable.doOnSubscribe { view.showEmptyState() }.doOnTerminate { view.showSuccess() }
                .subscribe({
                    // Filters on exact, case-sensitive names, before they are re-cased below.
                    val filteredData = it.filter { bank -> !(bank.name == "CITIBANK" || bank.name == "OUTROS") }
                    // Mutates each bank in place: "BANCO DO BRASIL" becomes "banco do brasil" and
                    // then "Banco Do Brasil".
                    filteredData.forEach { bank -> bank.name = bank.name.toLowerCase().split(" ").joinToString(" ") { it.capitalize() } }

                    view.showBanks(filteredData)
                    bankList = BankList(filteredData)
                }, {
                    // The retry lambda re-runs this method with the same argument, which is null
                    // on this path, so it requests the banks again.
                    view.showError(it) {
                        setBankListener(bundleBankList)
                    }
                }))
    }

    override fun selectBank(bank: Bank, shouldAllowDigit: Boolean) {
        selectedBank = bank
        view.hideKeyboard()
        view.showFooter()
        refreshFooter(shouldAllowDigit)
    }

    private fun refreshFooter(shouldAllowDigit: Boolean) {
        selectedBank?.let {
            // True when shouldAllowDigit and hasAgencyDigit differ. For example, false with true
            // clears the agency digit field and shows the agency error.
            if (!shouldAllowDigit && it.hasAgencyDigit || shouldAllowDigit && !it.hasAgencyDigit) {
                view.clearAgencySecondField()
                view.showAgencyFirstError()
            }

            // Runs regardless of the mismatch check above.
            if (it.hasAgencyDigit) {
                view.enableButton()
            } else {
                view.hideFooter()
            }
        }
    }

    override fun submitCard(cpf: String, account: String, accountDigit: String, agency: String, agencyDigit: String, shouldShowDigit: Boolean) {
        // Submits only when validation succeeds and a bank is selected. The account type is always
        // "0", and a null bankCode or id becomes "".
        validateFields(cpf, account, accountDigit, agency, agencyDigit, shouldShowDigit) {
            selectedBank?.let {
                submitDebitAccount(it.bankCode ?: "", it.id ?: "", "0", account, accountDigit, agency, agencyDigit)
            }
        }
    }

    private fun validateFields(cpf: String, accountId: String, accountDigit: String, agencyId: String, agencyDigit: String, shouldShowDigit: Boolean,
                               onSuccess: () -> Unit) {
        // Each validate call evaluates its Validation as soon as it is built, so the clear or show
        // callbacks run while the chain is being assembled.
        FieldValidationChain()
                .add(
                        validate(StringUtils.isValidCpf(cpf), { view.clearCpfError() }, { if (cpf.isEmpty()) view.showEmptyCpfError() else view.showInvalidCpfError() })
                )
                .add(
                        validate(accountId.isNotEmpty(), { view.clearAccountError() }, { view.showEmptyAccountError() })
                )
                .add(
                        validate(accountDigit.isNotEmpty(), { view.clearAccountFirstField() }, { view.showEmptyAccountDigitError() })
                )
                .add(
                        validate(agencyDigit.isNotEmpty() || !shouldShowDigit, { view.clearAgencyFirstField() }, { view.showEmptyAgencyDigitError() })
                )
                .add(
                        validate(agencyId.isNotEmpty(), { view.clearAgencyError() }, { view.showEmptyAgencyError() })
                )
                .onResult({ onSuccess.invoke() }, { withSelectedBankName { view.showBankName(it) } })
    }

    /**
     * Does nothing when no bank is selected.
     */
    private fun withSelectedBankName(action: (String) -> Unit) {
        selectedBank?.let { action.invoke(it.name) }
    }

    private fun submitDebitAccount(bankCode: String, bankId: String, accountType: String, accountId: String, accountDigit: String, agencyId: String, agencyDigit: String) {
        // DebitAccount takes bankCode, while RegisterDebitRequest below takes bankId, with its
        // fields in a different order.
        val accountTokenObservable: Observable<MopValidationResponse> =
                signatureInteractor.submitPaymentMethod(DebitAccount(bankCode, accountType, accountId, accountDigit, agencyId, agencyDigit)).observeOn(SchedulerProvider.mainThread())
        // This observable has no doOnTerminate. On success, registerDebit's doOnTerminate calls
        // showSuccess, and the error branch calls it directly.
        subscriptions.add(accountTokenObservable
                .doOnSubscribe { view.showEmptyState() }
                .subscribe({
                    val registerDebitRequest = RegisterDebitRequest(bankId, agencyDigit, agencyId, accountId, accountDigit)
                    registerDebit(registerDebitRequest)
                }, {
                    handleSubmitError(it)
                    view.showSuccess()
                }))
    }

    private fun handleSubmitError(it: Throwable) {
        // HTTP 400 disables the button and passes the bank name to showCardNumber. Any other error
        // goes to showError with an empty retry.
        if (it is HttpException && it.code() == 400) {
            view.disableButton()
            withSelectedBankName { view.showCardNumber(it) }
        } else {
            view.showError(it) {}
        }
    }

    private fun registerDebit(requestDomain: RegisterDebitRequest) {
        val profileDomain = userInteractor.getCurrentProfile()
        // Uses the id of the profile's currently selected signature.
        val signatureId = profileDomain.selectedSignature.id
        subscriptions.add(
                signatureInteractor.updatePaymentMethod(signatureId, requestDomain).observeOn(SchedulerProvider.mainThread())
                        .doOnTerminate { view.showSuccess() }
                        .subscribe({
                            // Passes the bank name lowercased, so "Banco Do Brasil" becomes "banco
                            // do brasil".
                            withSelectedBankName { view.showMessage(it.toLowerCase()) }
                            showRegistrationResult(requestDomain)
                        }, {
                            handleRegisterError(it)
                        }))
    }

    private fun handleRegisterError(it: Throwable) {
        // HTTP 502 closes the screen instead of showing an error.
        if (it is HttpException && it.code() == 502) {
            view.finishScreen()
        } else {
            view.showError(it) {}
        }
    }

    private fun showRegistrationResult(requestDomain: RegisterDebitRequest) {
        selectedBank?.let {
            // showSuccessScreen picks between a MopDebit details view and showExpiry with the bank
            // name.
            if (it.showSuccessScreen) {
                val mopDebit = MopDebit(it.id ?: "", it.name, requestDomain.agencyDigit, requestDomain.agencyId, requestDomain.account, requestDomain.accountDigit)
                view.showMopDebitDetails(mopDebit)
            } else {
                view.showExpiry(it.name)
            }
        }
    }

    /**
     * Single-field validators, each evaluated on call with the same callbacks validateFields uses
     * for that field.
     */
    override fun getCardOption(agency: String) =
            validate(agency.isNotEmpty(), { view.clearAgencyError() }, { view.showEmptyAgencyError() })

    override fun getBrandOption(agencyDigit: String) =
            validate(agencyDigit.isNotEmpty(), { view.clearAgencyFirstField() }, { view.showEmptyAgencyDigitError() })

    override fun getNumberOption(account: String) =
            validate(account.isNotEmpty(), { view.clearAccountError() }, { view.showEmptyAccountError() })

    override fun getHolderOption(accountDigit: String) =
            validate(accountDigit.isNotEmpty(), { view.clearAccountFirstField() }, { view.showEmptyAccountDigitError() })

    /**
     * An empty CPF shows the empty error, and a non-empty invalid CPF shows the invalid error.
     */
    override fun getExpiryOption(cpf: String) = validate(StringUtils.isValidCpf(cpf), { view.clearCpfError() }, { if (cpf.isNotEmpty()) view.showInvalidCpfError() else view.showEmptyCpfError() })

    /**
     * Builds and immediately evaluates the validation, so onValid or onInvalid fires during this
     * call.
     */
    private fun validate(isValid: Boolean, onValid: () -> Unit, onInvalid: () -> Unit): FieldValidationChain.Validation =
            FieldValidationChain.Validation(isValid, onValid, onInvalid).evaluate()

    override fun bindInput(textChange: Observable<CharSequence>) {
        subscriptions.add(
                textChange.skip(1)
                        .compose(SchedulerProvider.debounce(debounceMillis))
                        .subscribe {
                            // Only text at full masked length is checked. "123.456.789-0" has 13
                            // characters and is ignored, while "123.456.789-00" has 14 and is
                            // validated.
                            if (it.length == cpfDigits) {
                                getExpiryOption(it.toString())
                            }
                        }
        )
    }
}
