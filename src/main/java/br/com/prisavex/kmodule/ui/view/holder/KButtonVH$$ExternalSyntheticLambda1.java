/*
 * Click listener that forwards the clicked view to the held KButtonVH's ComponentDiscovery$1
 * method, choosing a branch by the parity of a static counter shared across instances.
 */
package br.com.prisavex.kmodule.ui.view.holder;

import android.view.View;

public final class KButtonVH$$ExternalSyntheticLambda1 implements View.OnClickListener {
    private static int counter;
    private static int state = 1;

    public final KButtonVH isValidPerfMetric;

    public KButtonVH$$ExternalSyntheticLambda1(KButtonVH kButtonVH) {
        this.isValidPerfMetric = kButtonVH;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = counter;
        // Equals i + 119: from the initial 0 this gives 119, which is odd, so the else branch
        // runs.
        int i2 = ((i | 119) << 1) - (i ^ 119);
        state = i2 % 128;
        if (i2 % 2 == 0) {
            this.isValidPerfMetric.ComponentDiscovery$1(view);
            int unused = 0 / 0;
        } else {
            this.isValidPerfMetric.ComponentDiscovery$1(view);
        }
        int i3 = state;
        int i4 = (i3 & 105) + (i3 | 105);
        counter = i4 % 128;
        int i5 = i4 % 2;
    }
}
