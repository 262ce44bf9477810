package br.com.prisavex.design.buttons

import android.content.Context
import android.util.TypedValue

/**
 * Dimension helpers of the buttons.
 */
object AttrUtils {

    /** Converts a dp value to pixels for the context's display. */
    fun convertDpToPixel(dp: Int, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)
}
