/*
 * Wraps a list of saved credit cards in a Serializable holder; the list starts empty.
 */
package br.com.prisavex.paymentmethods.payment

import br.com.prisavex.paymentmethods.api.model.SavedCreditCard
import java.io.Serializable
import java.util.ArrayList

data class SelectedSavedCards(val list: ArrayList<SavedCreditCard> = arrayListOf()) : Serializable
