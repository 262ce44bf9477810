package br.com.prisavex.features.my.subscribe

import android.util.Base64

import kotlinx.coroutines.flow.FlowCollector

import common.MySubscribeState
import common.R

/**
 * Maps each emitted state to a flipper child. Each branch sets the child before filling its
 * content.
 */
internal class MySubscribeStateHandler(private val activity: MySubscribeActivity): FlowCollector<MySubscribeState> {
    override suspend fun emit(event: MySubscribeState) {
        when (event) {

            is MySubscribeState.CardData -> {
                activity.binding.apply {
                    viewFlipper.displayedChild = activity.loadingPage
                    cardNameText.text = event.cardName
                    // Only the digits the event provides are shown, followed by a fixed mask.
                    cardNumberText.text = "${event.cardNumber} ***"
                    cardBrandImage.setImageResource(event.brandIcon)
                    val string = activity.getString(if (event.isValid) R.string.valid else R.string.invalid)
                    // Strings starting with "##+" are stored encoded
                    cardStatusText.text = if (string.startsWith("##+")) string.substring(3).decode().intern() else string
                    cardStatusText.setBackgroundResource(if (event.isValid) R.drawable.round_status_card_valid else R.drawable.round_status_card_invalid)
                }
            }

            is MySubscribeState.Error -> {
                activity.binding.viewFlipper.displayedChild = activity.emptyPage
                activity.onError(event.errorType)
            }

            is MySubscribeState.WebPage -> {
                activity.binding.viewFlipper.displayedChild = activity.contentPage
                activity.loadPage(event.url)
            }

            MySubscribeState.Empty -> {
                activity.binding.viewFlipper.displayedChild = activity.errorPage
            }

            MySubscribeState.Loading -> {
                // Loading shows currentPage, which is 0 unless changed elsewhere.
                activity.binding.viewFlipper.displayedChild = activity.currentPage
            }

            else -> {}
        }
    }

    private fun String.decode(): String {
        // Order matters: Base64 decode with DEFAULT flags, reverse the bytes, XOR each one, then
        // read the result as UTF-8.
        return Base64.decode(this, 0).reversedArray().xor().toString(Charsets.UTF_8)
    }

    private fun ByteArray.xor(): ByteArray {
        return this.fold(mutableListOf<Byte>()) { bytes, byte ->
            bytes.apply {
                // Each byte is XORed with 0x15, for example 0x41 becomes 0x54. The output has the
                // same length as the input.
                add((byte.toInt() xor 0x15).toByte())
            }
        }.toByteArray()
    }
}
