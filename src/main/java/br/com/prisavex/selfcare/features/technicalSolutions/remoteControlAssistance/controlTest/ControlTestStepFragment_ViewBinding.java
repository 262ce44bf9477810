/*
 * Assigns ControlTestStepFragment's text and image views from the inflated root and nulls them on
 * unbind. Each lookup throws if its id is missing or of another type, and a second unbind throws
 * IllegalStateException.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.controlTest;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ControlTestStepFragment_ViewBinding implements Unbinder {
    private ControlTestStepFragment target;


    @UiThread
    public ControlTestStepFragment_ViewBinding(ControlTestStepFragment target, View source) {
        this.target = target;

        target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", TextView.class);
        target.imgExplanation = Utils.findRequiredViewAsType(source, R.id.img_explanation, "field 'imgExplanation'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ControlTestStepFragment target = this.target;
        // this.target is nulled on the first call, so this check stops a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtDescription = null;
        target.imgExplanation = null;
    }
}
