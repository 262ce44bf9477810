/*
 * Sets the fragment's two view fields from the inflated view as soon as it is constructed, then
 * clears them and its own target reference on unbind.
 */
package br.com.prisavex.selfcare.features.technical_solutions.remoteControlAssistance.controlTest;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import x.ViewBindingUtils;

public class ControlTestStepFragment_ViewBinding implements Unbinder {
    private ControlTestStepFragment target;

    /**
     * All binding happens here, so the fields are filled before the constructor returns to
     * ButterKnife.bind.
     */
    public ControlTestStepFragment_ViewBinding(ControlTestStepFragment controlTestStepFragment, View view) {
        this.target = controlTestStepFragment;
        controlTestStepFragment.txtDescription = ViewBindingUtils.findRequiredViewAsType(view, 2131300658, "field 'txtDescription'", TextView.class);
        controlTestStepFragment.imgExplanation = ViewBindingUtils.findRequiredViewAsType(view, 2131298110, "field 'imgExplanation'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        ControlTestStepFragment controlTestStepFragment = this.target;
        // A null target means unbind already ran, so a repeated call fails loudly instead of
        // silently doing nothing.
        if (controlTestStepFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind hit the exception above.
        this.target = null;
        controlTestStepFragment.txtDescription = null;
        controlTestStepFragment.imgExplanation = null;
    }
}
