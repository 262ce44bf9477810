/*
 * Butter Knife binding for InformPaymentFragment. The constructor finds the open_camera_button
 * view, stores it in the fragment's openCameraButton field and routes its clicks to openCamera
 * through a debouncing listener. unbind undoes both.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InformPaymentFragment_ViewBinding implements Unbinder {
    private InformPaymentFragment target;
    private View viewOpenCameraButton;

    @UiThread
    public InformPaymentFragment_ViewBinding(final InformPaymentFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no view with this id; the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.open_camera_button, "field 'openCameraButton' and method 'openCamera'");
        target.openCameraButton = Utils.castView(view, R.id.open_camera_button, "field 'openCameraButton'", TextView.class);
        viewOpenCameraButton = view;
        // The debouncing listener collapses rapid repeat taps into a single openCamera call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.openCamera();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InformPaymentFragment target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.openCameraButton = null;

        // Removing the listener keeps the view from holding a reference to the fragment after
        // unbinding.
        viewOpenCameraButton.setOnClickListener(null);
        viewOpenCameraButton = null;
    }
}
