package br.com.prisavex.core.analytics;

import android.util.Log;

import kotlin.jvm.functions.Function1;

import x.AdViewConstructorParams;

/**
 * Builds analytics hits: a tracking lambda fills the hit's values (page, event, dimensions,
 * metrics), which are then logged as one hit.
 */
public class AnalyticsBuilder {

    /** Builds one hit with the block; nothing is built or logged when activate is false. */
    public AdViewConstructorParams track(boolean activate, Function1<? super AdViewConstructorParams, ?> block) {
        if (!activate) {
            return null;
        }
        AdViewConstructorParams params = new AdViewConstructorParams();
        block.invoke(params);
        Log.d("Analytics", "page=" + params.getPage() + " event=" + params.getEvent()
                + " dimensions=" + params.getDimensions() + " metrics=" + params.getMetrics());
        return params;
    }

    public AdViewConstructorParams track(Function1<? super AdViewConstructorParams, ?> block) {
        return track(true, block);
    }

    /** Builds and logs one screen-view hit (the block names the screen). */
    public AdViewConstructorParams trackScreenView(Function1<? super AdViewConstructorParams, ?> block) {
        return track(true, block);
    }
}
