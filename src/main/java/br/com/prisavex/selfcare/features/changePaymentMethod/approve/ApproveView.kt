/*
 * Screen operations the approve presenter calls; title and icon arrive as resource ids.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.approve

interface ApproveView {

    fun showToolbar(toolbarTitle: Int, iconCloseId: Int)

    fun showConfirmButton(bankName: String)

    fun showAccount(bankName: String, agency: String, account: String, digitAccount: String)

    /**
     * Used instead of showAccount only when the agency digit is non-empty.
     */
    fun showAccountWithDigit(bankName: String, agency: String, agencyDigit: String, account: String, digitAccount: String)
}
