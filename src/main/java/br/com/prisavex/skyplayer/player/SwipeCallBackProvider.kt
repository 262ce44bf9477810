package br.com.prisavex.skyplayer.player

import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Implements the function type so an instance can be called like a lambda to get a bottom-sheet
 * callback for the stored player.
 */
class SwipeCallBackProvider constructor(private val player: SkyPlayerV2) :
    () -> BottomSheetBehavior.BottomSheetCallback {

    /**
     * Calling the provider as a function forwards to createCallBack.
     */
    override fun invoke(): BottomSheetBehavior.BottomSheetCallback {
        return createCallBack()
    }

    fun createCallBack(): BottomSheetBehavior.BottomSheetCallback {
        // Delegates to SkyPlayerV2's factory, passing the player given at construction.
        return SkyPlayerV2.createSwipeCallBack(player)
    }
}
