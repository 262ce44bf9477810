/*
 * Looks up the four highlight views inside a source view and stores them in the holder's public
 * fields, then nulls them again on unbind. The target field is the only state: the constructor
 * sets it and unbind clears it, so each binding can be unbound once.
 */
package br.com.prisavex.selfcare.ui.view.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PageHighLightViewHolder_ViewBinding implements Unbinder {
    private PageHighLightViewHolder target;

    @UiThread
    public PageHighLightViewHolder_ViewBinding(final PageHighLightViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the ID is missing or the view is not of the given class; the
        // quoted field name is used in that error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_ppv_title, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_ppv_title_subtitle, "field 'tvSubTitle'", TextView.class);
        target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_payperview_highlited, "field 'ivBackground'", ImageView.class);
        target.btSeeMore = Utils.findRequiredViewAsType(source, R.id.bt_highlight_see_more, "field 'btSeeMore'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local before clearing it lets the fields below be nulled after the
        // binding is already marked as cleared.
        PageHighLightViewHolder target = this.target;
        // A second unbind finds target null and fails here rather than silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvTitle = null;
            target.tvSubTitle = null;
            target.ivBackground = null;
            target.btSeeMore = null;
        }
    }
}
