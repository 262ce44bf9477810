/*
 * Assigns UpgradeInProcessErrorActivity's five view fields and its header-title string at bind
 * time, and clears the view fields in unbind. No click listeners are set here, because the
 * activity wires its buttons in its own setup methods, so unbind only has to drop view references.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UpgradeInProcessErrorActivity_ViewBinding implements Unbinder {
    private UpgradeInProcessErrorActivity target;

    @UiThread
    public UpgradeInProcessErrorActivity_ViewBinding(UpgradeInProcessErrorActivity target,
                                                     View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.btnPrimary = Utils.findRequiredViewAsType(source, R.id.bt_primary, "field 'btnPrimary'", Button.class);
        target.btnSecondary = Utils.findRequiredViewAsType(source, R.id.bt_secondary, "field 'btnSecondary'", Button.class);
        target.errorTitle = Utils.findRequiredViewAsType(source, R.id.error_title, "field 'errorTitle'", TextView.class);
        target.errorMessage = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'errorMessage'", TextView.class);

        Resources res = source.getContext().getResources();
        // Read once at bind time; onCreate uses it as the action bar title.
        target.upgradeHeaderTitle = res.getString(R.string.title_upgrade_package_header);

    }

    @Override
    @CallSuper
    public void unbind() {
        UpgradeInProcessErrorActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.btnPrimary = null;
        target.btnSecondary = null;
        target.errorTitle = null;
        target.errorMessage = null;

    }
}
