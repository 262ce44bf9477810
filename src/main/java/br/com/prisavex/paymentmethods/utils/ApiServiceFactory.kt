/*
 * Builds a Retrofit client for a given service interface. It uses RxJava call adapters, Gson with
 * a fixed date pattern, and one timeout for connect, read and write. Call setToken before create
 * for the token to count, because create checks it while building the HTTP client and adds the
 * auth interceptor only when the token is non-empty. The inner interceptor reads the token from
 * this factory each time it handles a request.
 */
package br.com.prisavex.paymentmethods.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import br.com.prisavex.paymentmethods.PaymentMethods
import java.util.concurrent.TimeUnit

class ApiServiceFactory<T>(
        private val serviceClass: Class<T>,
        private val baseUrl: String,
        private val timeoutSeconds: Long = 60) {

    /**
     * While this is empty, create builds a client without the auth interceptor.
     */
    private var token: String = ""
    private val datePattern: String = "yyyy-MM-dd'T'HH:mm:ssZ"

    /**
     * Returns this so it can be chained before create.
     */
    fun setToken(token: String): ApiServiceFactory<T> {
        this.token = token
        return this
    }

    /**
     * Each call builds a new Retrofit instance and a new OkHttp client.
     */
    fun create(): T = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(createHttpClient())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(createGson()))
            .build()
            .create(serviceClass)

    private fun createGson(): Gson {
        return GsonBuilder()
                .setDateFormat(datePattern)
                .create()
    }

    private fun createHttpClient(): OkHttpClient {
        val httpClientBuilder = OkHttpClient.Builder()

        if (token.isNotEmpty()) {
            httpClientBuilder.addInterceptor(AuthInterceptor())
        }

        // timeoutSeconds, 60 by default, bounds connect, read and write separately.
        return httpClientBuilder.connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .build()
    }

    inner class AuthInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // Rebuilds the outgoing request so headers can be set; header() replaces any value
            // already present under the same name.
            val request: Request.Builder = chain.request().newBuilder()

            addHeaders(request)

            val response: Response = chain.proceed(request.build())
            return response
        }

        private fun addHeaders(request: Request.Builder): Request.Builder {
            request.header("AppVersion", PaymentMethods.appVersion)
            request.header("consumer-key", "ANDROID")
            // The token is sent exactly as stored, with no scheme prefix added.
            request.header("Authorization", token)

            // The device-id header is left out when no device id is set.
            PaymentMethods.deviceId?.let {
                request.header("device-id", it)
            }

            return request
        }
    }
}
