/*
 * Paints the theme's canvas color over everything except a curved cut-out taken from a large
 * ellipse. The paint and path are rebuilt on each size change, and onDraw paints them before the
 * children are drawn.
 */
package br.com.prisavex.selfcare.features.programSheet.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.prisavex.design.extensions.resolveAttributeData
import br.com.prisavex.selfcare.R

class CurveLayout constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private var paint: Paint? = null
    private var path: Path? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint?.style = Paint.Style.FILL
        paint?.color = context.resolveAttributeData(R.attr.bgCanvas)
        path = Path()
        val offsetHeight = 0.80f * h

        // Inverse fill paints only what lies outside the lower half of an oversized ellipse
        val leftPoint = -(w * 0.15f)
        val topPoint = -offsetHeight
        val rightPoint = w + (w * 0.15f)
        val bottomPoint = h.toFloat()
        // For w = 1000 and h = 500, the ellipse spans x from -150 to 1150 and y from -400 to 500,
        // so its center sits at y = 50.
        val rect = RectF(leftPoint, topPoint, rightPoint, bottomPoint)
        path?.lineTo(rect.left, topPoint)
        path?.arcTo(rect, 0f, 180f, false)
        path?.fillType = Path.FillType.INVERSE_EVEN_ODD
    }

    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn until the first size change creates the path; paint is set in that same
        // step.
        path?.let { canvas.drawPath(it, paint!!) }
        super.onDraw(canvas)
    }

}
