/*
 * Callback that hands the name of a chosen channel category back to its implementer.
 */
package br.com.prisavex.selfcare.features.recharge

interface RechargeActionListener {
    fun selectCategory(category: String)
}
