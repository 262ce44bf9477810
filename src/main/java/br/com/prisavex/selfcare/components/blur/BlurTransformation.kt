package br.com.prisavex.selfcare.components.blur

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that blurs an image: it is drawn down to 1/sampling of its size and back,
 * with bilinear filtering, which softens it.
 */
class BlurTransformation @JvmOverloads constructor(private val sampling: Int = 8) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = (toTransform.width / sampling).coerceAtLeast(1)
        val height = (toTransform.height / sampling).coerceAtLeast(1)
        val small = Bitmap.createScaledBitmap(toTransform, width, height, true)
        val blurred = Bitmap.createScaledBitmap(small, toTransform.width, toTransform.height, true)
        if (small != blurred && small != toTransform) {
            small.recycle()
        }
        return blurred
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((ID + sampling).toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is BlurTransformation && other.sampling == sampling

    override fun hashCode(): Int = ID.hashCode() + sampling * 1000

    private companion object {
        const val ID = "br.com.prisavex.selfcare.components.blur.BlurTransformation"
    }
}
