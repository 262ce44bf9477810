/*
 * Click listener for one back button: each click steps a static counter, then forwards to the
 * activity's onBackButton using the binding and activity captured at construction.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues;

import android.view.View;

import x.getWebViewRenderProcess;

class FindMyCodeActivity_ViewBinding$3 extends getWebViewRenderProcess {
    private static int sCounter = 1;
    private static int sGuard;
    final FindMyCodeActivity_ViewBinding binding;
    final FindMyCodeActivity activity;

    FindMyCodeActivity_ViewBinding$3(FindMyCodeActivity_ViewBinding binding, FindMyCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void ComponentDiscovery$1(View v) {
        // Since (a & b) + (a | b) equals a + b, next is sCounter + 121; from the initial 1 that is
        // 122, stored in sGuard, and the even path runs.
        int next = (sCounter & 121) + (sCounter | 121);
        sGuard = next % 128;
        if (next % 2 != 0) {
            activity.onBackButton();
            // Odd state deliberately fails after handling the click.
            ((Object) null).hashCode();
            return;
        }
        activity.onBackButton();
    }
}
