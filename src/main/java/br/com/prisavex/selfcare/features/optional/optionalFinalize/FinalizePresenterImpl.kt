/*
 * Drives the finalize screen for an optional purchase. It reads the chosen optional and offer
 * position from the launching intent, sends display data to the view, and on confirmation either
 * starts a recharge payment or shows success. loadOptional only gathers payment settings from
 * remote config and the session and hands them to the view. readIntent must run before onConfirm,
 * because it fills the lateinit optional and extras that onConfirm reads.
 */
package br.com.prisavex.selfcare.features.optional.optionalFinalize

import android.content.Intent
import android.os.Bundle
import br.com.prisavex.paymentmethods.RechargeType
import br.com.prisavex.paymentmethods.payment.RechargePaymentData
import br.com.prisavex.selfcare.features.optional.OptionalArgs
import br.com.prisavex.selfcare.features.optional.model.OptionalModel as Optional
import br.com.prisavex.selfcare.features.recharge.model.RechargeFlow
import br.com.prisavex.selfcare.firebase.RemoteConfigManager
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository

class FinalizePresenterImpl(private val view: FinalizeView, private val userInteractor: SessionSettings, private val remoteConfig: RemoteConfigManager, private val remoteConfigSky: RemoteConfigRepository) : FinalizePresenter {

    /**
     * Set only by readIntent; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var optional: Optional
    /**
     * Index into optional.optionals for the selected offer.
     */
    private var position: Int = 0
    /**
     * Index into optional.events, used only when hasAlternative is true.
     */
    private var itemIndex: Int = 0
    private lateinit var type: String
    private var hasAlternative: Boolean = false
    /**
     * The whole nested bundle, passed on unchanged to the success screen.
     */
    private lateinit var extras: Bundle

    override fun loadOptional() {
        val configsSky = remoteConfigSky.getConfigs()
        val maxNumberCards = configsSky.paymentMaxNumberOfCards
        val minimumCardPayment = configsSky.minimumCardPayment
        val isRechargeMultipleCardsActive = remoteConfig.getBoolean("is_basic_recharge_multiple_cards_active")
        val accessToken = userInteractor.get().accessToken
        val savedCardsEnabled = userInteractor.isTrialActive()
        val canSaveCards = userInteractor.isPinSet()

        view.startCardPayment(accessToken, maxNumberCards, minimumCardPayment, savedCardsEnabled, canSaveCards, isRechargeMultipleCardsActive)
    }

    /**
     * Unpacks the nested optional bundle, tracks a begin_checkout view and renders details; a
     * missing bundle throws instead of leaving the fields unset.
     */
    override fun readIntent(intent: Intent) {
        intent.extras?.getBundle(OptionalArgs.optionalArg)?.let {
            extras = it
            optional = extras.getSerializable(OptionalArgs.optionalBundle) as Optional
            position = extras.getInt(OptionalArgs.optionalItemPosition)
            itemIndex = extras.getInt(OptionalArgs.eventItemPosition)
            // A missing type becomes an empty string rather than null.
            type = extras.getString(OptionalArgs.type, "")
            hasAlternative = extras.getBoolean(OptionalArgs.isEvent)
        } ?: run {
            throw NullPointerException()
        }

        view.trackOptionalView(optional, position, "begin_checkout")
        showOptionalDetails()
    }

    private fun showOptionalDetails() {
        optional.optionals?.let {
            // position must be a valid index of optionals; if optionals is null, nothing is shown
            // at all.
            val offer = it[position]
            val hasOffer = optional.hasOffer

            view.showBackground(hasOffer, optional.backgroundImage, optional.optionalCover)

            var title = offer.title
            var price = offer.price

            // With hasAlternative set, the event at itemIndex replaces the offer's title and
            // price, while the offer flag, message and duration still come from the offer at
            // position.
            optional.events?.let {
                if (hasAlternative) {
                    title = it[itemIndex].title
                    price = it[itemIndex].price
                }
            }

            view.showOptionalInfo(
                    offer.isOffer,
                    hasAlternative,
                    offer.confirmationMsg,
                    title,
                    type,
                    price,
                    optional.flow,
                    offer.durationInDays)
        }
    }

    /**
     * Tracks the click first, then branches on flow: the recharge flow builds payment data, and
     * any other flow goes straight to success with the original extras.
     */
    override fun onConfirm() {
        optional.optionals?.let {
            val isRecharge = optional.flow == RechargeFlow.RECHARGE.value
            view.trackFinalizeClick(isRecharge, optional.title, it[position].title)
        }

        if (optional.flow == RechargeFlow.RECHARGE.value) {
            optional.optionals?.let {
                val user = userInteractor.get()
                // Turns the displayed price (e.g. "R$ 10,00") into a parseable decimal
                val cleanAmount = it[position].price.replace("R\$ ", "").replace(".", "").replace(",", ".")
                val cpf = user.cpf
                val signatureId = user.selectedSignature.id
                val transactionId = it[position].transactionId
                // "R$ 10,00" becomes "10.00" and then 10.0f. "R$ 1.000,00" becomes "1000.00",
                // and then 1000.0f.
                val amount = cleanAmount.toFloat()
                val title = it[position].title
                // The title fills both of the last two text arguments of RechargePaymentData.
                val rechargePaymentData = RechargePaymentData(cpf, signatureId, transactionId, amount, RechargeType.OPTIONAL_PRE, title, title)

                view.startPayment(rechargePaymentData)
            }
        } else {
            view.showSuccess(extras)
        }
    }
}
