/*
 * Forwards a click on the clear-text icon to the fragment's onClearText method; the binding
 * creates one instance and sets it as that icon's click listener.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal.channel_signal;

import android.view.View;

import x.BindingClickListener;

class ClearTextListener extends BindingClickListener {
    // Branch state counters; the throwing branch in doClick() is not reached with the values they take.
    private static int primaryState = 1;
    private static int secondaryState;
    final ChooseChannelSignalFragment fragment;
    /**
     * The binding that created this listener; doClick never reads it.
     */
    final ChooseChannelSignalFragment_ViewBinding binding;

    ClearTextListener(ChooseChannelSignalFragment_ViewBinding chooseChannelSignalFragment_ViewBinding, ChooseChannelSignalFragment chooseChannelSignalFragment) {
        this.binding = chooseChannelSignalFragment_ViewBinding;
        this.fragment = chooseChannelSignalFragment;
    }

    @Override
    public void doClick(View view) {
        int i = secondaryState + 9;
        primaryState = i % 128;
        this.fragment.onClearText();
        int i2 = secondaryState + 41;
        primaryState = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
    }
}
