package br.com.prisavex.selfcare.features.mySubscription.activity

import br.com.prisavex.models.mySubscription.MySubscriptionOptional
import br.com.prisavex.selfcare.R
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Intrinsics

/**
 * Arity 1 matches the Boolean argument. Unlike the promotional callback, it holds no promotion
 * response.
 */
internal class ShowDialogPromotionSecond(
    private val activity: MySubscriptionActivity,
    private val optional: MySubscriptionOptional
) : Lambda<Any>(1), Function1<Boolean, Any> {

    override fun invoke(p1: Boolean): Any {
        selectWithoutPromotion(p1)
        return Unit
    }

    // Reports the non-promotional choice and passes the optional itself to the presenter
    fun selectWithoutPromotion(selected: Boolean) {
        val presenter = activity.isValidPerfMetric()
        val optionalName = optional.isValidPerfMetric()
        // The same label goes to Intrinsics and to the presenter, so the reported choice matches
        // the shown text.
        val label = activity.getString(R.string.optional_promotion_normal_non_discount)
        Intrinsics.areEqual(label, "")
        presenter.getPercentDownloaded(optionalName, label)
        val optionalPresenter = activity.isValidPerfMetric()
        // Receives the whole optional rather than a promotion value and detail.
        optionalPresenter.RequestMethod(optional)
    }
}
