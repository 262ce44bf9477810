/*
 * Attaches the channel TextView of ZapperChannelAdapter.LastPositionViewHolder from its inflated
 * item view, and clears that field when the binding is released.
 */
package br.com.prisavex.selfcare.features.zapper.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ZapperChannelAdapter$LastPositionViewHolder_ViewBinding implements Unbinder {
    private ZapperChannelAdapter.LastPositionViewHolder target;

    @UiThread
    public ZapperChannelAdapter$LastPositionViewHolder_ViewBinding(ZapperChannelAdapter.LastPositionViewHolder target, View source) {
        this.target = target;
        // The required lookup throws when id channel is missing or has a different view type, so
        // the field is never left null after construction.
        target.channel = Utils.findRequiredViewAsType(source, R.id.channel, "field 'channel'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ZapperChannelAdapter.LastPositionViewHolder target = this.target;
        // Unbinding is allowed only once, since the stored target is nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.channel = null;
    }
}
