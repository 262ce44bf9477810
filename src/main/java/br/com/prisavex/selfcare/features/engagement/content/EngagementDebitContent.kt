/*
 * Supplies the string and image resources for the debit prompt, which the presenter picks when the
 * stored action is "ChangeMop". It overrides no background or text-style getters, so it keeps the
 * defaults from EngagementStyles.
 */
package br.com.prisavex.selfcare.features.engagement.content

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import br.com.prisavex.selfcare.R

class EngagementDebitContent : EngagementContent, EngagementStyles {

    @StringRes
    override fun getTitleRes() = R.string.engagement_debit_title

    @StringRes
    override fun getSubtitleRes() = R.string.engagement_debit_subtitle

    @DrawableRes
    override fun getImageRes() = R.drawable.img_engagement_debit

    @StringRes
    override fun getMainButtonTextRes() = R.string.engagement_debit_main_button_text

    @StringRes
    override fun getSecondaryButtonTextRes() = R.string.engagement_debit_secondary_button_text

    /**
     * The type and button-name strings below feed analytics, not the screen; getNotNowRes is sent
     * when the user declines.
     */
    @StringRes
    override fun getTypeRes() = R.string.gtm_engagement_type_debit

    @StringRes
    override fun getButtonNameRes() = R.string.gtm_engagement_name_button_debit

    @StringRes
    override fun getNotNowRes(): Int = R.string.gtm_engagement_name_not_now
}
