/*
 * Maps a label to a MopPaymentType after lowercasing it, so letter case is ignored. Null or any
 * other text gives UNDEFINED.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.chooser

fun parseMopType(value: String?): MopPaymentType {
    if (value == null) return MopPaymentType.UNDEFINED

    return when (value.toLowerCase()) {
        "cartão de crédito" -> MopPaymentType.CREDIT
        "débito em conta" -> MopPaymentType.DEBIT
        "boleto bancário" -> MopPaymentType.BILLET
        else -> MopPaymentType.UNDEFINED
    }
}
