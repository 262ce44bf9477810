/*
 * Binds the soccer event section's two text views, RecyclerView and header layout from a source
 * view into the holder, and nulls them on unbind. The target reference marks the binding live; the
 * first unbind clears it.
 */
package br.com.prisavex.selfcare.ui.view.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PayperviewOptionalSoccerEventViewHolder_ViewBinding implements Unbinder {
    private PayperviewOptionalSoccerEventViewHolder target;

    @UiThread
    public PayperviewOptionalSoccerEventViewHolder_ViewBinding(PayperviewOptionalSoccerEventViewHolder target, View source) {
        this.target = target;

        // The generic title and subtitle IDs are looked up only within this source view, so other
        // sections using the same IDs do not interfere.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubTitle'", TextView.class);
        target.rvSoccerEvent = Utils.findRequiredViewAsType(source, R.id.rv_soccer_event, "field 'rvSoccerEvent'", RecyclerView.class);
        // Each lookup, this one included, throws if the ID is missing or the view is of another
        // class.
        target.llLandscapeHeader = Utils.findRequiredViewAsType(source, R.id.ll_portrait_header_container, "field 'llLandscapeHeader'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PayperviewOptionalSoccerEventViewHolder target = this.target;
        // A second unbind throws here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Marking the binding spent before nulling the fields keeps the once-only rule even if
        // cleanup is cut short.
        this.target = null;

        target.tvTitle = null;
        target.tvSubTitle = null;
        target.rvSoccerEvent = null;
        target.llLandscapeHeader = null;
    }
}
