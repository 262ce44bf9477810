/*
 * Declares the one request the full-screen activity sends to its presenter.
 */
package br.com.prisavex.selfcare.features.fullScreenVideo

interface FullScreenVideoPresenter {
    fun playUrl(channelNumber: String)
}
