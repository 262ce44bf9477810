/*
 * Builds one Retrofit-backed IApi and shares it through the companion's adapter property. The
 * first read of adapter loads ApiHolder, which makes a new ApiClient and calls createApi once, so
 * every later caller gets that same instance.
 */
package br.com.prisavex.music.api

import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Classe pega GSON e centralizada para criação de um API Client
 */
class ApiClient {

    companion object {
        val adapter: IApi by lazy { ApiHolder.api }
    }

    /**
     * Timeout para a API
     */
    private val timeoutSeconds = 40L

    /**
     * The system property's value is joined to "music/" with no separator, so it must end in a
     * slash for the relative paths in IApi to resolve under it.
     */
    private val baseUrl = System.getProperty("selfcare.api.url", "http://127.0.0.1:8089/") + "music/"

    private object ApiHolder {
        val api: IApi = ApiClient().createApi()
    }

    /**
     * Cria uma API Client para acesso a Rest API
     */
    fun createApi(): IApi {
        val gson = GsonBuilder()
            .create()

        val okHttpClientBuilder = OkHttpClient.Builder()
            .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)

        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClientBuilder.build())
            .build()
        return retrofit.create(IApi::class.java)
    }
}
