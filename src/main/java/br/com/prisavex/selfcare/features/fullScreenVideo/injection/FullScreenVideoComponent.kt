/*
 * Declares an injection entry point that fills a FullScreenVideoActivity's dependencies.
 */
package br.com.prisavex.selfcare.features.fullScreenVideo.injection

import br.com.prisavex.selfcare.features.fullScreenVideo.FullScreenVideoActivity

interface FullScreenVideoComponent2 {

    fun inject (activity: FullScreenVideoActivity)
}
