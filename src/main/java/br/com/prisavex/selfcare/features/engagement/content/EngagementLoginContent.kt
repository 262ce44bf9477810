/*
 * Supplies resources for the login prompt, which the presenter uses for every stored action except
 * "ChangeMop". Unlike the debit content, it also overrides the background and the title and
 * subtitle styles, giving a purple gradient top and login-specific text styles.
 */
package br.com.prisavex.selfcare.features.engagement.content

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import br.com.prisavex.selfcare.R

class EngagementLoginContent : EngagementContent {

    @StringRes
    override fun getTitleRes() = R.string.engagement_login_title

    @StringRes
    override fun getSubtitleRes() = R.string.engagement_login_subtitle

    @DrawableRes
    override fun getImageRes() = R.drawable.img_engagement_login

    @StringRes
    override fun getMainButtonTextRes() = R.string.engagement_login_main_button_text

    @StringRes
    override fun getSecondaryButtonTextRes() = R.string.engagement_login_secondary_button_text

    @StringRes
    override fun getTypeRes() = R.string.gtm_engagement_type_login

    @StringRes
    override fun getButtonNameRes() = R.string.gtm_engagement_name_button_login

    @StringRes
    override fun getNotNowRes(): Int = R.string.gtm_engagement_name_not_now

    /**
     * These three replace the shared defaults; the presenter hands them to showContainerBackground
     * and showTitleAndSubtitle.
     */
    @DrawableRes
    override fun getBackgroundRes(): Int = R.drawable.bg_top_rounded_purple_gradient

    @StyleRes
    override fun getTitleStyleRes(): Int = R.style.EngagementTitle_Login

    @StyleRes
    override fun getSubtitleStyleRes(): Int = R.style.EngagementSubtitle_Login
}
