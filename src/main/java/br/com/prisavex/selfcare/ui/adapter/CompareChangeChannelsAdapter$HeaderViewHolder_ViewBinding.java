/*
 * Binds the total-channels text view of a channel-comparison header row into its holder, and
 * releases it on unbind.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

public class CompareChangeChannelsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    private CompareChangeChannelsAdapter.HeaderViewHolder target;

    @UiThread
    public CompareChangeChannelsAdapter$HeaderViewHolder_ViewBinding(CompareChangeChannelsAdapter.HeaderViewHolder target, View source) {
        this.target = target;

        // Fails with an exception if the header layout lacks txtTotalChannels or it is not a
        // TextView.
        target.txtTotalChannels = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtTotalChannels, "field 'txtTotalChannels'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CompareChangeChannelsAdapter.HeaderViewHolder target = this.target;
        // Clearing target before the field means a second unbind finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTotalChannels = null;
    }
}
