/*
 * Drives a form for editing one contact channel (mail, cellphone or landline) of the account's
 * contact data. loadArguments must run before start, because start picks the form, tracked page
 * and input limit from the channel type read from the bundle. onContactTextChanged checks each
 * edit and turns saving on or off. submit writes the edited value into the held ContactInfo, sends
 * it through the AccountInteractor and reacts to the access mode returned. The single subscription
 * field is replaced on each submit and released by stop.
 */
package br.com.prisavex.selfcare.features.myData.injection

import android.os.Bundle
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.data.model2.ContactInfo
import br.com.prisavex.selfcare.data.model2.PrivateAccessMode
import br.com.prisavex.selfcare.deprecated.helper.FormatUtils
import br.com.prisavex.selfcare.deprecated.helper.MaskUtil
import br.com.prisavex.selfcare.interactor.AccountInteractor
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.util.SupportTypes
import br.com.prisavex.selfcare.util.SchedulerProvider
import br.com.prisavex.selfcare.util.StringUtils
import rx.Subscription

class ContactDataPresenter2(private val view: ContactDataView, private val signatureInteractor: AccountInteractor, private val userInteractor: SessionSettings) : ContactDataPresenter {

    /**
     * Channel being edited. It stays null until loadArguments finds the type key; while null,
     * start does nothing and submit edits nothing but still sends contactData.
     */
    private var contactType: SupportTypes.ContactChannel? = null
    /**
     * Contact record edited in place by submit. If it is null, submit passes null to
     * getTokenForRequest.
     */
    private var contactData: ContactInfo? = null
    private var subscription: Subscription? = null

    override fun start() {
        when (contactType) {
            SupportTypes.ContactChannel.MAIL -> {
                view.trackPage(R.string.gtm_my_data_change_contact_data_mail_page)
                view.setMaxLength(1000)
                view.showMailForm(contactData)
            }
            SupportTypes.ContactChannel.CELLPHONE -> {
                view.trackPage(R.string.gtm_my_data_change_contact_data_cellphone_page)
                view.setMaxLength(100)
                view.showCellphoneForm(contactData)
            }
            SupportTypes.ContactChannel.PHONE -> {
                view.trackPage(R.string.gtm_my_data_change_contact_data_telephone_page)
                view.setMaxLength(100)
                view.showPhoneForm(contactData)
            }
            null -> {}
        }
    }

    override fun loadArguments(bundle: Bundle?) {
        bundle?.let {
            if (bundle.containsKey("PARAM_TYPE_CONTACT_DATA")) {
                // This cast is not nullable, so it throws if the stored value is null or is not a
                // ContactChannel.
                contactType = bundle.get("PARAM_TYPE_CONTACT_DATA") as SupportTypes.ContactChannel
            }
            if (bundle.containsKey("PARAM_CONTACT_DATA"))
                contactData = bundle.get("PARAM_CONTACT_DATA") as ContactInfo?
        }
    }

    /**
     * Phone input is checked as a number only when the masked text is 12 or 13 characters long.
     * Any other length for a phone, and any text while the type is null, falls through to the last
     * branch and shows the generic field error.
     */
    override fun onContactTextChanged(sequence: CharSequence?) {
        if (sequence == null || sequence.isEmpty()) {
            view.showEmptyError()
            view.disableSave()
        } else if ((contactType == SupportTypes.ContactChannel.PHONE || contactType == SupportTypes.ContactChannel.CELLPHONE) &&
                ((sequence.length == 12) || (sequence.length == 13))) {
            // phone numbers are only validated once the masked input is complete
            if (!FormatUtils.isValidPhone(MaskUtil.digitsOnly(sequence.toString()))) {
                // An invalid number shows the message for its channel instead of the generic field
                // error.
                view.showContactType(contactType)
                view.disableSave()
            } else {
                view.enableSave()
                view.hideFieldError()
            }
        } else if (contactType == SupportTypes.ContactChannel.MAIL) {
            if (!FormatUtils.isValidEmail(sequence)) {
                view.showContactType(SupportTypes.ContactChannel.MAIL)
                view.disableSave()
            } else {
                view.enableSave()
                view.hideFieldError()
            }
        } else {
            view.disableSave()
            view.showFieldError()
        }
    }

    override fun submit(valueChange: String) {
        when (contactType) {
            SupportTypes.ContactChannel.MAIL -> {
                view.trackPage(R.string.gtm_my_data_change_contact_data_mail_change_click)
                contactData?.email = valueChange
            }
            SupportTypes.ContactChannel.CELLPHONE -> {
                view.trackPage(R.string.gtm_my_data_change_contact_data_cellphone_change_click)
                // Only the first phone typed "Celular" is updated. If no phone has that type, the
                // record is sent unchanged.
                contactData?.phones?.firstOrNull {
                    "Celular" == it.type
                }?.run {
                    // the first two digits are the area code
                    val phoneValue = MaskUtil.digitsOnly(valueChange)
                    // Example: the digits 11987654321 give ddd 11 and number 987654321. Fewer than
                    // two digits make substring(0, 2) throw.
                    ddd = phoneValue.substring(0, 2)
                    number = phoneValue.substring(2, phoneValue.length)
                }
            }
            SupportTypes.ContactChannel.PHONE -> {
                view.trackPage(R.string.gtm_my_data_change_contact_data_telephone_change_click)
                contactData?.phones?.firstOrNull {
                    "Residencial" == it.type
                }?.run {
                    val phoneValue = MaskUtil.digitsOnly(valueChange)
                    ddd = phoneValue.substring(0, 2)
                    number = phoneValue.substring(2, phoneValue.length)
                }
            }
            null -> {}
        }
        // Cancels any earlier request still running, so only the latest submit updates the view.
        this.subscription?.unsubscribe()
        // The request runs on the io scheduler and results arrive on the ui scheduler. The loader
        // is shown on subscribe and hidden when the stream completes or fails.
        this.subscription = signatureInteractor.getTokenForRequest(contactData)
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.ui())
                .doOnSubscribe { view.showLoading() }
                .doOnTerminate { view.hideLoading() }
                .subscribe({ privateAccessMode ->
                    when (privateAccessMode) {
                        // The result is matched against enum names. Any other value leaves the
                        // view as it was, apart from hiding the loader.
                        PrivateAccessMode.SHOW.name -> view.showContent()
                        PrivateAccessMode.HIDE.name -> view.hideContent()
                        PrivateAccessMode.TDA.name -> {
                            // For TDA, the CPF of the current session is shown.
                            val cpf = userInteractor.get().cpf
                            view.showCpf(cpf)
                        }
                    }
                }, { e ->
                    view.showError(e)
                })
    }

    override fun stop() {
        subscription?.let {
            // Unsubscribes only while a request is still active. A finished subscription is left
            // alone.
            if (!it.isUnsubscribed) {
                it.unsubscribe()
            }
        }
    }

}
