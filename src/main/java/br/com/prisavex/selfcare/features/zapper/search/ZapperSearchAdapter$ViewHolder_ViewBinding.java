/*
 * Binds the image and text views of a search-row holder from its inflated view and clears them
 * again on unbind. The constructor looks up each view by id and fails if one is missing or has the
 * wrong type. Unbind works only once: clearing the target makes a second call find null and throw
 * IllegalStateException.
 */
package br.com.prisavex.selfcare.features.zapper.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ZapperSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ZapperSearchAdapter.ViewHolder target;

    @UiThread
    public ZapperSearchAdapter$ViewHolder_ViewBinding(ZapperSearchAdapter.ViewHolder target, View source) {
        this.target = target;
        target.imgSearchItem = Utils.findRequiredViewAsType(source, R.id.imgSearchItem, "field 'imgSearchItem'", ImageView.class);
        target.txtSearch = Utils.findRequiredViewAsType(source, R.id.txtSearch, "field 'txtSearch'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZapperSearchAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.imgSearchItem = null;
            target.txtSearch = null;
        }
    }
}
