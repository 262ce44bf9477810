/*
 * Connects the four view fields of UpgradeChannelsActivity to views found under the given root
 * view, and clears them again on unbind. The constructor does every lookup at once, so all four
 * ids must exist in the layout when it runs.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UpgradeChannelsActivity_ViewBinding implements Unbinder {
    private UpgradeChannelsActivity target;

    @UiThread
    public UpgradeChannelsActivity_ViewBinding(UpgradeChannelsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type. The
        // quoted field name goes into that message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.channelsList = Utils.findRequiredViewAsType(source, R.id.rv_channels, "field 'channelsList'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_upgrade_channels, "field 'scrollView'", ScrollView.class);
        target.channelsCount = Utils.findRequiredViewAsType(source, R.id.tv_total_channels, "field 'channelsCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpgradeChannelsActivity target = this.target;
        // Unbinding is allowed once. target is cleared first, so a second call reaches the throw
        // instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.channelsList = null;
        target.scrollView = null;
        target.channelsCount = null;
    }
}
