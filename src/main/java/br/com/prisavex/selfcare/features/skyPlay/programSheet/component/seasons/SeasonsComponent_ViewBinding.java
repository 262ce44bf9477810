/*
 * Binds the seasons RecyclerView of a SeasonsComponent from its inflated layout, failing if the
 * view is absent. unbind clears the field.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.seasons;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SeasonsComponent_ViewBinding implements Unbinder {
    private SeasonsComponent target;

    @UiThread
    public SeasonsComponent_ViewBinding(SeasonsComponent target, View source) {
        this.target = target;
        
        target.rvSeasons = Utils.findRequiredViewAsType(source, R.id.rv_seasons, "field 'rvSeasons'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SeasonsComponent target = this.target;
        // target is cleared before the field, so calling unbind a second time throws instead of
        // running twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            
            target.rvSeasons = null;
        }
    }
}
