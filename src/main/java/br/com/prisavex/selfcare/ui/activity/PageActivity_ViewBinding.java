/*
 * Binds PageActivity's toolbar, scroll view, section container and root frame from a root view,
 * and also reads the string values and the space_2 pixel size from resources. Each view lookup
 * throws, naming the field, if the id is missing or the view has another type. unbind clears only
 * the view fields.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PageActivity_ViewBinding implements Unbinder {

    private PageActivity target;

    @UiThread
    public PageActivity_ViewBinding(PageActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.sv_pager = Utils.findRequiredViewAsType(source, R.id.sv_pager, "field 'sv_pager'", ScrollView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container_boxes, "field 'container'", LinearLayout.class);
        target.rootContainer = Utils.findRequiredViewAsType(source, R.id.fl_root_container, "field 'rootContainer'", FrameLayout.class);
        // Resource values are read once here, from the context of the source view.
        Context context = source.getContext();
        Resources res = context.getResources();
        // getDimensionPixelSize converts the dimension to whole pixels for the current screen
        // density.
        target.space = res.getDimensionPixelSize(R.dimen.space_2);
        target.tryAgain = res.getString(R.string.error_try_again);
        target.genericErrorMessage = res.getString(R.string.not_possible_load_information);
        target.gaLabelPromotion = res.getString(R.string.ga_label_promotion);
    }

    @Override
    @CallSuper
    public void unbind() {
        PageActivity target = this.target;
        // The target is nulled right after this check, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the four view fields are cleared. The strings and the int pixel size stay set on
        // the activity.
        target.toolbar = null;
        target.sv_pager = null;
        target.container = null;
        target.rootContainer = null;
    }
}
