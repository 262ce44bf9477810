/*
 * Fills the five view fields of a GuideSearchAdapter.CustomViewHolder from an inflated result row,
 * and clears them again on unbind. The constructor looks each id up under the source view and
 * casts the view to the field's type; unbind sets every field back to null.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.ui.component.RatingView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GuideSearchAdapter$CustomViewHolder_ViewBinding implements Unbinder {
    private GuideSearchAdapter.CustomViewHolder target;

    @UiThread
    public GuideSearchAdapter$CustomViewHolder_ViewBinding(GuideSearchAdapter.CustomViewHolder target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing from the row or the view has another
        // type, and the quoted field name identifies the binding in the error.
        target.txtChannel = Utils.findRequiredViewAsType(source, R.id.txt_channel, "field 'txtChannel'", TextView.class);
        target.ratingView = Utils.findRequiredViewAsType(source, R.id.ratingView, "field 'ratingView'", RatingView.class);
        target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", TextView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuideSearchAdapter.CustomViewHolder target = this.target;
        // Clearing the stored holder first makes unbind one-shot: a second call sees null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtChannel = null;
        target.ratingView = null;
        target.txtDescription = null;
        target.txtTitle = null;
        target.imgCover = null;
    }
}
