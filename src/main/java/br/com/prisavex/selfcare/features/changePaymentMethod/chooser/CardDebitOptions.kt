/*
 * Fills the same MopContract as BilletCreditOptions with debit texts and analytics keys, but the
 * two actions are swapped. Here the primary action opens DebitMopRegisterFragment and the
 * secondary action opens SkyTefFragment.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.chooser

import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.deprecated.fragments.deprecated.SkyTefFragment
import br.com.prisavex.selfcare.features.changePaymentMethod.presenter.DebitMopRegisterFragment

class CardDebitOptions : MopContract {

    override val titleRes: Int = R.string.change_payment_card_debit_type_subtitle

    override val primaryLabelRes: Int = R.string.change_payment_card_debit_type_primary_button

    override val secondaryLabelRes: Int = R.string.change_payment_card_debit_type_secondary_button

    override val screenNameRes: Int = R.string.gtm_change_mop_debit_page

    override val primaryEventRes: Int = R.string.gtm_change_mop_debit_event_update

    override val secondaryEventRes: Int = R.string.gtm_change_mop_debit_event_register

    /**
     * Neither action adds its fragment to the back stack.
     */
    override fun performPrimaryAction(callback: ChangeMopNavigator) {
        callback.showFragment(DebitMopRegisterFragment(), false)
    }

    override fun performSecondaryAction(callback: ChangeMopNavigator) {
        callback.showFragment(SkyTefFragment(), false)
    }
}
