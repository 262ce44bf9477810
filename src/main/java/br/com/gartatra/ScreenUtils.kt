/*
 * Converts dp to pixels by scaling with densityDpi/160, so 10 dp at 320 dpi is 20 px. Also tests
 * whether a string parses as an Int.
 */
package br.com.gartatra

import android.content.Context
import kotlin.math.roundToInt

fun Float.dpToPx(context: Context): Float {
    return this * (context.resources.displayMetrics.densityDpi / 160f)
}

fun Int.dpToPxInt(context: Context): Int {
    return this.toFloat().dpToPx(context).roundToInt()
}

fun String.isNumeric():Boolean {
    return try {
        this.toInt()
        true
    }catch (e: NumberFormatException) {
        e.printStackTrace()
        false
    }
}
