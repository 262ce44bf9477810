/*
 * Fills the analytics page hit for an opened error screen: it names the screen, then records the
 * error, an origin derived from the dialog type, the funnel step and the funnel name, all captured
 * at construction and nullable except the type.
 */
package br.com.prisavex.design.dialogs

import br.com.prisavex.core.analytics.AnalyticsDimension

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import x.AnalyticsHitValues
import kotlin.jvm.internal.Intrinsics
import x.AnalyticsNames
import br.com.prisavex.design.R

internal class ErrorScreenDialogTrackPage11(
    private val pageHash: String?,
    private val dialog: ErrorScreenDialog,
    private val screenName: String?,
    private val type: ErrorScreenDialog.TYPE,
    private val funnelName: String?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {

        // Any argument that is not an AnalyticsHitValues throws ClassCastException here.
        getPercentDownloaded(it = p1 as AnalyticsHitValues)

        return Unit
    }

    fun getPercentDownloaded(it: AnalyticsHitValues) {
        Intrinsics.checkNotNullParameter(it, "")

        // Falls back to the default error screen name when no page hash is given
        val screenResource =
            pageHash ?: dialog.context.resources.getString(R.string.screen_error_opened)

        it.isCompatVectorFromResourcesEnabled(screenResource)
        it.isCompatVectorFromResourcesEnabled(
            AnalyticsDimension.ERROR,
            screenName
        )
        // The origin is the enum constant's declared name, passed through
        // AnalyticsNames.RequestMethod.
        it.isCompatVectorFromResourcesEnabled(
            AnalyticsDimension.ERROR_ORIGIN,
            AnalyticsNames.RequestMethod(type.name)
        )
        // The funnel step is always the fixed error string resource, not a constructor value.
        it.isCompatVectorFromResourcesEnabled(
            AnalyticsDimension.STEP_FUNNEL,
            dialog.context.resources.getString(R.string.gtm_parameter_step_funnel_error_value)
        )
        it.isCompatVectorFromResourcesEnabled(AnalyticsDimension.FUNNEL_NAME, funnelName)
    }
}
