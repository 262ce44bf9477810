package br.com.prisavex.selfcare.features.negotiationV2

import br.com.prisavex.selfcare.R

/** The kind of negotiation the screen offers: its picture, title (filled with the product's name), text and the actions its taps are tracked under. */
enum class NegotiationEnum(
    val icon: Int,
    val title: Int,
    val subtitle: Int,
    val primaryAction: String,
    val secondaryAction: String,
    val closeAction: String
) {
    DEBT(
        R.drawable.ic_warning_round,
        R.string.negotiation_v2_debt_title,
        R.string.negotiation_v2_debt_subtitle,
        "negociacao:negociar-debito",
        "negociacao:agora-nao",
        "negociacao:fechar"
    )
}
