package br.com.prisavex.design.util

import android.content.Context
import android.net.ConnectivityManager
import android.util.DisplayMetrics
import android.widget.LinearLayout

/**
 * [ViewUtils] is a utility for managing views.
 */
object ViewUtils {

    /**
     * Convert dimension measured in dp to Float pixel value
     *
     * @param dp The dimension to be converted to pixel.
     * @param context A [Context]
     *
     * @return Value in pixels corresponding to the dimension value.
     */
    fun dpToPxFloat(dp: Int, context: Context): Float {
        // The scale is densityDpi / 160 and the result is not rounded. For example, 16dp at 480dpi
        // gives 16 * 3.0 = 48.0px.
        return dp * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    /**
     * Convert dimension measured in dp to Int pixel value
     *
     * @param dp The dimension to be converted to pixel.
     * @param context A [Context]
     *
     * @return Value in pixels corresponding to the dimension value.
     */
    fun dpToPx(dp: Int, context: Context): Int {
        // This truncates rather than rounds. For example, 3dp at density 1.5 gives 4.5, which is
        // returned as 4, so it can be one pixel below dpToPxFloat.
        return (dp * context.resources.displayMetrics.density).toInt()
    }

    /**
     * Convert dimension measured in dp to Int pixel value, for Left, Top, Right and Bottom margins.
     *
     * @param left The left margin dimension to be converted to pixel.
     * @param top The top margin dimension to be converted to pixel.
     * @param right The right margin dimension to be converted to pixel.
     * @param bottom The bottom margin dimension to be converted to pixel.
     * @param context A [Context]
     *
     * @return Value in pixels corresponding to the dimension value, set on a LinearLayout.LayoutParams.
     */
    fun linearLayoutParams(context: Context,
                           left: Int,
                           top: Int,
                           right: Int,
                           bottom: Int): LinearLayout.LayoutParams {
        // Width is always match_parent and height wrap_content. Only the margins come from the
        // arguments.
        val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(dpToPx(left, context),
                dpToPx(top, context),
                dpToPx(right, context),
                dpToPx(bottom, context))
        return params
    }

    /**
     * Check connectivity of the active network.
     *
     * @param context A [Context]
     *
     * @return [Boolean] Returns if the connectivity status which identifies the network
     * is connected (true) or not (false).
     */
    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        var connMgr: ConnectivityManager?

        try {
            connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // With no active network, activeNetworkInfo is null and !! throws. The catch reports
            // that as false, along with any other failure such as the cast.
            return connMgr.activeNetworkInfo!!.isConnected
        } catch (e: Exception) {
            return false
        }
    }
}
