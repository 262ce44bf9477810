/*
 * Binds the landscape section's RecyclerView, two text views and header layout from a source view
 * into the holder, and releases them on unbind. The target reference doubles as the live flag: set
 * in the constructor, cleared on the first unbind.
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

public class PageLandscapeViewHolder_ViewBinding implements Unbinder {
    private PageLandscapeViewHolder target;

    @UiThread
    public PageLandscapeViewHolder_ViewBinding(final PageLandscapeViewHolder target, View source) {
        this.target = target;

        // Any of these four lookups throws if its ID is absent or the view has another class, so
        // the layout must contain all of them.
        target.rvLandscape = Utils.findRequiredViewAsType(source, R.id.rv_landscape_channels, "field 'rvLandscape'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_landscape_title, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_landscape_subtitle, "field 'tvSubTitle'", TextView.class);
        target.llLandscapeHeader = Utils.findRequiredViewAsType(source, R.id.ll_landscape_header_container, "field 'llLandscapeHeader'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PageLandscapeViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target before the fields means any later unbind call hits the exception
            // above, even if one of the assignments below were to fail.
            this.target = null;
            target.rvLandscape = null;
            target.tvTitle = null;
            target.tvSubTitle = null;
            target.llLandscapeHeader = null;
        }
    }
}
