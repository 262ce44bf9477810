/*
 * Fills the portrait holder's four view fields from a source view and nulls them on unbind. Target
 * is set once in the constructor and cleared in unbind, so only the first unbind succeeds.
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

public class PayperviewOptionalPortraitViewHolder_ViewBinding implements Unbinder {
    private PayperviewOptionalPortraitViewHolder target;

    @UiThread
    public PayperviewOptionalPortraitViewHolder_ViewBinding(PayperviewOptionalPortraitViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its ID is missing or the found view has a different class; the
        // quoted name labels the failing field in the message.
        target.rvPortrait = Utils.findRequiredViewAsType(source, R.id.rv_portrait_movies, "field 'rvPortrait'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_portrait_title, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_portrait_subtitle, "field 'tvSubTitle'", TextView.class);
        // The header is found under the portrait container ID and stored in the field named
        // llLandscapeHeader.
        target.llLandscapeHeader = Utils.findRequiredViewAsType(source, R.id.ll_portrait_header_container, "field 'llLandscapeHeader'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PayperviewOptionalPortraitViewHolder target = this.target;
        // With target already null from an earlier unbind, this throws rather than repeating the
        // cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding is marked spent as soon as the check passes.
        this.target = null;

        target.rvPortrait = null;
        target.tvTitle = null;
        target.tvSubTitle = null;
        target.llLandscapeHeader = null;
    }
}
