/*
 * Looks up the cover image, title and channel-number views of a channel row by id and stores them
 * in its holder; unbind nulls them so the holder stops referring to the row's views.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

public class CompareChangeChannelsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private CompareChangeChannelsAdapter.ItemViewHolder target;

    @UiThread
    public CompareChangeChannelsAdapter$ItemViewHolder_ViewBinding(CompareChangeChannelsAdapter.ItemViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the item layout lacks the id or holds a different view type.
        target.ivCover = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_channel_cover, "field 'ivCover'", ImageView.class);
        target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title_channel, "field 'tvTitle'", TextView.class);
        target.tvNumberChannel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_number_channel, "field 'tvNumberChannel'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CompareChangeChannelsAdapter.ItemViewHolder target = this.target;
        // A target already set to null marks a finished unbind, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCover = null;
        target.tvTitle = null;
        target.tvNumberChannel = null;
    }
}
