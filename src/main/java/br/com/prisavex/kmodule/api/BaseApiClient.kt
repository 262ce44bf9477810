/*
 * Builds, in the constructor, one Retrofit instance that subclasses use to create API interfaces
 * such as KAssistantAPI. The OkHttp client has 10-second connect, read and write timeouts and
 * always runs HeaderInterceptor. It logs full request and response bodies only when
 * ModuleFlags.enabled is true. The base URL is read from KAssistant.instance.urlServer during
 * construction, so that value must be a valid URL before any subclass is created.
 */
package br.com.prisavex.kmodule.api

import br.com.prisavex.kmodule.ModuleFlags
import br.com.prisavex.kmodule.api.headers.HeaderInterceptor
import br.com.prisavex.kmodule.model2.KAssistant
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

abstract class BaseApiClient {

    private val timeoutSeconds = 10.toLong()

    var retrofit: Retrofit
        private set

    init {
        val gson = GsonBuilder().create()

        val Okbuilder = OkHttpClient.Builder()
            .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .addInterceptor(HeaderInterceptor())

        if (ModuleFlags.enabled) {
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.BODY
            // Added after HeaderInterceptor, so the log shows each request as HeaderInterceptor
            // left it.
            Okbuilder.addInterceptor(interceptor)
        }

        retrofit = Retrofit.Builder()
            .baseUrl(KAssistant.instance.urlServer)
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(Okbuilder.build())
            .build()
    }
}
