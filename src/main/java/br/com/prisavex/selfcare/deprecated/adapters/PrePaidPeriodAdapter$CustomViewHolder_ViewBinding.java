/*
 * Binds the period and price text views of a recharge-period row into
 * PrePaidPeriodAdapter.CustomViewHolder, and nulls them again on unbind.
 */
package br.com.prisavex.selfcare.deprecated.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PrePaidPeriodAdapter$CustomViewHolder_ViewBinding implements Unbinder {
    private PrePaidPeriodAdapter.CustomViewHolder target;

    @UiThread
    public PrePaidPeriodAdapter$CustomViewHolder_ViewBinding(PrePaidPeriodAdapter.CustomViewHolder target, View source) {
        this.target = target;
        // Each lookup throws when tv_period or tv_price is missing from the row or is not a
        // TextView, so the layout must keep both ids.
        target.period = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'period'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'price'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        PrePaidPeriodAdapter.CustomViewHolder target = this.target;
        // target is nulled below, so any later call finds null here and throws instead of clearing
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binder's reference is cleared first, and then each bound field on the holder.
        this.target = null;
        target.period = null;
        target.price = null;
    }
}
