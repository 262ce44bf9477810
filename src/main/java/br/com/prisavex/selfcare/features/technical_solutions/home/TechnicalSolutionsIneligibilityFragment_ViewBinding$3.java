/*
 * Click listener that the fragment's view binding attaches to the content button; each tap updates
 * the shared static counters and then calls onChatButtonClick on the fragment it was built with.
 */
package br.com.prisavex.selfcare.features.technical_solutions.home;

import android.view.View;

import shared.BaseClickListener;

class TechnicalSolutionsIneligibilityFragment_ViewBinding$3 extends BaseClickListener {
    // Counters that steer the control flow; one parity branch faults on purpose.
    private static int write = 0;
    private static int counter = 1;
    /**
     * Owning binding, stored by the constructor but not read by doClick.
     */
    final TechnicalSolutionsIneligibilityFragment_ViewBinding binding;
    /**
     * Fragment that receives the click; set once in the constructor and final afterwards.
     */
    final TechnicalSolutionsIneligibilityFragment val$target;

    TechnicalSolutionsIneligibilityFragment_ViewBinding$3(TechnicalSolutionsIneligibilityFragment_ViewBinding this$0, TechnicalSolutionsIneligibilityFragment technicalSolutionsIneligibilityFragment) {
        super();
        this.binding = this$0;
        this.val$target = technicalSolutionsIneligibilityFragment;
    }

    @Override
    public void doClick(View p_onClick_1_) {
        int sum = counter + 9;
        write = sum % 128;
        if (sum % 2 != 0) {
            val$target.onChatButtonClick();
            int length = ((Object[]) null).length;
            return;
        }
        val$target.onChatButtonClick();
    }
}
