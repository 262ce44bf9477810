/*
 * Wires the three views of a decoder row into UpgradeAvailableDecodersAdapter.CustomViewHolder.
 * The constructor finds imgEquipment, txtDsEquipement and txtTitle in the source view and assigns
 * them to the fields of the same names. A lookup fails with an error naming the field when its
 * view is missing or of the wrong type. unbind clears the three fields and throws
 * IllegalStateException on a second call, because the first call nulls target.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

public class UpgradeAvailableDecodersAdapter$CustomViewHolder_ViewBinding implements Unbinder {

    private UpgradeAvailableDecodersAdapter.CustomViewHolder target;

    @UiThread
    public UpgradeAvailableDecodersAdapter$CustomViewHolder_ViewBinding(UpgradeAvailableDecodersAdapter.CustomViewHolder target, View source) {
        this.target = target;

        target.imgEquipment = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imgEquipment, "field 'imgEquipment'", ImageView.class);
        target.txtDsEquipement = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtDsEquipement, "field 'txtDsEquipement'", TextView.class);
        target.txtTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpgradeAvailableDecodersAdapter.CustomViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgEquipment = null;
        target.txtDsEquipement = null;
        target.txtTitle = null;
    }
}
