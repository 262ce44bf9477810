/*
 * Click listener that passes the clicked view to the held KButtonVH's getPercentDownloaded method.
 * Static counters shared by all instances choose which branch is taken.
 */
package br.com.prisavex.kmodule.ui.view.holder;

import android.view.View;

public final class KButtonVH$$ExternalSyntheticLambda2 implements View.OnClickListener {
    private static int counter;
    private static int state = 1;

    public final KButtonVH isValidPerfMetric;

    public KButtonVH$$ExternalSyntheticLambda2(KButtonVH kButtonVH) {
        this.isValidPerfMetric = kButtonVH;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = counter;
        // Equals i + 25: from counter's initial 0 this gives 25, which is odd, so the first branch
        // runs.
        int i2 = ((i | 25) << 1) - (i ^ 25);
        state = i2 % 128;
        if (i2 % 2 != 0) {
            this.isValidPerfMetric.getPercentDownloaded(view);
        } else {
            this.isValidPerfMetric.getPercentDownloaded(view);
            int length = ((Object[]) null).length;
        }
        int i3 = counter + 25;
        state = i3 % 128;
        if (i3 % 2 == 0) {
            int unused = 47 / 0;
        }
    }
}
