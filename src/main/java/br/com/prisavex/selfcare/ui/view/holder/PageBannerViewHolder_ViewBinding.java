/*
 * Fills PageBannerViewHolder's title, description and image fields from the source view by id, and
 * clears them again on unbind, which may run only once.
 */
package br.com.prisavex.selfcare.ui.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PageBannerViewHolder_ViewBinding implements Unbinder {
    private PageBannerViewHolder target;

    @UiThread
    public PageBannerViewHolder_ViewBinding(PageBannerViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or the view found is not of the given class, and
        // the quoted field name appears in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_banner_title, "field 'tvTitle'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_banner_description, "field 'tvDescription'", TextView.class);
        target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBackground'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is taken before this.target is nulled, so the fields can still be cleared
        // afterwards.
        PageBannerViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.tvDescription = null;
        target.ivBackground = null;
    }
}
