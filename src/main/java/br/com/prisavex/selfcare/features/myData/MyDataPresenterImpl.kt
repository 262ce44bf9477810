/*
 * Drives the My Data screen. load() shows the session profile and subscribes to the account
 * stream. On each emission it records the contact data and the private-access mode, then pushes
 * every field to the view through applyData. In TDA mode the user actions show the CPF prompt
 * instead of running. All of them except retry store themselves in pendingAction, and onResume
 * replays that action after switching to SHOW. load() should run before the actions so the mode
 * and email are set, and unsubscribe() releases the stream.
 */
package br.com.prisavex.selfcare.features.myData

import br.com.prisavex.selfcare.data.model2.AccountInfo
import br.com.prisavex.selfcare.data.model2.ContactInfo
import br.com.prisavex.selfcare.data.model2.PrivateAccessMode
import br.com.prisavex.selfcare.deprecated.helper.FormatUtils
import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.ChangeMopCallback
import br.com.prisavex.selfcare.interactor.AccountInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.util.SchedulerProvider
import br.com.prisavex.selfcare.util.SupportTypes
import rx.Subscription

class MyDataPresenterImpl(private var view: MyDataView,
                          private var userInteractor: SessionSettings,
                          private var signatureInteractor: AccountInteractor,
                          private val mopView: ChangeMopCallback) : MyDataPresenter {

    /**
     * Kept only so unsubscribe() can cancel the account stream; each load() call replaces it.
     */
    private var subscription: Subscription? = null
    /**
     * Last contact data received, handed to showContactData; null until the stream emits.
     */
    private var customerData: ContactInfo? = null
    /**
     * Set by applyData and passed to mopView on copy; while it is null, a copy request does
     * nothing.
     */
    private var email: String? = null
    /**
     * Null before data arrives or when privateAccess matches no known name. Only TDA gates the
     * user actions.
     */
    private var viewMode: PrivateAccessMode? = null
    // Action requested while in TDA mode; replayed by onResume()
    private var pendingAction: (() -> Unit)? = null

    override fun load() {
        val profile = userInteractor.currentProfile
        view.showUser(profile)

        subscription = signatureInteractor.notifications
                .compose(SchedulerProvider.applySchedulers())
                .doOnSubscribe { view.showLoading() }
                .doOnCompleted { view.hideLoading() }
                .subscribe(
                        { accountInfo ->
                            customerData = accountInfo.contactData
                            // Exact comparison with the enum names: "TDA" maps to TDA, while any
                            // other string, including a different case such as "tda", gives null.
                            viewMode = when (accountInfo.privateAccess) {
                                PrivateAccessMode.SHOW.name -> PrivateAccessMode.SHOW
                                PrivateAccessMode.HIDE.name -> PrivateAccessMode.HIDE
                                PrivateAccessMode.TDA.name -> PrivateAccessMode.TDA
                                else -> null
                            }
                                                // Must run after viewMode is set, because applyData
                                                // reads it to compute showAsterisk.
                                                applyData(accountInfo)
                                            },
                        { throwable ->
                            view.showError(throwable)
                        }
                )
    }

    /**
     * Always switches to SHOW, so the TDA prompts stop until a later emission from load() sets the
     * mode again.
     */
    override fun onResume() {
        viewMode = PrivateAccessMode.SHOW
        // The action is cleared before it runs, so it cannot run twice, and anything it stores
        // during the replay is not wiped afterwards.
        val action = pendingAction
        pendingAction = null
        action?.invoke()
    }

    private fun applyData(accountInfo: AccountInfo) {

        var cellPhone = ""
        var residentialPhone = ""
        // Phones are matched by their exact type text, and other types are skipped. If two phones
        // share a type, the later one wins. With no phones, both numbers stay empty.
        accountInfo.contactData?.phones?.forEach {
            val number = it.ddd + it.number
            val formattedPhone = FormatUtils.formatGroupedCode(number)
            when (it.type) {
                "Celular" -> cellPhone = formattedPhone
                "Residencial" -> residentialPhone = formattedPhone
            }
        }

        // True for SHOW or TDA, false for HIDE or a null mode; every field below receives this
        // same flag.
        val showAsterisk = viewMode?.let { it == PrivateAccessMode.SHOW || it == PrivateAccessMode.TDA } == true
        val profile = userInteractor.currentProfile
        val selectedSignature = profile.selectedSignature
        view.showAccountId(accountInfo.contactData?.email ?: "", showAsterisk)
        view.showMobilePhone(cellPhone, showAsterisk)
        view.showResidentialPhone(residentialPhone, showAsterisk)
        view.showInstallation(selectedSignature.installation, selectedSignature.isPrePaid, showAsterisk)
        view.showBilling(selectedSignature.billing, showAsterisk)
        // The stored email comes from the payment method type, or empty when it is missing.
        // onCopyRequested later sends this value to mopView.
        email = accountInfo.paymentMethod?.type ?: ""
        view.showEmail(email.orEmpty(), showAsterisk)
        // The profile code is the payment date's date as text, or empty when either part is
        // missing.
        view.showProfileCode(accountInfo.paymentDate?.date?.toString() ?: "", showAsterisk)
        // With no equipment list, showEquipments is not called at all.
        accountInfo.equipments?.let {
            view.showEquipments(it)
        }
    }

    override fun setPrepaid(isPrepaid: Boolean) {
        // In TDA mode the CPF prompt is shown and the call is stored with its argument, so
        // onResume repeats it.
        if (viewMode == PrivateAccessMode.TDA) {
            view.showCpf(userInteractor.currentProfile.cpf)
            pendingAction = { setPrepaid(isPrepaid) }
        } else {
            view.showPrepaid(isPrepaid)
        }
    }

    override fun onContactDialogRequested() {
        // Same TDA gate as setPrepaid.
        if (viewMode == PrivateAccessMode.TDA) {
            view.showCpf(userInteractor.currentProfile.cpf)
            pendingAction = { onContactDialogRequested() }
        } else {
            view.showContactDialog()
        }
    }

    override fun unsubscribe() {
        // Skips a subscription that was never made or is already cancelled.
        if (subscription != null && subscription?.isUnsubscribed == false) {
            subscription?.unsubscribe()
        }
    }

    override fun onRetry() {
        // Unlike the other gated actions, a TDA retry stores no pending action, so onResume
        // replays nothing for it.
        if (viewMode == PrivateAccessMode.TDA) {
            view.showCpf(userInteractor.currentProfile.cpf)
        } else {
            view.showRetry()
        }
    }

    override fun onContactTypeSelected(typeContactData: SupportTypes.ContactChannel) {
        // Same TDA gate; the selected channel is captured so the replay uses it.
        if (viewMode == PrivateAccessMode.TDA) {
            view.showCpf(userInteractor.currentProfile.cpf)
            pendingAction = { onContactTypeSelected(typeContactData) }
        } else {
            view.showContactData(typeContactData, customerData)
        }
    }

    override fun onCopyRequested() {
        // Same TDA gate as setPrepaid.
        if (viewMode == PrivateAccessMode.TDA) {
            view.showCpf(userInteractor.currentProfile.cpf)
            pendingAction = { onCopyRequested() }
        } else {
            // The callback gets the value stored by applyData, so it never runs before the first
            // emission.
            email?.let {
                mopView.onMopSelected(it)
            }
        }
    }
}
