/*
 * Holds a customer's profile fields; only email and mobilePhone are nullable.
 */
package br.com.prisavex.models.authentication.responses.login

import com.google.gson.annotations.SerializedName

/**
 * Gson fills lastUpdate from the JSON key "QUEUE_LAST_UPDATED"; the other properties use their own
 * names.
 */
data class Customer(
    @SerializedName("QUEUE_LAST_UPDATED")
    val lastUpdate: String,
    val name: String,
    val secondName: String,
    val email: String?,
    val birthday: String,
    val ddd: Int,
    val mobilePhone: String?,
    val billingProfileCode: String,
    val updatedAt: String,
    val isMobilePhoneVerified: Boolean,
    val id: String,
    val cpf: String
)
