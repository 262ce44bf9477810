/*
 * Click listener attached by the fragment's view binding to the signal-ok view, so each click it
 * receives is passed on to the fragment's signalOk handler.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal.channel_signal;

import android.view.View;

import binding.ViewClickListener;

class ChannelSignalSentFragment_ViewBinding$1 extends ViewClickListener
{

            final ChannelSignalSentFragment target;
            final ChannelSignalSentFragment_ViewBinding binding;

    @Override
    public void onViewClick(View view)
    {
        target.signalOk();
    }

    /**
     * Built once in the binding constructor, which passes the fragment so that clicks can reach
     * it.
     */
    ChannelSignalSentFragment_ViewBinding$1(ChannelSignalSentFragment_ViewBinding binding, ChannelSignalSentFragment target)
    {
        this.binding = binding;
        this.target = target;
    }
}
