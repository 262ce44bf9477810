/*
 * Shows an auto-play panel that counts down before playback continues. setup fills in the title,
 * the starting seconds and two cover images, stores the finish callback and starts an
 * AutoPlayCountDownTimer. That timer reads the callback and the cached textTime view back through
 * getFinishNotify and findCachedView. cancelTimer stops the countdown and drops the callback, and
 * a new setup replaces any timer that is still running. Child views are looked up by id once and
 * then kept in viewCache.
 */
package br.com.prisavex.skyplayer.player;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.prisavex.models.skyplayer.MediaDetail;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import x.hasCaCertInstalled;
import kotlin.jvm.internal.Intrinsics;
import x.AutoPlayTransformations;
import x.AutoPlayCenterCrop;

public final class SkyAutoPlayView extends ConstraintLayout {
    private Function0<Unit> finishNotify;
    /**
     * Set to true by setup only when a context exists; cancelTimer leaves it unchanged.
     */
    private boolean initialized;
    private CountDownTimer countDownTimer;
    public Map<Integer, View> viewCache;

    public SkyAutoPlayView(Context context) {
        // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr becomes 0.
        this(context, null, 0, 6, null);
    }

    public SkyAutoPlayView(Context context, AttributeSet attrs) {
        // Mask 4 keeps the given attrs and resets only defStyleAttr to 0.
        this(context, attrs, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "");
    }

    public SkyAutoPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "");
        // Created before any lookup, because findCachedView, which setup and the timer both call,
        // reads this map.
        viewCache = new LinkedHashMap<Integer, View>();
        inflate(context, hasCaCertInstalled.setIconSize.component_sky_auto_play, this);
    }

    // Default-arguments constructor: bit 2 resets attrs, bit 4 resets defStyleAttr.
    public SkyAutoPlayView(Context context, AttributeSet set, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : set, (i2 & 4) != 0 ? 0 : i);
    }

    public final Function0<Unit> getFinishNotify() {
        return this.finishNotify;
    }

    public final void setFinishNotify(Function0<Unit> function0) {
        this.finishNotify = function0;
    }

    public final boolean isInitialized() {
        return this.initialized;
    }

    public final void setInitialized(boolean z) {
        this.initialized = z;
    }

    public final void setup(MediaDetail playerData, long time, Function0<Unit> notifyFinish) {
        Intrinsics.checkNotNullParameter(playerData, "");
        Intrinsics.checkNotNullParameter(notifyFinish, "");
        Context it = getContext();
        // Without a context nothing is shown, initialized stays false and no timer starts.
        if (it == null) {
            return;
        }
        this.initialized = true;
        // Stored before startTimer runs, so the timer's onFinish can find it through
        // getFinishNotify.
        this.finishNotify = notifyFinish;
        ((TextView) findCachedView(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.textTitle)).setText((CharSequence) playerData.getTitle());
        ((TextView) findCachedView(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.textTime)).setText((CharSequence) String.valueOf(TimeUnit.MILLISECONDS.toSeconds(time)));
        // Both image loads below use this same pixel size.
        int dimensionPixelOffset = it.getResources().getDimensionPixelOffset(hasCaCertInstalled._1.auto_play_thumb_widht);
        int dimensionPixelOffset2 = it.getResources().getDimensionPixelOffset(hasCaCertInstalled._1.auto_play_thumb_height);
        // The cover is loaded at the thumb size, transformed, and placed into the thumb view.
        RequestBuilder validPerfMetric = Glide.with(getContext()).load(playerData.getCoverUrl()).override(dimensionPixelOffset, dimensionPixelOffset2);
        ((RequestBuilder) ((RequestBuilder) validPerfMetric).transform((AutoPlayCenterCrop) AutoPlayTransformations.RequestMethod())).into((ImageView) findCachedView(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.thumb));
        // A second request loads the same cover, with the same size and transformation, into
        // imageBackground.
        RequestBuilder type = Glide.with(getContext()).load(playerData.getCoverUrl());
        ((RequestBuilder) ((RequestBuilder) type.override(dimensionPixelOffset, dimensionPixelOffset2)).transform((AutoPlayCenterCrop) AutoPlayTransformations.RequestMethod())).into((ImageView) findCachedView(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.imageBackground));
        // Started last, once the text and image requests are in place.
        startTimer(time);
    }

    public final void cancelTimer() {
        // Cleared first, so onFinish, which reads this field, has nothing to invoke.
        this.finishNotify = null;
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        // With the reference dropped, a later startTimer has no old timer to cancel.
        this.countDownTimer = null;
    }

    private final void startTimer(long j) {
        // The argument is the total in milliseconds. For example, 5000 runs 5000 ms with a tick
        // every 1000 ms.
        if (this.countDownTimer != null) {
            // Cancels an earlier countdown, so a repeated setup does not leave two timers that
            // both tick and call finishNotify.
            this.countDownTimer.cancel();
        }
        AutoPlayCountDownTimer timer = new AutoPlayCountDownTimer(this, j);
        this.countDownTimer = timer;
        this.countDownTimer.start();
    }

    public View findCachedView(int viewId) {
        // A cached view is returned without searching the view hierarchy again.
        View view = this.viewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            view = findViewById(viewId);
            // Misses are not cached, so an id that is absent is searched again on every call and
            // returns null each time.
            if (view == null) {
                return null;
            }
            this.viewCache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }
}
