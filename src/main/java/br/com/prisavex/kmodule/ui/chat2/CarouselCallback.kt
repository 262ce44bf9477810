/*
 * Reports back from a carousel page request, either as a bare update or with the next loaded page.
 */
package br.com.prisavex.kmodule.ui.chat2

import br.com.prisavex.kmodule.model2.CarouselMessage

interface CarouselCallback {
    fun onCarouselUpdated()
    fun onCarouselLoaded(newCarousel: CarouselMessage)
}
