/*
 * Looks up FeedbackActivity's frame container and assigns it to flContainer; unbind clears that
 * field and can run only once.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

public class FeedbackActivity_ViewBinding implements Unbinder {

    private FeedbackActivity target;

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
        this.target = target;

        // Throws if the layout lacks a FrameLayout with this id, so onCreate fails at bind time
        // rather than later with a null container.
        target.flContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackActivity target = this.target;
        // A null target means unbind already ran, so repeating it throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.flContainer = null;
        }
    }
}
