/*
 * Fills the debit payment-method approval screen from a bundle holding a serialized MopDebit. The
 * fragment passes its arguments as the bundle, and the presenter pushes the toolbar, confirm
 * button and account lines back through ApproveView. The toolbar is always set, but the rest is
 * shown only when a bundle is given.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.approve

import android.os.Bundle

import br.com.prisavex.selfcare.R

class ApprovePresenterImpl(private val view: ApproveView) : ApprovePresenter {

    /**
     * A null bundle leaves the confirm button without a click listener and the account fields
     * unset.
     */
    override fun initialize(savedInstance: Bundle?) {
        view.showToolbar(R.string.change_payment_mop_debit_confirmation_toolbar, R.drawable.close_android)
        if (savedInstance != null) {
            // The key must match the one written by DebitMopApproveFragment.newInstance; a missing
            // entry or another type makes this cast throw.
            val mopDebit = savedInstance.getSerializable("PARAM_MOP") as MopDebit
            // The bank name is handed over so the button's click event can report it to analytics.
            view.showConfirmButton(mopDebit.bankName)
            // The agency digit is only shown when the bank supplied one
            if (mopDebit.agencyDigit.isEmpty()) {
                view.showAccount(mopDebit.bankName, mopDebit.agencyId, mopDebit.account, mopDebit.accountDigit)
            } else {
                view.showAccountWithDigit(mopDebit.bankName, mopDebit.agencyId, mopDebit.agencyDigit, mopDebit.account, mopDebit.accountDigit)
            }
        }
    }
}
