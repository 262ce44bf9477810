package shared

import androidx.annotation.StringRes

/** What NegotiationV2Presenter shows on the negotiation screen. */
interface NegotiationV2View {
    fun showImage(drawableIcon: Int)
    fun showTitle(@StringRes titleText: Int, titleArgument: String)
    fun showSubtitle(@StringRes subtitleText: Int)
    fun setupPrimaryButton(action: String)
    fun setupSecondaryButton(action: String)
    fun setupToolbar(action: String)
}
