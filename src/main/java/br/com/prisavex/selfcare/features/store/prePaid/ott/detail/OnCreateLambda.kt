/*
 * Wraps the activity's back-press handling as a no-argument callback that returns Unit.
 */
package br.com.prisavex.selfcare.features.store.prePaid.ott.detail

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class OnCreateLambda(private val activity: OttDetailActivity) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        activity.onBackPressed()
    }
}
