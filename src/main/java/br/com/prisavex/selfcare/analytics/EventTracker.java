/*
 * Defines a chained builder for analytics events: each setter returns the tracker so calls can be
 * strung together, adding a hash, an event name or parameters to one pending event until send()
 * dispatches it. Other methods skip the builder and log a given Bundle, set user-level values, or
 * reduce a plan name to a short label. The default methods only forward to abstract ones under
 * shorter names. Extending Serializable lets an instance go wherever a Serializable is expected.
 */
package br.com.prisavex.selfcare.analytics;

import android.os.Bundle;

import androidx.annotation.StringRes;

import br.com.prisavex.selfcare.data.model2.AnalyticsData;
import br.com.prisavex.selfcare.model.Subscription;

import com.google.android.gms.analytics.Tracker;

import java.io.Serializable;
import java.util.ArrayList;

public interface EventTracker extends Serializable {

    /**
     * The hash is what send() reads to choose how the pending event is logged.
     */
    EventTracker setHashFromResource(@StringRes int stringId);

    EventTracker setHash(String stringId);

    EventTracker putStringParam(@StringRes int stringId, String value);

    EventTracker putIntParam(@StringRes int stringId, Integer value);

    EventTracker putBundle(String stringId, Bundle value);

    EventTracker putDouble(String stringId, Double value);

    EventTracker putLong(String stringId, Long value);

    /**
     * A non-empty name takes precedence over the hash when send() picks the event name.
     */
    EventTracker setCustomEvent(String customEvent);

    void send();

    void trackSignature(Subscription subscription, String tokenAuth);

    void trackContent(AnalyticsData analytics);

    void trackSelectContent(String screenHash, String channelName, String label);

    void sendNamedEvent(String event, Bundle bundle);

    void sendBundleEvent(Bundle bundle, String block);

    void sendInteraction(Bundle bundle);

    void trackRating(String rating);

    String getPlanType(String planType);

    EventTracker putResourceLowercase(@StringRes int resId, String value, int comparator);

    EventTracker putParcelableList(String stringId, ArrayList value);

    EventTracker putLowercaseString(String key, String value);

    EventTracker putLowercaseValue(String key, String value, int onlyFirst);

    // Short forms the screens chain: track(hash).event(name).param(key, value).send().
    default EventTracker track(@StringRes int stringId) {
        return setHashFromResource(stringId);
    }

    /** The event named by a string resource: the same as track(stringId). */
    default EventTracker event(@StringRes int stringId) {
        return setHashFromResource(stringId);
    }

    /**
     * screen, createEvent and withEvent are further aliases of setHashFromResource.
     */
    default EventTracker screen(@StringRes int stringId) {
        return setHashFromResource(stringId);
    }

    default EventTracker createEvent(@StringRes int stringId) {
        return setHashFromResource(stringId);
    }

    default EventTracker withEvent(@StringRes int stringId) {
        return setHashFromResource(stringId);
    }

    default EventTracker withParam(@StringRes int stringId, String value) {
        return putStringParam(stringId, value);
    }

    default EventTracker event(String customEvent) {
        return setCustomEvent(customEvent);
    }

    default EventTracker param(@StringRes int stringId, String value) {
        return putStringParam(stringId, value);
    }

    /**
     * Takes the key as given instead of resolving a resource; the shown implementation lowercases
     * the value.
     */
    default EventTracker param(String key, String value) {
        return putLowercaseString(key, value);
    }

    default EventTracker param(String key, Bundle value) {
        return putBundle(key, value);
    }

    default EventTracker param(String key, Double value) {
        return putDouble(key, value);
    }

    /**
     * Gives callers the underlying Google Analytics tracker for fields not covered here.
     */
    Tracker getTracker();
}
