package common

import br.com.prisavex.design.error.ErrorComponent

/** The subscription card screen's states: loading, the card, the card-editing page, an error, or no card. */
sealed class MySubscribeState {
    object Loading : MySubscribeState()
    object Empty : MySubscribeState()
    data class CardData(val cardName: String, val cardNumber: String, val brandIcon: Int, val isValid: Boolean) : MySubscribeState()
    data class WebPage(val url: String) : MySubscribeState()
    data class Error(val errorType: ErrorComponent.ErrorType) : MySubscribeState()
}
