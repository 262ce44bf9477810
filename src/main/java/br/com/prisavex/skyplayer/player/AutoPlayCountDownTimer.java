/*
 * Runs the auto-play countdown for a SkyAutoPlayView: once a second it writes the remaining whole
 * seconds into the owner's textTime view, and at the end it calls the owner's finish callback if
 * one is still set.
 */
package br.com.prisavex.skyplayer.player;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import x.hasCaCertInstalled;

public final class AutoPlayCountDownTimer extends CountDownTimer {
    final SkyAutoPlayView owner;

    AutoPlayCountDownTimer(SkyAutoPlayView skyAutoPlayView, long j) {
        super(j, 1000L);
        this.owner = skyAutoPlayView;
    }

    @Override
    public void onFinish() {
        Function0<Unit> finishNotify = this.owner.getFinishNotify();
        if (finishNotify != null) {
            finishNotify.invoke();
        }
    }

    @Override
    public void onTick(long j) {
        TextView textView = (TextView) this.owner.findCachedView(hasCaCertInstalled.isCompatVectorFromResourcesEnabled.textTime);
        // toSeconds truncates, so 4999 ms left shows 4 and 999 ms left shows 0.
        textView.setText((CharSequence) String.valueOf(TimeUnit.MILLISECONDS.toSeconds(j)));
    }
}
