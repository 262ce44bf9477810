/*
 * Groups a customer's email and phone contact lists under one session, with optional additional
 * data and flow.
 */
package br.com.prisavex.models.authentication.responses

import br.com.prisavex.core.data.model.AdditionalData
import com.google.gson.annotations.SerializedName

/**
 * Gson fills phones from the JSON key "phoneNumbers"; either contact list may be null.
 */
data class CustomerContact(
    val sessionId: String,
    val customerId: String,
    val emails: List<Contact>?,
    @SerializedName("phoneNumbers")
    val phones: List<Contact>?,
    val additionalData: AdditionalData? = null,
    val flow: CustomerContactsFlow? = null,
)
