/*
 * Looks up the container and toolbar of an InvoiceHomeActivity inside a root view, stores them in
 * its fields, and clears them again on unbind. If either id is missing or is of another type, the
 * lookup throws, and the message names the field.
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

public class InvoiceHomeActivity_ViewBinding implements Unbinder {

    private InvoiceHomeActivity target;

    @UiThread
    public InvoiceHomeActivity_ViewBinding(InvoiceHomeActivity target, View source) {
        this.target = target;

        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoiceHomeActivity target = this.target;
        // The target is set to null before the fields are cleared, so a second unbind finds null
        // and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flContainer = null;
        target.toolbar = null;
    }
}
