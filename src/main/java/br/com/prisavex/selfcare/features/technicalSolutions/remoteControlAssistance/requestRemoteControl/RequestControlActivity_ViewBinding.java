/*
 * Binds RequestControlActivity's stepper header, step container and next control from a root view,
 * and sets up the next control's click handler. It also copies two analytics strings from
 * resources into the target. unbind nulls the fields and detaches the listener, and throws
 * IllegalStateException if called twice.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.remoteControlAssistance.requestRemoteControl;

import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.components.StepperComponentView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RequestControlActivity_ViewBinding implements Unbinder {
    private RequestControlActivity target;

    private View txtAvancarView;

    @UiThread
    public RequestControlActivity_ViewBinding(RequestControlActivity target, View source) {
        this.target = target;

        target.stepsHeader = Utils.findRequiredViewAsType(source, R.id.steps_header, "field 'stepsHeader'", StepperComponentView.class);
        target.stepContainer = Utils.findRequiredViewAsType(source, R.id.step_container, "field 'stepContainer'", RelativeLayout.class);
        View view;
        // txt_avancar is found as a plain View, not cast to a specific widget type.
        view = Utils.findRequiredView(source, R.id.txt_avancar, "field 'txtAvancar' and method 'onNextClick'");
        target.txtAvancar = view;
        txtAvancarView = view;
        // Debounced, so a fast double tap calls onNextClick, and with it showFailure, only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onNextClick();
            }
        });

        // Resources come from the source view's context, matching that context's configuration.
        Resources res = source.getContext().getResources();
        target.gaCategory = res.getString(R.string.ga_controle_remoto_category);
        target.gaAction = res.getString(R.string.ga_controle_request);
    }

    @CallSuper
    @Override
    public void unbind() {
        RequestControlActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that a repeated unbind hits the guard above.
        this.target = null;

        target.stepsHeader = null;
        target.stepContainer = null;
        target.txtAvancar = null;

        // Removing the listener drops the anonymous class that holds the activity.
        txtAvancarView.setOnClickListener(null);
        txtAvancarView = null;
    }
}
