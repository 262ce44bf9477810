/*
 * Wraps a Carousel as a chat message, turning each item into a MediaProgram labelled with the
 * carousel type and gathering them in carouselItems.
 */
package br.com.prisavex.kmodule.model2

import android.net.Uri
import br.com.prisavex.kmodule.model.Carousel
import java.io.Serializable

class CarouselMessage(skyChatMedia: Carousel) : BaseMessage(), Serializable {
    override fun getType(): MessageType = MessageType.CAROUSEL

    val carouselItems: MediaListMessage = MediaListMessage()
    val title: String
    val url: String
    private val subtitle: String

    init {
        title = skyChatMedia.title ?: ""
        // The listed characters, including %, stay unescaped, so query separators and existing
        // escapes survive while spaces are encoded.
        url = "carousel?" + Uri.encode(skyChatMedia.searchUrl, "@#&=*+-_.,:!?()/~'%")
        subtitle = skyChatMedia.type ?: ""
        if (skyChatMedia.items != null) {
            for (program in skyChatMedia.items!!) {
                val mediaProgram = MediaProgram(program)
                mediaProgram.setDisplayMedium(subtitle)
                carouselItems.addMedia(mediaProgram)
            }
        }
    }

    companion object
}
