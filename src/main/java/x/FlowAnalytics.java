package x;

import kotlin.Unit;

import android.content.Context;
import android.os.Bundle;

import br.com.prisavex.core.analytics.Analytics;
import br.com.prisavex.core.analytics.GoogleAnalytics;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.data.model2.AnalyticsData;

import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The alternative-flow screen's analytics over the app's EventTracker: a hit is its screen (hash) and the
 * values tracked with it, sent by send(). No Google Analytics tracker runs here (getTracker answers null).
 */
public final class FlowAnalytics implements Analytics {
    private final transient Context context;
    private final EventTracker tracker;
    private final Map<String, String> properties = new HashMap<>();

    public FlowAnalytics(Context context, EventTracker tracker) {
        this.context = context;
        this.tracker = tracker;
    }

    @Override public Tracker getTracker() { return null; }

    @Override public Context getContext() { return context; }

    @Override public Analytics setScreen(String screenName) { tracker.setHash(screenName); return this; }

    @Override public void sendScreen(String screenName) { tracker.setHash(screenName).send(); }

    @Override public Analytics track(String event, String value) { tracker.putLowercaseString(event, value); return this; }

    @Override public void sendEvent(String eventCategory, String eventLabel, String eventValue) {
        tracker.setHash(eventCategory).putLowercaseString(eventLabel, eventValue).send();
    }

    @Override public void sendEvent(Bundle eventBundle) { tracker.sendInteraction(eventBundle); }

    @Override public Analytics setEvent(String category, String action, int value) {
        tracker.setHash(category).putLowercaseString(action, String.valueOf(value));
        return this;
    }

    @Override public Analytics setCustomMetric(int id) { tracker.setHashFromResource(id); return this; }

    @Override public Analytics setCustomMetric(String metricName, Double metricValue) { tracker.putDouble(metricName, metricValue); return this; }

    @Override public void clearCustomMetric(String metricName) { properties.remove(metricName); }

    @Override public Analytics setDimension(int id, Integer value) { tracker.putIntParam(id, value); return this; }

    @Override public Analytics setMetric(String metricName, Long metricValue) { tracker.putLong(metricName, metricValue); return this; }

    @Override public Analytics setOption(int id, String value) { tracker.putStringParam(id, value); return this; }

    @Override public Analytics setOption(int id, String value, int i) { tracker.putResourceLowercase(id, value, i); return this; }

    @Override public Analytics setUserId(String value) { properties.put("userId", value); return this; }

    @Override public Analytics setUserProperty(String key, String value) { properties.put(key, value); return this; }

    @Override public void sendUserData(Bundle userData, String accessToken) { tracker.sendNamedEvent("user_data", userData); }

    @Override public void setOptOut(Boolean activate) { properties.put("optOut", String.valueOf(activate)); }

    @Override public void setSignatureParams(String name, String phone, String email, String plan) {
        properties.put("name", name);
        properties.put("phone", phone);
        properties.put("email", email);
        properties.put("plan", plan);
    }

    @Override public Analytics setProducts(String productAction, ArrayList<Bundle> products) { tracker.putParcelableList(productAction, products); return this; }

    @Override public Analytics setAction(String action, Bundle parameters) { tracker.putBundle(action, parameters); return this; }

    @Override public void sendData(AnalyticsData data) { tracker.trackContent(data); }

    @Override public String getProperty(String id) { return properties.get(id); }

    @Override public void send() { tracker.send(); }

    @Override public void sendTiming(String name, Bundle bundle) { tracker.sendNamedEvent(name, bundle); }

    /** Fills a hit through the block and, when active, sends it under its hash. */
    @Override public GoogleAnalytics.getPercentDownloaded blockBuilder(boolean activate,
            Function1<? super GoogleAnalytics.getPercentDownloaded, Unit> builder) {
        GoogleAnalytics.getPercentDownloaded hit = new GoogleAnalytics.getPercentDownloaded();
        builder.invoke(hit);
        if (activate && hit.getHash() != null) {
            tracker.setHash(hit.getHash()).send();
        }
        return hit;
    }
}
