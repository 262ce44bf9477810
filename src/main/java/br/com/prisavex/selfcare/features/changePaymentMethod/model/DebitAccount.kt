/*
 * Debit account details in the JSON shape with capitalized field names. The properties are
 * private, so nothing in Kotlin reads them back; only Gson reflection uses them. AgencyDigit alone
 * is nullable.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.model

import com.google.gson.annotations.SerializedName

class DebitAccount(@SerializedName("BankCode") private val bankCode: String,
                   @SerializedName("AccountType") private val accountType: String,
                   @SerializedName("AccountNumber") private val accountNumber: String,
                   @SerializedName("AccountDigit") private val accountDigit: String,
                   @SerializedName("AgencyNumber") private val agencyNumber: String,
                   @SerializedName("AgencyDigit") private val agencyDigit: String?
)
