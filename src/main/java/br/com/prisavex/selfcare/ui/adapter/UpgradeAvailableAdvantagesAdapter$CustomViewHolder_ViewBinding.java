/*
 * Wires the three views of an advantage row into
 * UpgradeAvailableAdvantagesAdapter.CustomViewHolder. The constructor finds ivBanner, txtTitle and
 * txtDescription in the source view and assigns them to imgCover, txtTitulo and txtDescription. A
 * lookup fails with an error naming the field when its view is missing or of the wrong type.
 * unbind clears the three fields and throws IllegalStateException on a second call, because the
 * first call nulls target.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

public class UpgradeAvailableAdvantagesAdapter$CustomViewHolder_ViewBinding implements Unbinder {

    private UpgradeAvailableAdvantagesAdapter.CustomViewHolder target;

    @UiThread
    public UpgradeAvailableAdvantagesAdapter$CustomViewHolder_ViewBinding(UpgradeAvailableAdvantagesAdapter.CustomViewHolder target, View source) {
        this.target = target;

        target.imgCover = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ivBanner, "field 'imgCover'", ImageView.class);
        target.txtTitulo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitulo'", TextView.class);
        target.txtDescription = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpgradeAvailableAdvantagesAdapter.CustomViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgCover = null;
        target.txtTitulo = null;
        target.txtDescription = null;
    }
}
