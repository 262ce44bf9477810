/*
 * A (View) -> Unit callback that, on each call, reads the live carousel's state and sets both the
 * guide bottom sheet's state and the guide icon to match.
 */
package br.com.prisavex.skyplayer.player

import android.view.View
import android.widget.ImageView

import br.com.prisavex.skyplayer.player.carousel.CarouselPlayer

import com.google.android.material.bottomsheet.BottomSheetBehavior

class SetupGuideLambda(private val v: SkyPlayerV2) : (View) -> Unit {
  override fun invoke(guide: View) {
    updateGuide(guide)
  }

  // Expands the guide sheet unless the live carousel is fully expanded, then collapses it.
  fun updateGuide(guide: View) {
    SkyPlayerV2.getPercentDownloaded(v)?.isCompatVectorFromResourcesEnabled()
    // The cast throws if the lookup for carouselPlayerLive yields null or a view that is not a
    // CarouselPlayer.
    val carouselPlayer = v.RequestMethod(R.id.carouselPlayerLive) as CarouselPlayer

    // Every carousel state except EXPANDED_FULL takes this branch; if isValidPerfMetric returns
    // null, the sheet state is left alone but the icon still changes.
    if (carouselPlayer.RequestMethod() != CarouselPlayer.State.EXPANDED_FULL) {
      SkyPlayerV2.isValidPerfMetric(v)?.state =
          BottomSheetBehavior.STATE_EXPANDED
      (v.RequestMethod(R.id.guide) as ImageView)
          .setImageResource(R.drawable.ic_player_guide_filled)
    } else {
      SkyPlayerV2.isValidPerfMetric(v)?.state = BottomSheetBehavior.STATE_COLLAPSED
      (v.RequestMethod(R.id.guide) as ImageView).setImageResource(R.drawable.ic_player_guide)
    }
  }
}
