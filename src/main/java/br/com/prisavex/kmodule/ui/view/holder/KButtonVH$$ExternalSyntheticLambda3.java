/*
 * Click listener that forwards the clicked view to the held KButtonVH's RequestMethod method.
 */
package br.com.prisavex.kmodule.ui.view.holder;

import android.view.View;

public final class KButtonVH$$ExternalSyntheticLambda3 implements View.OnClickListener {
    private static int counter;
    private static int state = 1;

    public final KButtonVH isCompatVectorFromResourcesEnabled;

    public KButtonVH$$ExternalSyntheticLambda3(KButtonVH kButtonVH) {
        this.isCompatVectorFromResourcesEnabled = kButtonVH;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Static counters shared by all instances advance by fixed steps modulo 128 around the
        // call, and their results do not change it.
        int i = counter + 83;
        state = i % 128;
        int i2 = i % 2;
        this.isCompatVectorFromResourcesEnabled.RequestMethod(view);
        int i3 = state + 115;
        counter = i3 % 128;
        int i4 = i3 % 2;
    }
}
