/*
 * Supplies the activity's bottom sheet callback as a function object: calling it returns whatever
 * activity.bottomSheetCallback() gives, without wrapping it.
 */
package br.com.prisavex.selfcare.features.skyPlay.player

import com.google.android.material.bottomsheet.BottomSheetBehavior

class SkyPlayerV2ActivitySwipeCallBack(private val activity: SkyPlayerV2Activity) : () -> BottomSheetBehavior.BottomSheetCallback {

    override fun invoke() = swipeCallback()

    fun swipeCallback(): BottomSheetBehavior.BottomSheetCallback {
        return activity.bottomSheetCallback()
    }
}
