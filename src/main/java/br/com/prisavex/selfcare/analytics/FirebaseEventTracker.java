/*
 * Gathers event data in one mutable Bundle that the chained put and set calls share, then logs it
 * to Firebase Analytics when send() runs, adding the Google Analytics client id as "cid". The
 * event name comes from a custom name when one is set, otherwise from the hash's first letter:
 * "pagina" for "p", "interacao" for "e". A send with a hash resets the bundle and the custom name,
 * so one instance serves successive events, one chain at a time. trackContent runs the whole chain
 * from an AnalyticsData; the remaining methods log a given bundle or set values on both trackers
 * directly.
 */
package br.com.prisavex.selfcare.analytics;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.StringRes;

import br.com.prisavex.selfcare.data.model2.AnalyticsData;
import br.com.prisavex.selfcare.data.preferences.SharedPreferencesStore;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.impl.SessionStorage;
import br.com.prisavex.selfcare.model.Subscription;
import br.com.prisavex.selfcare.util.StringUtils;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseEventTracker implements EventTracker {

    private FirebaseAnalytics firebaseAnalytics;
    private Context context;
    private Tracker tracker;
    /**
     * Pending parameters for the next send(); the put and set methods write into it, and send()
     * clears it once it finds a hash.
     */
    private Bundle bundle;
    /**
     * Empty means send() picks the event by hash prefix.
     */
    private String customEvent;
    private SessionSettings userInteractor;

    public FirebaseEventTracker(Context context, Tracker tracker, FirebaseAnalytics firebaseAnalytics) {
        bundle = new Bundle();
        customEvent = "";
        this.context = context;
        this.tracker = tracker;
        this.firebaseAnalytics = firebaseAnalytics;
        userInteractor = new SessionStorage(new SharedPreferencesStore(context));
    }

    /**
     * Checks run in a fixed order on the lowercased name, so "Master Smart" gives "master", "Smart
     * HD" gives "smart", and a name with none of the three words gives an empty string.
     */
    @Override
    public String getPlanType(String planType) {
        if (planType.toLowerCase().contains("master")) {
            return "master";
        } else if (planType.toLowerCase().contains("advanced")) {
            return "advanced";
        } else if (planType.toLowerCase().contains("smart")) {
            return "smart";
        }

        return "";
    }

    @Override
    public EventTracker setHashFromResource(int stringId) {
        // Stored under the fixed key "hash", the one send() reads.
        bundle.putString("hash", context.getString(stringId));
        return this;
    }

    @Override
    public EventTracker setHash(String hash) {
        bundle.putString("hash", hash);
        return this;
    }

    @Override
    public EventTracker putResourceLowercase(int resId, String value, int comparator) {
        // A null value is still put, so the key is present with no text.
        bundle.putString(context.getString(resId), (value != null) ? value.toLowerCase() : value);
        return this;
    }

    @Override
    public EventTracker putLowercaseValue(String resId, String value, int comparator) {
        bundle.putString(resId, (value != null) ? value.toLowerCase() : value);
        return this;
    }

    @Override
    public EventTracker putStringParam(int stringId, String value) {
        bundle.putString(context.getString(stringId), (value != null) ? value.toLowerCase() : value);
        return this;
    }

    @Override
    public EventTracker putBundle(String analyticsKey, Bundle analyticsBundle) {
        // The keys are copied first because the loop removes and re-adds entries of the same
        // bundle it walks.
        Iterator<String> itr = new ArrayList<>(analyticsBundle.keySet()).iterator();
        while (itr.hasNext()) {
            String itemKey = itr.next();
            // Only non-null String values are lowercased, in the caller's own bundle; other types
            // stay as they are before the bundle is nested under analyticsKey.
            if (analyticsBundle.get(itemKey) instanceof String) {
                String value = analyticsBundle.getString(itemKey);
                if (value != null) {
                    analyticsBundle.remove(itemKey);
                    analyticsBundle.putString(itemKey, value.toLowerCase());
                }
            }
        }

        bundle.putBundle(analyticsKey, analyticsBundle);
        return this;
    }

    @Override
    public EventTracker putParcelableList(String stringId, ArrayList value) {
        bundle.putParcelableArrayList(stringId, value);
        return this;
    }

    @Override
    public EventTracker putLowercaseString(String key, String value) {
        bundle.putString(key, value != null ? value.toLowerCase() : value);
        return this;
    }

    @Override
    public EventTracker putIntParam(@StringRes int stringId, Integer value) {
        bundle.putInt(context.getString(stringId), value);
        return this;
    }

    @Override
    public EventTracker putDouble(String stringId, Double value) {
        // A null Double becomes a null String so the key is still present.
        if (value == null) {
            bundle.putString(stringId, null);
        } else {
            bundle.putDouble(stringId, value);
        }
        return this;
    }

    @Override
    public EventTracker putLong(String stringId, Long value) {
        bundle.putLong(stringId, value);
        return this;
    }

    @Override
    public EventTracker setCustomEvent(String customEvent) {
        this.customEvent = customEvent;
        return this;
    }

    /**
     * E.g. hash "p.home" with no custom name logs "pagina", "e.menu" goes through sendInteraction
     * as "interacao", and a hash with any other first letter logs nothing yet still clears.
     */
    @Override
    public void send() {
        String hash = bundle.getString("hash");
        // With no hash nothing is logged or cleared, so parameters and the custom name carry over
        // to the next send().
        if (hash != null) {
            if (!customEvent.isEmpty()) {
                sendNamedEvent(customEvent, bundle);
            } else if (hash.startsWith("p")) {
                // "&cid" is the tracker's client id field.
                String customId = tracker.get("&cid");
                bundle.putString("cid", customId);
                firebaseAnalytics.logEvent("pagina", bundle);
            } else if (hash.startsWith("e")) {
                sendInteraction(bundle);
            }
            bundle.clear();
            customEvent = "";
        }
    }

    /**
     * Properties become top-level parameters and items a nested "items" bundle, each value
     * normalized and lowercased, and the event is sent at once; an empty event name leaves send()
     * to choose by hash prefix.
     */
    @Override
    public void trackContent(AnalyticsData analytics) {
        setHash(analytics.getHash());
        setCustomEvent(analytics.getEvent());
        if (analytics.getProperties() != null) {
            for (Map.Entry<String, String> prop : analytics.getProperties().entrySet()) {
                this.putLowercaseString(prop.getKey(), StringUtils.normalize(prop.getValue()).toLowerCase());
            }
        }

        if (analytics.getItems() != null) {
            Bundle itemsBundle = new Bundle();
            for (Map.Entry<String, String> item : analytics.getItems().entrySet()) {
                itemsBundle.putString(item.getKey(), StringUtils.normalize(item.getValue()).toLowerCase());
            }

            this.putBundle("items", itemsBundle);
        }

        send();
    }

    /**
     * Sends one category, action and label triple to Google Analytics as an event hit and to
     * Firebase as "select_content", each value lowercased unless null or empty; a local Bundle
     * keeps the pending chain untouched.
     */
    @Override
    @Deprecated
    public void trackSelectContent(String screenHash, String channelName, String label) {
        if (!org.apache.commons.lang3.StringUtils.isEmpty((CharSequence) screenHash)) {
            screenHash = screenHash.toLowerCase();
        }

        if (!org.apache.commons.lang3.StringUtils.isEmpty((CharSequence) channelName)) {
            channelName = channelName.toLowerCase();
        }

        if (!org.apache.commons.lang3.StringUtils.isEmpty((CharSequence) label)) {
            label = label.toLowerCase();
        }

        tracker.send(new HitBuilders.EventBuilder().setCategory(screenHash).setAction(channelName).setLabel(label).build());

        Bundle bundle = new Bundle();
        bundle.putString("category", screenHash);
        bundle.putString("action", channelName);
        bundle.putString("label", label);
        firebaseAnalytics.logEvent("select_content", bundle);

        Map<String, String> map = new HashMap<>();
        map.put("category", screenHash);
        map.put("action", channelName);
        map.put("label", label);
    }

    /**
     * Adds "cid" to the caller's bundle in place before logging it as "interacao"; send() routes
     * "e" hashes here.
     */
    @Override
    public void sendInteraction(Bundle interaction) {
        String customId = tracker.get("&cid");
        interaction.putString("cid", customId);
        firebaseAnalytics.logEvent("interacao", interaction);
    }

    @Override
    public void sendNamedEvent(String event, Bundle bundle) {
        String customId = tracker.get("&cid");
        bundle.putString("cid", customId);
        firebaseAnalytics.logEvent(event, bundle);
    }

    /**
     * Same as sendNamedEvent with the arguments swapped: block is the event name.
     */
    @Override
    public void sendBundleEvent(Bundle bundle, String block) {
        String customId = tracker.get("&cid");
        bundle.putString("cid", customId);
        firebaseAnalytics.logEvent(block, bundle);
    }

    /**
     * Sets the rating on the tracker under a plain name and as custom dimension 7, which applies
     * it to later hits, and as a Firebase user property; no event is sent.
     */
    @Override
    public void trackRating(String rating) {
        tracker.set("Rating", rating);
        tracker.set("&cd7", rating);
        firebaseAnalytics.setUserProperty("rating", rating);
    }

    /**
     * The subscription id goes to custom dimension 2 and the "signature_id" user property only
     * when a subscription is given; tokenAuth is set as user id and dimension 1 regardless.
     */
    @Override
    public void trackSignature(Subscription subscription, String tokenAuth) {
        if (subscription != null) {
            tracker.set("Assinatura", subscription.getId());
            tracker.set("&cd2", subscription.getId());
            firebaseAnalytics.setUserProperty("signature_id", subscription.getId());
        }

        tracker.set("device-id", tokenAuth);
        tracker.set("&uid", tokenAuth);
        tracker.set("&cd1", tokenAuth);
    }

    @Override
    public Tracker getTracker() {
        return tracker;
    }
}
