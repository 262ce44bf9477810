/*
 * Binds TechnicalIssuesActivity's fragment container and clears it on unbind.
 */
package br.com.prisavex.selfcare.features.technicalSolutions.technicalIssues;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public class TechnicalIssuesActivity_ViewBinding implements Unbinder {

    private TechnicalIssuesActivity target;

    @UiThread
    public TechnicalIssuesActivity_ViewBinding(TechnicalIssuesActivity target, View source) {
        this.target = target;

        // Throws if the layout lacks this id or it is not a FrameLayout.
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.sheet_container, "field 'flContainer'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TechnicalIssuesActivity target = this.target;

        // Unbinding twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.flContainer = null;
    }
}
