/*
 * Fills in a dialog handed to it as a one-argument callback, reading its texts from the activity's
 * resources. It sets two strings, an illustration and a false flag, then registers three actions
 * through reportActivity, and each action holds the activity.
 */
package br.com.prisavex.selfcare.features.technicalSupport.technicalIssues.prepaid

import br.com.prisavex.features.authenticator.toolbox.R as ToolboxR
import br.com.prisavex.selfcare.R
import x.bv
import x.reportActivity

internal class GptStartDialog(private val activity: TechnicalIssuesPrepaidActivity) : (bv) -> Unit {
    fun configureDialog(dialog: bv) {
        // Title and message of the prompt
        val message: String = this.activity.getString(2131890070);
        dialog.isValidPerfMetric(message);
        val message2: String = this.activity.getString(2131890069);
        dialog.getPercentDownloaded(message2);
        dialog.isCompatVectorFromResourcesEnabled(ToolboxR.drawable.ic_illustration_digital_tv);
        dialog.getPercentDownloaded(false);
        // Only this action also receives the dialog that it was configured on.
        reportActivity.`ComponentDiscovery$1`(dialog, this.activity.getString(R.string.hire_technician), GptStartConfirmAction(this.activity, dialog));
        reportActivity.RequestMethod(dialog, this.activity.getString(ToolboxR.string.not_now), NotNowAction(this.activity));
        // Unlike the two labelled registrations, this one passes true instead of a text.
        reportActivity.RequestMethod(dialog, true, IconSizeAction(this.activity));
    }

    override fun invoke(dialog: bv): Unit {
        configureDialog(dialog);
        return Unit;
    }
}
