/*
 * Attaches the tv_time view to a TimelineViewHolder and detaches it later. The constructor finds
 * the view by id and assigns tvTime, failing with an error naming the field if the view is missing
 * or not a TextView. unbind nulls tvTime and throws if it already ran.
 */
package br.com.prisavex.selfcare.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

public class TimelineAdapter$TimelineViewHolder_ViewBinding implements Unbinder {

    private TimelineAdapter.TimelineViewHolder target;

    @UiThread
    public TimelineAdapter$TimelineViewHolder_ViewBinding(TimelineAdapter.TimelineViewHolder target, View source) {
        this.target = target;

        target.tvTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TimelineAdapter.TimelineViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
    }
}
