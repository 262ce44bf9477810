package br.com.prisavex.selfcare.features.engagement.content

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Texts, image and tracking names of one engagement screen (EngagementDebitContent,
 * EngagementLoginContent), with the shared look of EngagementStyles.
 */
interface EngagementContent : EngagementStyles {

    @StringRes
    fun getTitleRes(): Int

    @StringRes
    fun getSubtitleRes(): Int

    @DrawableRes
    fun getImageRes(): Int

    @StringRes
    fun getMainButtonTextRes(): Int

    @StringRes
    fun getSecondaryButtonTextRes(): Int

    @StringRes
    fun getTypeRes(): Int

    @StringRes
    fun getButtonNameRes(): Int

    @StringRes
    fun getNotNowRes(): Int
}
