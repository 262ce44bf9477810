/*
 * Looks up the container and toolbar of an InvoiceNotFoundActivity inside the given root view and
 * assigns them to its fields. unbind clears both fields again. Each lookup throws, naming the
 * field, when the id is absent or the view is of the wrong type.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InvoiceNotFoundActivity_ViewBinding implements Unbinder {

    private InvoiceNotFoundActivity target;

    @UiThread
    public InvoiceNotFoundActivity_ViewBinding(InvoiceNotFoundActivity target, View source) {
        this.target = target;

        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoiceNotFoundActivity target = this.target;
        // Because this.target is nulled right after this check, only the first unbind gets past
        // it; any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flContainer = null;
        target.toolbar = null;
    }
}
