/*
 * Binds MyDataActivity's frame container and toolbar from a root view and clears them on unbind. A
 * missing id or a view of the wrong type makes the lookup throw with the field named in the
 * message.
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

public class MyDataActivity_ViewBinding implements Unbinder {

    private MyDataActivity target;

    @UiThread
    public MyDataActivity_ViewBinding(MyDataActivity target, View source) {
        this.target = target;

        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyDataActivity target = this.target;
        // The target is nulled before the fields are cleared, which makes any repeated unbind
        // throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flContainer = null;
        target.toolbar = null;
    }
}
