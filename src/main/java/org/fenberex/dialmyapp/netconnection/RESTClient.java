package org.fenberex.dialmyapp.netconnection;

import android.os.Build;
import android.util.Pair;

import java.net.URI;

import org.fenberex.dialmyapp.app.BaseApplication;

import common.ResponseConverter;

/**
 * Makes the SDK's requests: paths are resolved against the SDK's server (the API base URL setting,
 * system property selfcare.api.url, + "dma"), requests run on the application's executor and their
 * failures go to the application's log.
 */
public class RESTClient {
    private static final String API_URL_PROPERTY = "selfcare.api.url";
    private static final String DEFAULT_API_URL = "http://127.0.0.1:8089/";
    private static final String PASSWORD_KEY = "DMA_PASSWORD";

    public final BaseApplication application;

    public RESTClient(BaseApplication application) {
        this.application = application;
    }

    /** The SDK's server: the API base URL + "dma". */
    public static String getServerUrl() {
        String base = System.getProperty(API_URL_PROPERTY, DEFAULT_API_URL);
        return (base.endsWith("/") ? base : base + "/") + "dma";
    }

    public String getUserAgent() {
        return "DMA/" + application.getPackageName() + " (Android " + Build.VERSION.RELEASE + ")";
    }

    public String getMyPackage() {
        return BaseApplication.getPackageForNetwork(application);
    }

    /** This device's id and the password that the server gave it (null before it gave one). */
    public Pair<String, String> getCredentials() {
        return new Pair<>(application.getDmaDeviceId(), application.getPreferences().getString(PASSWORD_KEY, null));
    }

    /** The SSL settings of the requests: none beyond the platform's. */
    public Pair<Object, Object> getSslSettings() {
        return null;
    }

    public void execute(Runnable runnable) {
        application.execute(runnable);
    }

    public void e(String message) {
        BaseApplication.e(message);
    }

    public void e(String message, Throwable th) {
        application.e(message, th);
    }

    public <T> CommonHttpRequest<T> createRequest(CommonHttpRequest.Method method, String url, ResponseConverter<T> parser) {
        return new CommonHttpRequest<>(method, resolve(url), parser, this);
    }

    public <T> CommonHttpRequest<T> createRequest(CommonHttpRequest.Method method, String url, ResponseConverter<T> parser, Boolean followRedirects) {
        CommonHttpRequest<T> request = createRequest(method, url, parser);
        request.setFollowRedirects(followRedirects);
        return request;
    }

    /** A full URL as it is; a path on the SDK's server. */
    URI resolve(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return URI.create(url);
        }
        return URI.create(getServerUrl() + (url.startsWith("/") ? url : "/" + url));
    }
}
