/*
 * Builds the Retrofit-backed Api on the first getApi() call and hands back that same instance
 * afterwards, configured with a Gson date pattern, 120-second timeouts and a logging interceptor
 * set to log nothing.
 */
package br.com.prisavex.selfcare.api;

import br.com.prisavex.selfcare.data.remote.Api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClientProvider {

    private static Api apiInstance;

    public static Api getApi() {
        if (apiInstance == null) {
            apiInstance = createApi();
        }
        return apiInstance;
    }

    private static Api createApi() {
        // 'Z' is quoted, so it is matched as a literal letter, not read as a time zone.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").create();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // NONE keeps request and response headers and bodies out of the device log.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(120L, TimeUnit.SECONDS)
                .readTimeout(120L, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .writeTimeout(120L, TimeUnit.SECONDS)
                .build();

        // Relative paths in Api resolve against this base URL, whose trailing slash Retrofit
        // requires.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://digitalapi.example/api/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        return retrofit.create(Api.class);
    }

}
