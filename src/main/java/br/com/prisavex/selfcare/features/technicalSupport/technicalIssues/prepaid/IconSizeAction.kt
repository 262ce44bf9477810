package br.com.prisavex.selfcare.features.technicalSupport.technicalIssues.prepaid

import x.TimeWindow

/**
 * Callback that calls setIconSize on the activity, then always returns TimeWindow.RequestMethod.
 */
internal class IconSizeAction(private val activity: TechnicalIssuesPrepaidActivity) : () -> TimeWindow {
    fun applyIconSize() {
        this.activity.setIconSize();
    }

    override fun invoke(): TimeWindow {
        applyIconSize();
        return TimeWindow.RequestMethod;
    }
}
