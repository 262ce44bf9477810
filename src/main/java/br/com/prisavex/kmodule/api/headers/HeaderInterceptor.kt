/*
 * Stamps each request passing through the OkHttp chain with an API key and a fixed user id header.
 */
package br.com.prisavex.kmodule.api.headers

import br.com.prisavex.kmodule.model2.KAssistant
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

internal class HeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val authenticatedRequest = chain
            .request()
            .newBuilder()
            .header("x-api-key", KAssistant.instance.tokenServer)
            .header("x-user-id", "APP")
            .build()

        return chain.proceed(authenticatedRequest)
    }
}
