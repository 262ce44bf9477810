/*
 * Declares what a screen showing optionals must support: loading and empty states, titled
 * messages, success, warnings, errors with codes, confirmation and payment dialogs, purchase and
 * detail screens, event tracking, and saving or restoring state in a Bundle.
 */
package br.com.prisavex.selfcare.features.optional

import android.os.Bundle
import br.com.prisavex.selfcare.features.optional.model.OptionalModel
import br.com.prisavex.selfcare.model.RechargePeriod
import br.com.prisavex.selfcare.model.RechargePlan

interface OptionalView {
    fun finishView()
    fun showLoading()
    fun hideLoading()
    fun showEmptyState()
    fun hideEmptyState()
    fun onRestoreState(bundle: Bundle)
    fun showPurchase(plan: RechargePlan, rechargePriceRange: RechargePeriod, isPrepaid: Boolean, packages: Bundle)
    fun showOptional(optionalModel: OptionalModel)
    fun showOptionalWithTitle(optional: OptionalModel, title: String)
    fun showOptionalDetail(optional: OptionalModel, flow: String, fromFullPackage: Boolean)
    fun showMessage(title: String, message: String)
    fun showSuccess(title: String, message: String)
    fun showWarning(title: String, message: String)
    fun trackEvent(category: String, action: String)
    fun showMessageWithCode(title: String, message: String, code: Int)
    fun showConfirmation(title: String, message: String, titleConfirmation: String)
    fun showPaymentDialog(title: String, message: String, titleMonthly: String, titleFullPackage: String, finalPrice: String, isOffer: Boolean)
    fun showToggleMessage(title: String, message: String, isScheduling: Boolean)
    /**
     * Both error methods accept a null Throwable, so callers can report a code or message without
     * an exception.
     */
    fun showErrorCode(error: Throwable?, code: Int)
    fun showErrorMessage(error: Throwable?, message: String, code: Int)
    /**
     * A single entry point for the loading indicator, carrying its text and whether the user may
     * cancel it.
     */
    fun setLoading(isLoading: Boolean, message: String, allowCancel: Boolean)
    fun onSaveState(outState: Bundle)
}
