package br.com.prisavex.selfcare.ui.util;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

/**
 * Progress bar animation whose duration grows with the distance to be
 * traveled.
 */
public class ProgressBarAnimation extends Animation {

    private ProgressBar progressBar;
    private long msPerUnit;         // How long one progress unit should take
    private long arcDuration;       // How long the full range 0..max should take

    private int targetProgress;
    private int startProgress;

    public ProgressBarAnimation(ProgressBar progressBar, long arcDuration) {
        this.progressBar = progressBar;
        this.arcDuration = arcDuration;
        // Integer division: a max of 100 starts at 1, but any max below 100 starts at 0.
        this.progressBar.setProgress(progressBar.getMax() / 100); // Starts at 1% of the maximum
        // Also integer division: 1000 ms over a max of 100 gives 10 ms per unit. A max above
        // arcDuration gives 0, and a max of 0 throws ArithmeticException.
        msPerUnit = arcDuration / progressBar.getMax();
    }

    /**
     * Schedules an animation from the current progress to "progress", clamped
     * to the range 0..max.
     */
    public void animateTo(int progress) {
        if (progress < 0) {
            progress = 0;
        }
        this.targetProgress = progress > progressBar.getMax() ? progressBar.getMax() : progress;
        startProgress = progressBar.getProgress();

        // For example, going from 20 to 70 at 10 ms per unit lasts 500 ms.
        setDuration((long)Math.abs(targetProgress - startProgress) * arcDuration / progressBar.getMax());
        progressBar.startAnimation(this);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Halfway from 20 to 70 gives 45; the cast truncates toward zero.
        float progressUnit = startProgress + ((targetProgress - startProgress) * interpolatedTime);
        progressBar.setProgress((int) progressUnit);
    }
}
