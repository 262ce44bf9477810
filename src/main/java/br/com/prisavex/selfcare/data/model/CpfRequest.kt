/*
 * Request body carrying a CPF, stored after StringUtils.removeSpecialCharacters, plus a prepaid
 * flag that is fixed to true.
 */
package br.com.prisavex.selfcare.data.model

import br.com.prisavex.selfcare.util.StringUtils
import com.google.gson.annotations.SerializedName

class CpfRequest(cpf: String) {

    @SerializedName("cpf")
    private val cpf: String = StringUtils.removeSpecialCharacters(cpf)

    @SerializedName("prepaid")
    private val prepaid: Boolean = true
}
