/*
 * Connects a ChannelSignalSentFragment to its inflated layout. The constructor looks up views by
 * ID in the source view and stores the logo image and two text views in the fragment's fields. It
 * also attaches click listeners that call signalOk and signalFailure on the fragment. unbind
 * reverses this by clearing those fields and listeners, so the views stop holding the fragment. It
 * may run only once after construction.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal.channel_signal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import binding.ViewFinder;

public class ChannelSignalSentFragment_ViewBinding implements Unbinder {
    private ChannelSignalSentFragment target;

    /**
     * These are kept only so unbind can detach the listeners, because the fragment has no fields
     * for these two clickable views.
     */
    private View signalOkView;
    private View signalFailureView;

    public ChannelSignalSentFragment_ViewBinding(final ChannelSignalSentFragment target, View source) {
        this.target = target;

        View view;
        target.channelLogoImageView = ViewFinder.findViewAsType(source, 2131298271, "field 'channelLogoImageView'", ImageView.class);
        target.t1 = ViewFinder.findViewAsType(source, 2131299833, "field 't1'", TextView.class);
        target.t2 = ViewFinder.findViewAsType(source, R.id.text2, "field 't2'", TextView.class);
        view = ViewFinder.findView(source, 2131296625, "method 'signalOk'");
        signalOkView = view;
        view.setOnClickListener(new ChannelSignalSentFragment_ViewBinding$1(this, target));
        view = ViewFinder.findView(source, 2131296623, "method 'signalFailure'");
        signalFailureView = view;
        view.setOnClickListener(new ChannelSignalSentFragment_ViewBinding$2(this, target));
    }

    @Override
    public void unbind() {
        ChannelSignalSentFragment target = this.target;
        if (!(target == null)) {
            this.target = null;

            target.channelLogoImageView = null;
            target.t1 = null;
            target.t2 = null;

            signalOkView.setOnClickListener(null);
            signalOkView = null;
            signalFailureView.setOnClickListener(null);
            signalFailureView = null;

            return;
        }
        // A second unbind call ends up here, because the first call already set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
