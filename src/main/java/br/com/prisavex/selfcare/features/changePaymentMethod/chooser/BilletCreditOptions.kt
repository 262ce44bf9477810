/*
 * Supplies the MopContract values for one payment option screen: a title, two button labels and
 * the analytics page and event keys. The primary action opens SkyTefFragment and the secondary
 * action opens DebitMopRegisterFragment, both through the ChangeMopNavigator passed in.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.chooser

import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.deprecated.fragments.deprecated.SkyTefFragment
import br.com.prisavex.selfcare.features.changePaymentMethod.presenter.DebitMopRegisterFragment

class BilletCreditOptions : MopContract {

    override val titleRes: Int = R.string.change_payment_billet_credit_account

    override val primaryLabelRes: Int = R.string.change_payment_card_credit_type_primary_button

    override val secondaryLabelRes: Int = R.string.change_payment_card_credit_type_secondary_button

    override val screenNameRes: Int = R.string.gtm_change_mop_credit_page

    override val primaryEventRes: Int = R.string.gtm_change_mop_credit_event_update

    override val secondaryEventRes: Int = R.string.gtm_change_mop_credit_event_register

    /**
     * Passes false so the new fragment is not added to the back stack, as the secondary action
     * also does.
     */
    override fun performPrimaryAction(callback: ChangeMopNavigator) {
        callback.showFragment(SkyTefFragment(), false)
    }

    override fun performSecondaryAction(callback: ChangeMopNavigator) {
        callback.showFragment(DebitMopRegisterFragment(), false)
    }
}
