/*
 * Serializable wrapper holding a list of Bank entries for passing between screens.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.model

import java.io.Serializable

class BankList(val banks: List<Bank>) : Serializable
