/*
 * Draws a view onto a white bitmap that is as wide as the screen and as tall as the view's
 * content. This works even for a view that is not attached.
 */
package br.com.prisavex.paymentmethods.ui.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View

internal fun View.toBitmap(): Bitmap {
    val displayMetrics = resources.displayMetrics
    val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
        displayMetrics.widthPixels,
        View.MeasureSpec.EXACTLY
    )
    // An UNSPECIFIED height lets the view measure to whatever height its content needs.
    val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(widthMeasureSpec, heightMeasureSpec)
    layout(0, 0, measuredWidth, measuredHeight)
    val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.WHITE)
    draw(canvas)
    // Schedules a normal layout pass again after the forced measure and layout above.
    requestLayout()
    return bitmap
}
