/*
 * Parcelable holder pairing a contact value with its signature and optional contact type.
 */
package br.com.prisavex.models.authentication

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactModel(
    val value: String,
    val signature: String,
    val contactType: ContactType? = null
) : Parcelable
