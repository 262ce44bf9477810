package br.com.prisavex.selfcare.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that rounds the corners of one side of an image (or all of them) by radius
 * pixels, leaving margin pixels of transparent border around it.
 */
class CornerTransform(
    context: Context,
    private val radius: Int,
    private val margin: Int,
    private val cornerType: CornerType
) : BitmapTransformation() {

    enum class CornerType { ALL, TOP, BOTTOM, LEFT, RIGHT }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val canvas = Canvas(result)
        val right = (width - margin).toFloat()
        val bottom = (height - margin).toFloat()
        val m = margin.toFloat()
        val r = radius.toFloat()
        canvas.drawRoundRect(RectF(m, m, right, bottom), r, r, paint)
        // Square off the corners that stay sharp.
        when (cornerType) {
            CornerType.ALL -> Unit
            CornerType.TOP -> canvas.drawRect(RectF(m, m + r, right, bottom), paint)
            CornerType.BOTTOM -> canvas.drawRect(RectF(m, m, right, bottom - r), paint)
            CornerType.LEFT -> canvas.drawRect(RectF(m + r, m, right, bottom), paint)
            CornerType.RIGHT -> canvas.drawRect(RectF(m, m, right - r, bottom), paint)
        }
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$radius$margin$cornerType".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is CornerTransform && other.radius == radius && other.margin == margin && other.cornerType == cornerType

    override fun hashCode(): Int = ID.hashCode() + radius * 10000 + margin * 100 + cornerType.ordinal

    private companion object {
        const val ID = "br.com.prisavex.selfcare.util.CornerTransform"
    }
}
