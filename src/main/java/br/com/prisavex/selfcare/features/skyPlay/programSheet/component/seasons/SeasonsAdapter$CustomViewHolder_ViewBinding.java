/*
 * Binds the text view and tab container of a season item to a SeasonsAdapter.CustomViewHolder, and
 * clears them again on unbind. Binding happens in the constructor from the item's root view.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.seasons;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SeasonsAdapter$CustomViewHolder_ViewBinding implements Unbinder {
    private SeasonsAdapter.CustomViewHolder target;

    @UiThread
    public SeasonsAdapter$CustomViewHolder_ViewBinding(SeasonsAdapter.CustomViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception that uses the quoted field description
        // when the layout has no view with that id or the view has a different type.
        target.tvNumberSeason = Utils.findRequiredViewAsType(source, R.id.tv_number_season, "field 'tvNumberSeason'", TextView.class);
        target.rlTab = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'rlTab'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SeasonsAdapter.CustomViewHolder target = this.target;
        // Clearing target before the fields means a second unbind finds null and throws, so each
        // binding can be released only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.tvNumberSeason = null;
            target.rlTab = null;
        }
    }
}
