/*
 * Default background drawable and title and subtitle text styles for engagement content;
 * implementers override only what differs, as the login content does.
 */
package br.com.prisavex.selfcare.features.engagement.content

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import br.com.prisavex.selfcare.R

interface EngagementStyles {

    @DrawableRes
    fun getBackgroundRes(): Int = R.drawable.bg_top_rounded_corners

    @StyleRes
    fun getTitleStyleRes(): Int = R.style.EngagementTitle

    @StyleRes
    fun getSubtitleStyleRes(): Int = R.style.EngagementSubtitle
}
