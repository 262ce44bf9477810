package br.com.prisavex.selfcare.features.technicalSupport.technicalIssues.prepaid

/**
 * Callback that calls setIconSize on the activity, then always returns Unit.
 */
internal class IconSizeAction(private val activity: TechnicalIssuesPrepaidActivity) : () -> Unit {
    fun applyIconSize() {
        this.activity.setIconSize();
    }

    override fun invoke(): Unit {
        applyIconSize();
        return Unit;
    }
}
