/*
 * Connects the six text views of a package card to UpgradePackagesAdapter.CustomViewHolder. The
 * constructor finds each view by id in the source and assigns it to the matching field. Each
 * lookup fails with an error naming its field when the view is absent or not a TextView. unbind
 * nulls all six fields and throws IllegalStateException on a second call.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

public class UpgradePackagesAdapter$CustomViewHolder_ViewBinding implements Unbinder {

    private UpgradePackagesAdapter.CustomViewHolder target;

    @UiThread
    public UpgradePackagesAdapter$CustomViewHolder_ViewBinding(UpgradePackagesAdapter.CustomViewHolder target, View source) {
        this.target = target;

        target.packageTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.package_title, "field 'packageTitle'", TextView.class);
        target.channelTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.channel_title, "field 'channelTitle'", TextView.class);
        target.packagePrice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.package_price, "field 'packagePrice'", TextView.class);
        target.quantityChannels = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.quantity_channels, "field 'quantityChannels'", TextView.class);
        target.quantityChannelsHd = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.quantity_channels_hd, "field 'quantityChannelsHd'", TextView.class);
        target.quantityEquipment = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.quantity_equipment, "field 'quantityEquipment'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpgradePackagesAdapter.CustomViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated unbind stops at the check above
        // instead of running the clearing again.
        this.target = null;

        target.packageTitle = null;
        target.channelTitle = null;
        target.packagePrice = null;
        target.quantityChannels = null;
        target.quantityChannelsHd = null;
        target.quantityEquipment = null;
    }
}
