/*
 * FrameLayout that clips its background colour and its children to a rounded rectangle whose four
 * corner radii are set through setCornerRadii. The path, bounds and radii array are kept as fields
 * and refilled on every draw, and setCornerRadii invalidates the view so that the next draw uses
 * the new radii.
 */
package br.com.prisavex.selfcare.features.contentPage

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.widget.FrameLayout

class RoundCornerLayout(context: Context) : FrameLayout(context) {

  private var radiusTopLeft = 0F
  private var radiusTopRight = 0F
  private var radiusBottomRight = 0F
  private var radiusBottomLeft = 0F
  private var backgroundColor = 0

  private val path = Path()
  private val bounds = RectF(0f, 0f, 0f, 0f)
  private val radii = floatArrayOf(0F, 0F, 0F, 0F, 0F, 0F, 0F, 0F)

  override fun dispatchDraw(canvas: Canvas) {
    bounds.set(0F, 0F, canvas.width.toFloat(), canvas.height.toFloat())

    // Each corner takes an x and a y radius
    radii[0] = radiusTopLeft
    radii[1] = radii[0]

    radii[2] = radiusTopRight
    radii[3] = radii[2]

    radii[4] = radiusBottomRight
    radii[5] = radii[4]

    radii[6] = radiusBottomLeft
    radii[7] = radii[6]

    path.reset()
    path.addRoundRect(bounds, radii, Path.Direction.CW)
    // Because the clip is set before both the colour fill and super.dispatchDraw, the background
    // and the children both stay inside the rounded shape.
    canvas.clipPath(path)
    canvas.drawColor(backgroundColor)
    super.dispatchDraw(canvas)
  }

  /**
   * The colour is stored instead of being passed to the parent, so it is painted only in
   * dispatchDraw, inside the clip.
   */
  override fun setBackgroundColor(color: Int) {
    this.backgroundColor = color
  }

  fun setCornerRadii(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
    this.radiusTopLeft = topLeft
    this.radiusTopRight = topRight
    this.radiusBottomRight = bottomRight
    this.radiusBottomLeft = bottomLeft

    invalidate()
  }

}
