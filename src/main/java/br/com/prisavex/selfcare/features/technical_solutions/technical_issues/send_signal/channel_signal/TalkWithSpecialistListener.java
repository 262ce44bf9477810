/*
 * Forwards a click on the channel-signal help text to the fragment's talkWithSpecialist method;
 * the binding creates one instance and sets it on that view.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal.channel_signal;

import android.view.View;

import x.BindingClickListener;

class TalkWithSpecialistListener extends BindingClickListener {
    // Branch state counters; they do not change what a click does.
    private static int primaryState = 1;
    private static int secondaryState;
    final ChooseChannelSignalFragment fragment;
    /**
     * Held alongside the fragment but never read by doClick.
     */
    final ChooseChannelSignalFragment_ViewBinding binding;

    TalkWithSpecialistListener(ChooseChannelSignalFragment_ViewBinding chooseChannelSignalFragment_ViewBinding, ChooseChannelSignalFragment chooseChannelSignalFragment) {
        this.binding = chooseChannelSignalFragment_ViewBinding;
        this.fragment = chooseChannelSignalFragment;
    }

    @Override
    public void doClick(View view) {
        int i = primaryState + 105;
        secondaryState = i % 128;
        this.fragment.talkWithSpecialist();
        int i2 = primaryState + 5;
        secondaryState = i2 % 128;
    }
}
