/*
 * Read-only card data that CardInfoView renders into its labels.
 */
package br.com.prisavex.paymentmethods.ui.view

interface CardInfo {
    val brand: String
    val lastDigits: String
    val holderName: String?
    val amount: Float?
    val authorizationNumber: String?
    val nsu: String?
}
