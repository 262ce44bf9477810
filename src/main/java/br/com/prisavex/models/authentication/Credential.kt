/*
 * Parcelable credential tagged with a Type and a validity flag; the is-checks compare only the
 * tag, and maskedValue delegates to getMaskedCredential with MIDDLE masking.
 */
package br.com.prisavex.models.authentication

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Credential(
    val value: String = "",
    val type: Type = Type.EMPTY,
    val isValid: Boolean = false
) : Parcelable {

    fun isEmail() = type == Type.EMAIL
    fun isCellphone() = type == Type.CELLPHONE
    fun isCpf() = type == Type.CPF

    fun isEmpty() = value.isEmpty()

    val maskedValue: String get() = getMaskedCredential(value, type)


}
