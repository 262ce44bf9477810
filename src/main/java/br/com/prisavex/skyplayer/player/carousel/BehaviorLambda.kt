/*
 * Each invoke returns the BottomSheetBehavior that BottomSheetBehavior.from finds on the given
 * CarouselPlayer view.
 */
package br.com.prisavex.skyplayer.player.carousel

import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class BehaviorLambda(
    private val player: CarouselPlayer
) : Lambda<BottomSheetBehavior<CarouselPlayer>>(0), Function0<BottomSheetBehavior<CarouselPlayer>> {

    fun behaviorSheet(): BottomSheetBehavior<CarouselPlayer> {
        // from throws IllegalArgumentException when the view's layout params are not
        // CoordinatorLayout params or carry no BottomSheetBehavior.
        return BottomSheetBehavior.from(player)
    }

    override fun invoke(): BottomSheetBehavior<CarouselPlayer> {
       return behaviorSheet()
    }
}
