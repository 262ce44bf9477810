/*
 * Declares an analytics facade over a Google Analytics Tracker and a Context, covering screens,
 * events, metrics, dimensions, user properties, timing and product data. Setters such as
 * setScreen, track, setEvent and setProducts return Analytics so calls can be chained before
 * send(); sendScreen, sendEvent and sendData return nothing. The interface extends Serializable,
 * so any implementation that is serialized needs serializable non-transient fields. DefaultImpls
 * fills in omitted arguments for blockBuilder and setSignatureParams and then delegates to the
 * instance method.
 */
package br.com.prisavex.core.analytics;

import android.content.Context;
import android.os.Bundle;

import br.com.prisavex.selfcare.data.model2.AnalyticsData;

import com.google.android.gms.analytics.Tracker;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public interface Analytics extends Serializable {
    Tracker getTracker();

    Context getContext();

    Analytics setScreen(String screenName);

    void sendScreen(String screenName);

    Analytics track(String event, String value);

    void sendEvent(String eventCategory, String eventLabel, String eventValue);

    void sendEvent(Bundle eventBundle);

    Analytics setEvent(String category, String action, int value);

    Analytics setCustomMetric(int id);

    Analytics setCustomMetric(String metricName, Double metricValue);

    void clearCustomMetric(String metricName);

    Analytics setDimension(int id, Integer value);

    Analytics setMetric(String metricName, Long metricValue);

    Analytics setOption(int id, String value);

    Analytics setOption(int id, String value, int i);

    Analytics setUserId(String value);

    Analytics setUserProperty(String key, String value);

    void sendUserData(Bundle userData, String accessToken);

    void setOptOut(Boolean activate);

    void setSignatureParams(String name, String phone, String email, String plan);

    Analytics setProducts(String productAction, ArrayList<Bundle> products);

    Analytics setAction(String action, Bundle parameters);

    void sendData(AnalyticsData data);

    String getProperty(String id);

    void send();

    void sendTiming(String name, Bundle bundle);

    /**
     * Builds a GoogleAnalytics.getPercentDownloaded from the builder function. When the caller
     * omits activate, blockBuilder$default supplies true.
     */
    GoogleAnalytics.getPercentDownloaded blockBuilder(boolean activate, Function1<? super GoogleAnalytics.getPercentDownloaded, Unit> builder);

    // Default-argument bridges for callers that omit parameters.
    final class DefaultImpls {

        /**
         * Bit 1 of mask sets activate to true; without it the caller's value is kept. A non-null
         * handler throws before anything else runs. Example: mask 1 with activate false still
         * calls blockBuilder(true, builder).
         */
        public static GoogleAnalytics.getPercentDownloaded blockBuilder$default(Analytics analytics, boolean activate,
                Function1<? super GoogleAnalytics.getPercentDownloaded, Unit> builder, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: blockBuilder");
            }
            if ((mask & 1) != 0) {
                activate = true;
            }
            return analytics.blockBuilder(activate, builder);
        }

        /**
         * Each mask bit replaces one argument with null: 1 for name, 2 for phone, 4 for email, 8
         * for plan. Example: mask 5 nulls name and email and passes phone and plan as given, while
         * mask 0 passes all four unchanged.
         */
        public static void setSignatureParams$default(Analytics analytics, String name, String phone, String email,
                String plan, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setSignatureParams");
            }
            if ((mask & 1) != 0) {
                name = null;
            }
            if ((mask & 2) != 0) {
                phone = null;
            }
            if ((mask & 4) != 0) {
                email = null;
            }
            if ((mask & 8) != 0) {
                plan = null;
            }
            analytics.setSignatureParams(name, phone, email, plan);
        }
    }
}
