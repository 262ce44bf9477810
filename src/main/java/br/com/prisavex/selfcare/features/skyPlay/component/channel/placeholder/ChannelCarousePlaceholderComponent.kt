/*
 * Shows a carousel placeholder whose four cover slots pulse with a semi-fade while the view is on
 * screen. Init inflates the layout and starts the fades, which forces the lazy list of slot views.
 * Each attach starts the fades again, and each detach clears them.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.channel.placeholder

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.util.UiUtils

import x.ListFunctions

class ChannelCarousePlaceholderComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

  /**
   * Lazy so the four lookups run on first use, after inflateLayout has added the children.
   */
  private val placeholderViews by lazy {
    buildPlaceholderViews()
  }


  init {
    inflateLayout()
  }

  private fun buildPlaceholderViews() = arrayListOf<View>().apply {
    add(findViewById(R.id.ll_cover_placeholder_1))
    add(findViewById(R.id.ll_cover_placeholder_2))
    add(findViewById(R.id.ll_cover_placeholder_3))
    add(findViewById(R.id.ll_cover_placeholder_4))
  }

  private fun inflateLayout() {
    inflate(context, R.layout.view_component_channel_carousel_placeholder, this)
    setupCovers()
  }


  private fun setupCovers() {
    placeholderViews.forEach { coverPlaceholder ->
      CoverPlaceholder(coverPlaceholder).covers.forEach { cover ->
        UiUtils.startSemiFade(context, cover, 0)
      }
    }
  }

  fun clearCoverAnimations() {
    placeholderViews.forEach { coverPlaceholder ->
      CoverPlaceholder(coverPlaceholder).covers.forEach {
        it.clearAnimation()
      }
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Fades start in init and again on every attach, because detach clears them.
    setupCovers()
  }

  override fun onDetachedFromWindow() {
    clearCoverAnimations()
    super.onDetachedFromWindow()
  }


  private class CoverPlaceholder(view: View) {

    val covers: List<View> by lazy {
      // Built on first access from the slot's cover image, but setupCovers and
      // clearCoverAnimations make a new wrapper per slot, so each call rebuilds the list.
      ListFunctions.isValidPerfMetric(view.findViewById<View>(R.id.iv_cover_placeholder)) as List<View>
    }

  }
}
