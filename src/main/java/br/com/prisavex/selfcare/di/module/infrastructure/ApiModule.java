package br.com.prisavex.selfcare.di.module.infrastructure;

import android.app.Application;
import android.content.Context;

import br.com.prisavex.selfcare.api.ApiSkyPlay;
import br.com.prisavex.selfcare.api.IApiDecoder;
import br.com.prisavex.selfcare.api.IApiHub;
import br.com.prisavex.selfcare.api.IApiMovieDB;
import br.com.prisavex.selfcare.api.IApiMundipagg;
import br.com.prisavex.selfcare.api.IApiRecommendation;
import br.com.prisavex.selfcare.api.IApiSegmentation;
import br.com.prisavex.selfcare.api.IApiSplashAnimation;
import br.com.prisavex.selfcare.api.interceptor.AltAuthHeaderInterceptor;
import br.com.prisavex.selfcare.api.interceptor.AuthHeaderInterceptor;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.data.remote.ApiMicroServices;
import br.com.prisavex.selfcare.interactor.SessionSettings;

import com.google.gson.Gson;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The HTTP clients and REST interfaces of the app. Every base URL hangs off the setting
 * {@code selfcare.api.url} (a system property, default http://127.0.0.1:8089/, the local server).
 */
public class ApiModule {

    static String baseUrl() {
        String url = System.getProperty("selfcare.api.url", "http://127.0.0.1:8089/");
        return url.endsWith("/") ? url : url + "/";
    }

    private static <T> T create(Class<T> api, String path, Converter.Factory factory, OkHttpClient client) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl() + path)
                .addConverterFactory(factory)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        if (client != null) {
            builder.client(client);
        }
        return builder.build().create(api);
    }

    public Converter.Factory provideGsonConverter(Gson gson) {
        return GsonConverterFactory.create(gson);
    }

    public HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }

    public Cache provideHttpCache(Context context) {
        return new Cache(new File(context.getCacheDir(), "http"), 10L * 1024 * 1024);
    }

    public Interceptor provideDataInterceptor(AppPreferences repository, SessionSettings interactor) {
        return new AuthHeaderInterceptor(interactor);
    }

    public Interceptor provideAuthInterceptor(SessionSettings interactor) {
        return new AuthHeaderInterceptor(interactor);
    }

    public Interceptor provideRequestInterceptor(SessionSettings interactor) {
        return new AltAuthHeaderInterceptor(interactor);
    }

    public UnauthorizedInterceptor provideAppStorage(Application app) {
        return new UnauthorizedInterceptor(app);
    }

    private OkHttpClient.Builder clientBuilder(HttpLoggingInterceptor log, Interceptor interceptor) {
        return new OkHttpClient.Builder()
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .addInterceptor(log);
    }

    public OkHttpClient provideCachedHttpClient(HttpLoggingInterceptor log, Interceptor interceptor,
                                                UnauthorizedInterceptor unauthorizedInterceptor, SessionSettings interactor) {
        return clientBuilder(log, interceptor).addInterceptor(unauthorizedInterceptor).build();
    }

    public OkHttpClient provideClientWithInterceptors(HttpLoggingInterceptor log, Interceptor interceptor,
                                                      UnauthorizedInterceptor unauthorizedInterceptor, SessionSettings interactor, Cache cache) {
        return clientBuilder(log, interceptor).addInterceptor(unauthorizedInterceptor).cache(cache).build();
    }

    public OkHttpClient provideOkHttpClient(Interceptor interceptor, HttpLoggingInterceptor log) {
        return clientBuilder(log, interceptor).build();
    }

    public OkHttpClient provideBaseHttpClient(Interceptor interceptor, HttpLoggingInterceptor log) {
        return clientBuilder(log, interceptor).build();
    }

    public Api provideApi(Converter.Factory factory, OkHttpClient httpClient) {
        return create(Api.class, "api/", factory, httpClient);
    }

    public ApiMicroServices provideMicroServicesApi(Converter.Factory factory, OkHttpClient httpClient) {
        return create(ApiMicroServices.class, "ms/", factory, httpClient);
    }

    public IApiHub provideHubApi(Converter.Factory factory, OkHttpClient httpClient) {
        return create(IApiHub.class, "hub/", factory, httpClient);
    }

    public IApiSegmentation provideSegmentationApi(Converter.Factory factory) {
        return create(IApiSegmentation.class, "segmentation/", factory, null);
    }

    public IApiSplashAnimation provideSplashAnimationApi(Converter.Factory factory, OkHttpClient httpClient) {
        return create(IApiSplashAnimation.class, "splash/", factory, httpClient);
    }

    public IApiMovieDB provideMovieDbApi(Converter.Factory factory, OkHttpClient httpClient) {
        return create(IApiMovieDB.class, "moviedb/", factory, httpClient);
    }

    public IApiMundipagg provideMundipaggApi(Converter.Factory factory, OkHttpClient httpClient) {
        return create(IApiMundipagg.class, "", factory, httpClient);
    }

    public IApiRecommendation provideRecommendationApi(Converter.Factory factory, OkHttpClient httpClient) {
        return create(IApiRecommendation.class, "api/", factory, httpClient);
    }

    public ApiSkyPlay provideSkyPlayApi(Converter.Factory factory, OkHttpClient httpClient) {
        return create(ApiSkyPlay.class, "api/", factory, httpClient);
    }

    /**
     * The decoder's calls name the device's own address, so the base URL is only a placeholder.
     */
    public IApiDecoder provideDecoderApi(Application application, Converter.Factory factory, HttpLoggingInterceptor log) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(log).build();
        return create(IApiDecoder.class, "", factory, client);
    }
}
