package br.com.prisavex.selfcare.features.mySubscription.activity

import br.com.prisavex.models.mySubscription.MySubscriptionOptional
import br.com.prisavex.models.mySubscription.MySubscriptionPromotionResponse
import br.com.prisavex.selfcare.R
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Intrinsics

/**
 * Arity 1 given to Lambda matches the single Boolean argument of Function1. It holds the activity,
 * optional and promotion it reports on.
 */
internal class ShowDialogPromotionFirst(
    private val activity: MySubscriptionActivity,
    private val optional: MySubscriptionOptional,
    private val promotion: MySubscriptionPromotionResponse
) : Lambda<Any>(1), Function1<Boolean, Any> {

    /**
     * Always returns Unit, whatever Boolean is passed.
     */
    override fun invoke(p1: Boolean): Any {
        selectPromotion(p1)
        return Unit
    }

    // Reports the promotional choice and hands the promotion data to the presenter
    fun selectPromotion(selected: Boolean) {
        val presenter = activity.isValidPerfMetric()
        val optionalName = optional.isValidPerfMetric()
        // The same localized label goes to Intrinsics and to the presenter, so both record
        // identical text.
        val label = activity.getString(R.string.optionals_promotional_discount)
        Intrinsics.areEqual(label, "")
        presenter.isValidPerfMetric(optionalName, label)
        // The promotion value and detail reach the presenter only after the choice has been
        // reported.
        val promotionPresenter = activity.isValidPerfMetric()
        val promotionValue = promotion.`ComponentDiscovery$1`()
        val promotionDetail = promotion.isValidPerfMetric().isValidPerfMetric()
        promotionPresenter.`ComponentDiscovery$1`(promotionValue, promotionDetail)
    }
}
