/*
 * Looks up the banner RecyclerView and title TextView for PageBannerCarrouselViewHolder, throwing
 * if either id is missing or belongs to another view type, and nulls both on unbind.
 */
package br.com.prisavex.selfcare.ui.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PageBannerCarrouselViewHolder_ViewBinding implements Unbinder {
    private PageBannerCarrouselViewHolder target;

    @UiThread
    public PageBannerCarrouselViewHolder_ViewBinding(PageBannerCarrouselViewHolder target, View source) {
        this.target = target;

        target.rvBanner = Utils.findRequiredViewAsType(source, R.id.rv_banner, "field 'rvBanner'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first means a second unbind throws IllegalStateException instead of
        // quietly doing nothing.
        PageBannerCarrouselViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvBanner = null;
        target.title = null;
    }
}
