/*
 * Wraps a retry action in a no-argument callback that hides the bottom gradient, when found,
 * before retrying.
 */
package br.com.prisavex.skyplayer.player

import x.ViewHelpers

class ShowErrorCarouselLambda(
  private val v: SkyPlayerV2,
  private val retry: () -> Unit
) : () -> Unit {

  override fun invoke() {
    hideGradient()
  }

  fun hideGradient() {
    v.RequestMethod(R.id.gradientBottom)?.let { ViewHelpers.canKeepMediaPeriodHolder(it) }
    retry()
  }
}
