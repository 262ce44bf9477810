/*
 * Binds PageHighLightCarrouselViewHolder's pager and indicator by id, throwing at bind time if
 * either is absent or of another type, and nulls both on unbind.
 */
package br.com.prisavex.selfcare.ui.view.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.viewpagerindicator.CirclePageIndicator;

public class PageHighLightCarrouselViewHolder_ViewBinding implements Unbinder {
    private PageHighLightCarrouselViewHolder target;

    @UiThread
    public PageHighLightCarrouselViewHolder_ViewBinding(PageHighLightCarrouselViewHolder target, View source) {
        this.target = target;

        target.vpHighlight = Utils.findRequiredViewAsType(source, R.id.vp_highlight, "field 'vpHighlight'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.cincle_page_indicator, "field 'indicator'", CirclePageIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // unbind works only once: target is nulled first, so a repeated call throws.
        PageHighLightCarrouselViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.vpHighlight = null;
        target.indicator = null;
    }
}
