/*
 * Finds MyEquipmentActivity's container and toolbar in a root view and stores them on the
 * activity. unbind sets both back to null. A lookup throws, naming the field, when the id is
 * missing or the view type does not match.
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

public class MyEquipmentActivity_ViewBinding implements Unbinder {

    private MyEquipmentActivity target;

    @UiThread
    public MyEquipmentActivity_ViewBinding(MyEquipmentActivity target, View source) {
        this.target = target;

        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyEquipmentActivity target = this.target;
        // Clearing this.target first means only the first unbind succeeds; a second call hits this
        // check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flContainer = null;
        target.toolbar = null;
    }
}
