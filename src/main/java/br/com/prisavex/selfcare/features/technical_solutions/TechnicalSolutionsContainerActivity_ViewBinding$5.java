/*
 * Click listener that forwards a click on the bound view to the activity's onCloseClick. It also
 * steps two static counters that are shared by every instance and kept in 0..127 by taking each
 * update modulo 128.
 */
package br.com.prisavex.selfcare.features.technical_solutions;

import android.view.View;

import x.getWebViewRenderProcess;

class TechnicalSolutionsContainerActivity_ViewBinding$5 extends getWebViewRenderProcess {
    private static int sClickState;
    private static int sIndex = 1;
    /**
     * Holds the binding that created this listener; the click handler itself only uses target.
     */
    final TechnicalSolutionsContainerActivity_ViewBinding binding;
    final TechnicalSolutionsContainerActivity target;

    TechnicalSolutionsContainerActivity_ViewBinding$5(TechnicalSolutionsContainerActivity_ViewBinding binding,
            TechnicalSolutionsContainerActivity target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void ComponentDiscovery$1(View view) {
        int v0 = sIndex + 99;
        sClickState = v0 % 128;

        // Forwards the click. For example, with sIndex at 1, sClickState becomes 100 before this
        // call and sIndex becomes 37 after it.
        target.onCloseClick();

        int v2 = sClickState + 65;
        sIndex = v2 % 128;
        if (v2 % 2 == 0) {
            // Even counter state deliberately fails with an ArithmeticException
            int unused = 20 / 0;
        }
    }
}
