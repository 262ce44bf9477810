/*
 * Screen operations the presenter calls. The annotations mark which resource kind each Int is;
 * showButtons takes string ids, and the fragment's implementation also wires the taps back to the
 * presenter.
 */
package br.com.prisavex.selfcare.features.engagement.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes

interface EngagementView {

    fun close()

    fun trackPage(@StringRes typeRes: Int)

    fun trackEvent(@StringRes typeRes: Int, @StringRes buttonNameRes: Int)

    fun showContainerBackground(@DrawableRes backgroundRes: Int)

    fun finishWithTransition()

    fun showTitleAndSubtitle(
        @StringRes titleRes: Int,
        @StyleRes titleStyleRes: Int,
        @StringRes subtitleRes: Int,
        @StyleRes subtitleStyleRes: Int
    )

    fun showImage(@DrawableRes imageRes: Int)

    fun showButtons(mainButtonTextRes: Int, secondaryButtonTextRes: Int)
}
