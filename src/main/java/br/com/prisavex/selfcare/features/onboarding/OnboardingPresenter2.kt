package br.com.prisavex.selfcare.features.onboarding

import br.com.prisavex.selfcare.data.model2.AccountAction
import br.com.prisavex.selfcare.data.preferences.AppPreferences
import br.com.prisavex.selfcare.features.onboarding.OnboardingDialogFragment.OnboardingType
import br.com.prisavex.selfcare.interactor.AccountInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.util.SchedulerProvider
import f.a.AppLog
import okhttp3.ResponseBody
import rx.functions.Action1

/**
 * Presenter for the onboarding dialog. start() does nothing until setType() has chosen a type. The
 * request opened by optOut() is not kept, so the dialog closing after it does not cancel it.
 */
class OnboardingPresenter2 constructor(private val view: OnboardingView2
                                , private val userInteractor: SessionSettings
                                , private val signatureInteractor: AccountInteractor
                                , private val preferences: AppPreferences) : OnboardingPresenter {

    private var selectedType: OnboardingType? = null

    override fun optOut(contactRecord: AccountAction) {
        // The request is not kept: the dialog is dismissed right after this call, and its stop()
        // must not cancel the opt-out.
        signatureInteractor.resendCode(contactRecord.value)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(onSuccess, onError(contactRecord))
    }

    override fun setType(type: OnboardingType) {
        selectedType = type
    }

    override fun start() {
        // With no type set, start() updates nothing on the view.
        selectedType?.let {
            when(it) {
                OnboardingType.NEGOTIATOR -> {
                    view.continueInvoice()
                }
                OnboardingType.DIGITAL_INVOICE -> {
                    view.showCustomerName(userInteractor.currentProfile.customer.name)
                }
                OnboardingType.WINBACK -> {
                    // A null chatUrl is shown as an empty string, so the view never receives null.
                    view.showSignatureName(userInteractor.currentProfile.selectedSignature.chatUrl ?: "")
                }
                else -> {}
            }
        }
    }

    override fun stop() {
        // optOut() keeps no request, so there is nothing to cancel.
    }

    override fun continueInvoice() {
        // Null and empty email are treated alike and both route to declineInvoice() on the view.
        if (userInteractor.currentProfile.customerEmail == null || userInteractor.currentProfile.customerEmail == "") {
            view.declineInvoice()
        } else {
            view.showConfirmedContact()
        }
    }

    override fun declineInvoice() {
        // Stores false under this key. Any reader of SHOW_ONBOARDING_DIGITAL_INVOICE must use the
        // same literal.
        preferences.putBoolean("SHOW_ONBOARDING_DIGITAL_INVOICE", false)
    }

    /**
     * The response body is ignored, so success has no visible effect.
     */
    object onSuccess : Action1<ResponseBody>{
        override fun call(response: ResponseBody?) {}
    }

    /**
     * Keeps the contact record so the failure can be reported with its value.
     */
    class onError constructor(private val contactRecord: AccountAction): Action1<Throwable>{
        override fun call(throwable: Throwable?) {
            AppLog.a(throwable, "ConfirmEmailDigitalInvoice", contactRecord.value)
        }

    }
}
