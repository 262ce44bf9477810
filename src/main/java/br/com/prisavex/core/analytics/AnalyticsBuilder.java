package br.com.prisavex.core.analytics;

import android.util.Log;

import kotlin.jvm.functions.Function1;

import x.AnalyticsHitValues;

/**
 * Builds analytics hits: a tracking lambda fills the hit's values (page, event, dimensions,
 * metrics), which are then logged as one hit.
 */
public class AnalyticsBuilder {

    /** Builds one hit with the block; nothing is built or logged when activate is false. */
    public AnalyticsHitValues track(boolean activate, Function1<? super AnalyticsHitValues, ?> block) {
        if (!activate) {
            return null;
        }
        AnalyticsHitValues params = new AnalyticsHitValues();
        block.invoke(params);
        Log.d("Analytics", "page=" + params.getPage() + " event=" + params.getEvent()
                + " dimensions=" + params.getDimensions() + " metrics=" + params.getMetrics());
        return params;
    }

    public AnalyticsHitValues track(Function1<? super AnalyticsHitValues, ?> block) {
        return track(true, block);
    }

    /** Builds and logs one hit (Kotlin callers write analytics { ... }). */
    public AnalyticsHitValues invoke(Function1<? super AnalyticsHitValues, ?> block) {
        return track(true, block);
    }

    /** The PLAN dimension: the selected signature's product; null when no one is signed in. */
    public String getPlan() {
        br.com.prisavex.selfcare.model.Subscription signature = selectedSignature();
        return signature == null ? null : signature.getProductName();
    }

    /** The PROFILE_ID dimension: the selected signature's id, as the app's other hits send it. */
    public String getProfileId() {
        br.com.prisavex.selfcare.model.Subscription signature = selectedSignature();
        return signature == null ? null : signature.getId();
    }

    private static br.com.prisavex.selfcare.model.Subscription selectedSignature() {
        br.com.prisavex.selfcare.App app = br.com.prisavex.selfcare.App.getInstance();
        br.com.prisavex.selfcare.model.UserSession session = app == null ? null
                : br.com.prisavex.selfcare.App.getAppComponent(app).getSessionInteractor().getCurrentProfile();
        return session == null ? null : session.getSelectedSignature();
    }

    /** Builds and logs one screen-view hit (the block names the screen). */
    public AnalyticsHitValues trackScreenView(Function1<? super AnalyticsHitValues, ?> block) {
        return track(true, block);
    }
}
