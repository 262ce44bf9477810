/*
 * Binds SkyPlayGenericDialog's toolbar, image, three text views and action button from a root
 * view, routes action button clicks to onViewClicked, and clears all of them again in unbind,
 * which works only once per instance.
 */
package br.com.prisavex.selfcare.features.seasonOptional;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class SkyPlayGenericDialog_ViewBinding implements Unbinder {

    /**
     * Nulled by unbind. A null value marks the bindings as already cleared.
     */
    private SkyPlayGenericDialog target;

    @UiThread
    public SkyPlayGenericDialog_ViewBinding(SkyPlayGenericDialog target, View view) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.imgGeneric = Utils.findRequiredViewAsType(view, R.id.img_generic, "field 'imgGeneric'", ImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(view, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.txtDescription = Utils.findRequiredViewAsType(view, R.id.txt_description, "field 'txtDescription'", TextView.class);
        // Found untyped so the same view can be cast into btnAction, kept for unbind, and given a
        // debouncing listener that ignores repeated fast clicks.
        View action = Utils.findRequiredView(view, R.id.btn_action, "field 'btnAction' and method 'onViewClicked'");
        target.btnAction = Utils.castView(action, R.id.btn_action, "field 'btnAction'", Button.class);
        actionButtonView = action;
        action.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
        target.txtSubDescription = Utils.findRequiredViewAsType(view, R.id.txt_sub_description, "field 'txtSubDescription'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SkyPlayGenericDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.imgGeneric = null;
        target.txtTitle = null;
        target.txtDescription = null;
        target.btnAction = null;
        target.txtSubDescription = null;

        // Removing the listener releases the anonymous listener's reference to the dialog.
        actionButtonView.setOnClickListener(null);
        actionButtonView = null;

    }

    /**
     * Button view held only so unbind can detach its click listener after btnAction has been
     * nulled.
     */
    private View actionButtonView;
}
