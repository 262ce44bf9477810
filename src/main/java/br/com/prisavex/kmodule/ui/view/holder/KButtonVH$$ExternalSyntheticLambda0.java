/*
 * Click listener that holds a KButtonVH and forwards each clicked view to its
 * isCompatVectorFromResourcesEnabled method. The static counters are shared by all instances of
 * this listener.
 */
package br.com.prisavex.kmodule.ui.view.holder;

import android.view.View;

public final class KButtonVH$$ExternalSyntheticLambda0 implements View.OnClickListener {
    private static int state = 1;
    private static int lastState;

    public final KButtonVH RequestMethod;

    public KButtonVH$$ExternalSyntheticLambda0(KButtonVH kButtonVH) {
        this.RequestMethod = kButtonVH;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Adds 25 to lastState, and the result is kept in 0..127 by the modulo.
        int i = lastState + 26 - 1;
        state = i % 128;
        int i2 = i % 2;
        this.RequestMethod.isCompatVectorFromResourcesEnabled(view);
        int i3 = state;
        int i4 = ((i3 | 65) << 1) - (i3 ^ 65);
        lastState = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
        }
    }
}
