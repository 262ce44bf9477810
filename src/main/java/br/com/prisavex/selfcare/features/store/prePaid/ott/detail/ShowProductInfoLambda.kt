/*
 * No-argument callback that refreshes the OTT content, then has the track selector set labels and
 * actions and scroll to its position.
 */
package br.com.prisavex.selfcare.features.store.prePaid.ott.detail

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ShowProductInfoLambda(private val activity: OttDetailActivity) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        activity.refreshOtt()
        activity.trackSelector.setLabelsAndActions()
        activity.trackSelector.scrollToPosition()
    }
}
