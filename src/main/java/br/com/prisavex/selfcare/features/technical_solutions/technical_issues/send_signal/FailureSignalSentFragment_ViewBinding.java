/*
 * Connects two views in the fragment's layout to its signalOk and signalFailure methods, then
 * removes those connections on unbind. The constructor finds each view by id inside the source
 * view, keeps it, and gives it a listener that holds the target fragment.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal;

import android.view.View;

import butterknife.Unbinder;

import common.BindingUtils;

public class FailureSignalSentFragment_ViewBinding implements Unbinder {
    private FailureSignalSentFragment target;
    private View view2131296623;
    private View view2131296625;

    public FailureSignalSentFragment_ViewBinding(FailureSignalSentFragment target, View source) {
        this.target = target;
        // The text names the method that needs this view.
        View view = BindingUtils.findRequiredView(source, 2131296625, "method 'signalOk'");
        this.view2131296625 = view;
        view.setOnClickListener(new FailureSignalSentFragment_ViewBinding$2(this, target));
        view = BindingUtils.findRequiredView(source, 2131296623, "method 'signalFailure'");
        this.view2131296623 = view;
        view.setOnClickListener(new FailureSignalSentFragment_ViewBinding$5(this, target));
    }

    @Override
    public void unbind() {
        FailureSignalSentFragment target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // again.
        if (target != null) {
            this.target = null;
            this.view2131296625.setOnClickListener(null);
            this.view2131296625 = null;
            this.view2131296623.setOnClickListener(null);
            this.view2131296623 = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
