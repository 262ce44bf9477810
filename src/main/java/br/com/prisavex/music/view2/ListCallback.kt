/*
 * Receives the loaded carousels, a load error message, or a refresh request.
 */
package br.com.prisavex.music.view2

import br.com.prisavex.music.model.Carousel

interface  ListCallback  {
    fun onLoaded(carousels: List<Carousel>)
    fun onError(message: String)
    fun onRefresh()
}
