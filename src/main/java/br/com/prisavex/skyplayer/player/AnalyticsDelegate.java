/*
 * Callback contract through which the player reports playback, position, buffering, start, error
 * and custom tracking, plus plain analytics events. Because it extends Serializable, an
 * implementation can be placed in a Bundle or Intent as long as its own fields serialize too.
 */
package br.com.prisavex.skyplayer.player;

import br.com.prisavex.core.analytics.GoogleAnalytics;
import br.com.prisavex.skyplayer.player.model.SkyPlayMedia;

import java.io.Serializable;

public interface AnalyticsDelegate extends Serializable {
    void trackPlayback(final SkyPlayMedia skyMedia, final int position, final int cp, final float musicReferenceMark);

    void trackPosition(final SkyPlayMedia skyMedia, final int time, final int position, final float musicReferenceMark);

    /**
     * Each Range method takes the same arguments as its plain counterpart, plus a trailing glRange
     * float.
     */
    void trackPositionRange(final SkyPlayMedia skyMedia, final int time, final int position, final float musicReferenceMark, final float glRange);

    void trackBuffer(final SkyPlayMedia skyMedia, final int time, final int position, final float musicReferenceMark);

    void trackBufferRange(final SkyPlayMedia skyMedia, final int time, final int position, final float musicReferenceMark, final float glRange);

    void trackStart(final SkyPlayMedia skyMedia, final int time, final int position, final float visibilityMark);

    void trackEvent(final GoogleAnalytics.Event event);

    void trackError(final SkyPlayMedia skyMedia, final int time, final int position, final float musicReferenceMark);

    void trackErrorRange(final SkyPlayMedia skyMedia, final int time, final int position, final float musicReferenceMark, final float glRange);

    /**
     * Unlike the other media calls, this one takes a tag string first and int marks instead of a
     * float.
     */
    void trackCustom(final String gaTag, final SkyPlayMedia skyMedia, final int visibilityMark, final int visibilityMarkPosition, final float glRange);
}
