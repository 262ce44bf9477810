/*
 * Records login analytics by calling trackPageViewed from the inherited AnalyticsViewModel, with a
 * path and a block that passes one AnalyticsDimension and a value to
 * isCompatVectorFromResourcesEnabled.
 */
package br.com.prisavex.features.authenticator.toolbox.login.viewModel.analytics

import br.com.prisavex.core.analytics.AnalyticsBuilder
import br.com.prisavex.core.analytics.AnalyticsDimension
import br.com.prisavex.features.authenticator.toolbox.base.viewModel.analytics.AnalyticsViewModel

class LoginAnalyticsViewModel(
    builder: AnalyticsBuilder
) : AnalyticsViewModel(builder) {

    /**
     * The caller supplies the path. The block attaches ERROR_NAME with the fixed value "dados", so
     * trackInvalidPassword records the same dimension and value.
     */
    fun trackInvalidCredential(path: String) {
        trackPageViewed(path) {
            isCompatVectorFromResourcesEnabled(AnalyticsDimension.ERROR_NAME, "dados")
        }
    }

    fun trackInvalidPassword(path: String) {
        trackPageViewed(path) {
            isCompatVectorFromResourcesEnabled(AnalyticsDimension.ERROR_NAME, "dados")
        }
    }

    /**
     * The path is fixed by ON_LOGIN_SUCCESSFUL. The nullable userId is passed through unchanged as
     * the USER_ID value.
     */
    fun trackLoginSuccessful(userId: String?) {
        trackPageViewed(ON_LOGIN_SUCCESSFUL) {
            isCompatVectorFromResourcesEnabled(AnalyticsDimension.USER_ID, userId)
        }
    }

    companion object {
        private const val ON_LOGIN_SUCCESSFUL = "p-076.192.000.609.000.000"
    }
}
