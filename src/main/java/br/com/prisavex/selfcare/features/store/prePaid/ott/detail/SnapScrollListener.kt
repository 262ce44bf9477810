package br.com.prisavex.selfcare.features.store.prePaid.ott.detail

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class SnapScrollListener(private val activity: OttDetailActivity) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(index: Int) {
        // The options are set late; reading them before that fails like an uninitialized lateinit property
        val options = activity.options ?: throw UninitializedPropertyAccessException("")
        // index must be a valid position in options. The same index also goes to the selector.
        val product = options.getProduct(index)

        activity.trackSelector.bind(product, index)
        activity.showDetails(product.title(), product.subtitle(), product.position())
    }
}
