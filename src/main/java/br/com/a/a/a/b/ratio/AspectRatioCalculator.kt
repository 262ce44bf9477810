/*
 * Validates width:height strings and turns a width into the matching height using integer
 * arithmetic.
 */
package br.com.a.a.a.b.ratio

import android.text.TextUtils
import br.com.gartatra.isNumeric

class AspectRatioCalculator {

    private val separator = ":"

    /**
     * Requires exactly one separator with numeric text on both sides.
     */
    fun isValidRatio(value: String): Boolean {
        return !TextUtils.isEmpty(value)
                && value.contains(separator)
                && value.split(separator).size == 2
                && value.split(separator)[0].isNumeric()
                && value.split(separator)[1].isNumeric()
    }

    fun computeHeight(aspectRatio: String, width: Int): Int {
        val split = aspectRatio.split(separator)
        val ratioX = split[0].toInt()
        val ratioY = split[1].toInt()
        // Multiplies before dividing, so 1080 with '16:9' gives 1080*9/16 = 607 after truncation.
        // A zero first part throws ArithmeticException.
        return width * ratioY / ratioX
    }


}
