package br.com.prisavex.selfcare.features.store.components.header

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads the brand image at [url] into this view (HeaderComponent's brand logos).
 */
fun ImageView.loadImage(url: String) {
    Glide.with(context).load(url).into(this)
}
