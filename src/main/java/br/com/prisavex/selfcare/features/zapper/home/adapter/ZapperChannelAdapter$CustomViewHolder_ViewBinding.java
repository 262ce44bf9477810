/*
 * Looks up the channel TextView of ZapperChannelAdapter.CustomViewHolder in its item view, and
 * clears that field again on unbind.
 */
package br.com.prisavex.selfcare.features.zapper.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ZapperChannelAdapter$CustomViewHolder_ViewBinding implements Unbinder {
    private ZapperChannelAdapter.CustomViewHolder target;

    @UiThread
    public ZapperChannelAdapter$CustomViewHolder_ViewBinding(ZapperChannelAdapter.CustomViewHolder target, View source) {
        this.target = target;
        // Throws if the view with id channel is absent or is not a TextView, so a mismatched
        // layout fails when the holder is bound.
        target.channel = Utils.findRequiredViewAsType(source, R.id.channel, "field 'channel'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ZapperChannelAdapter.CustomViewHolder target = this.target;
        // A second unbind throws, because the first call sets the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.channel = null;
    }
}
