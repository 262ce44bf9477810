/*
 * A zero-argument callback holding one TechnicalIssuesPrepaidResponse and the activity; running it
 * passes that response to isCompatVectorFromResourcesEnabled on whatever
 * owner.generateBridgeSecret() returns.
 */
package br.com.prisavex.selfcare.features.technicalSupport.technicalIssues.prepaid

import br.com.prisavex.models.app.model.TechnicalIssuesPrepaidResponse

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class TechnicalIssuesPrepaidActivityOnWorkOrderInWarrant1_1(
    private val response: TechnicalIssuesPrepaidResponse,
    private val owner: TechnicalIssuesPrepaidActivity
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        bindResponse()
    }

    fun bindResponse() {
        with(owner) {
            // The response is fixed at construction, so every run passes the same value.
            generateBridgeSecret().isCompatVectorFromResourcesEnabled(response)
        }
    }
}
