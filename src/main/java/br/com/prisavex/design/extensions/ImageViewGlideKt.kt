/*
 * Glide helpers that load a URL into an ImageView; the circular one crops to a circle, skips
 * animation and shows bg_circular_brand until the image arrives.
 */
package br.com.prisavex.design.extensions

import android.widget.ImageView
import androidx.core.content.ContextCompat
import br.com.prisavex.design.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

fun ImageView.loadUrl(url: String) {
    Glide.with(context).load(url).into(this)
}

fun ImageView.loadCircularUrl(url: String) {
    Glide.with(context)
        .load(url)
        .apply(RequestOptions.circleCropTransform())
        .dontAnimate()
        .placeholder(ContextCompat.getDrawable(context, R.drawable.bg_circular_brand))
        .into(this)
}
