/*
 * Looks up DecoderActivity's container and toolbar in its layout and assigns them to its fields;
 * unbind clears both and can run only once.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

public class DecoderActivity_ViewBinding implements Unbinder {

    private DecoderActivity target;

    @UiThread
    public DecoderActivity_ViewBinding(DecoderActivity target, View source) {
        // Both lookups throw if an id is missing or the view class differs, so the layout must
        // supply a FrameLayout and a Toolbar under these ids.
        this.target = target;
        target.flContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
        target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DecoderActivity target = this.target;
        // A null target means this binding was already released, so the call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.flContainer = null;
            target.toolbar = null;
        }
    }
}
