/*
 * Attaches the channel-count, title and price text views of a recharge-plan row to
 * PrePaidRechargeAdapter.CustomViewHolder, and detaches them on unbind. The constructor resolves
 * each view by id under the row's root view, and unbind sets the same three fields back to null.
 */
package br.com.prisavex.selfcare.deprecated.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PrePaidRechargeAdapter$CustomViewHolder_ViewBinding implements Unbinder {
    private PrePaidRechargeAdapter.CustomViewHolder target;

    @UiThread
    public PrePaidRechargeAdapter$CustomViewHolder_ViewBinding(PrePaidRechargeAdapter.CustomViewHolder target, View source) {
        this.target = target;
        // Each lookup throws when its id is absent or the view is not a TextView, naming the field
        // in the message, so the row layout must keep all three ids.
        target.numberOfChannels = Utils.findRequiredViewAsType(source, R.id.tv_plan_number_channnel, "field 'numberOfChannels'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_plan_title, "field 'title'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.tv_plan_price, "field 'price'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        PrePaidRechargeAdapter.CustomViewHolder target = this.target;
        // Calling unbind a second time reaches this check with a null target and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binder lets go of the holder first and then clears each of the holder's view fields.
        this.target = null;
        target.numberOfChannels = null;
        target.title = null;
        target.price = null;
    }
}
