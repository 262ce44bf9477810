/*
 * Reads analytics data from the activity's intent extras, and invoke delegates to
 * readAnalyticsData so the class serves as a no-argument supplier.
 */
package br.com.prisavex.selfcare.features.store.prePaid.billetSuccess

import br.com.prisavex.models.store.prePaid.billetSuccess.BilletSuccessAnalyticsData
import kotlin.jvm.internal.Lambda

internal class BilletSuccessAnalyticsDataProvider
    (private val activity: BilletSuccessActivity) :
    Lambda<BilletSuccessAnalyticsData?>(0), () -> BilletSuccessAnalyticsData? {
    fun readAnalyticsData(): BilletSuccessAnalyticsData? {
        val extras = activity.intent.extras
        return if (extras == null) {
            null
        } else {
            extras.getSerializable("BILLET_SUCCESS_ANALYTICS_DATA")
        }.let { data ->
            if (data is BilletSuccessAnalyticsData) {
                data
            } else {
                null
            }
        }
    }

    override fun invoke() = readAnalyticsData()
}
