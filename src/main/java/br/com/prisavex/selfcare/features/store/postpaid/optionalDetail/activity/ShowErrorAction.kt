package br.com.prisavex.selfcare.features.store.postpaid.optionalDetail.activity

import br.com.prisavex.design.error.ErrorComponent
import kotlin.jvm.internal.Lambda
import x.TimeWindow

/**
 * Forwards errorType to the component returned by activity.isValidPerfMetric() each time it runs.
 */
internal class ShowErrorAction(private val activity: OptionalDetailActivity, private val errorType: ErrorComponent.ErrorType) : Lambda<TimeWindow>(0), () -> TimeWindow {
    override fun invoke(): TimeWindow {
        activity.isValidPerfMetric().isValidPerfMetric(errorType)
        return TimeWindow.RequestMethod
    }
}
