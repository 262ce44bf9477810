/*
 * Two display modes, Normal and Minimal, with no behavior attached.
 */
package br.com.prisavex.paymentmethods.feature.payment.approved

enum class ApprovedViewMode {
    Normal,
    Minimal
}
