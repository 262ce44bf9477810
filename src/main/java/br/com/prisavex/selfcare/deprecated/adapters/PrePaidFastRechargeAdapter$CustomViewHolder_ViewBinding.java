/*
 * Wires the five views of a fast-recharge row into a PrePaidFastRechargeAdapter.CustomViewHolder
 * and clears them again on unbind. The constructor looks up each view by resource id under the
 * given source view and casts it to the expected widget class. unbind reverses this by nulling the
 * holder's fields and dropping its own reference, so a second unbind throws.
 */
package br.com.prisavex.selfcare.deprecated.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PrePaidFastRechargeAdapter$CustomViewHolder_ViewBinding implements Unbinder {
    private PrePaidFastRechargeAdapter.CustomViewHolder target;

    @UiThread
    public PrePaidFastRechargeAdapter$CustomViewHolder_ViewBinding(PrePaidFastRechargeAdapter.CustomViewHolder target, View source) {
        this.target = target;
        // Each lookup throws instead of returning null when the id is missing or the view has
        // another type, so the row layout must contain all five ids. The quoted field name is used
        // in that error message.
        target.period = Utils.findRequiredViewAsType(source, R.id.tv_period_fast, "field 'period'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.tv_plan_name, "field 'name'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.tv_plan_price_fast, "field 'price'", TextView.class);
        target.userCpf = Utils.findRequiredViewAsType(source, R.id.tv_user_cpf, "field 'userCpf'", TextView.class);
        target.imgArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'imgArrow'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        PrePaidFastRechargeAdapter.CustomViewHolder target = this.target;
        // A null target means unbind already ran, and a second call is treated as a usage error.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binder's own reference is dropped before the fields are cleared, so it no longer
        // keeps the holder reachable.
        this.target = null;
        target.period = null;
        target.name = null;
        target.price = null;
        target.userCpf = null;
        target.imgArrow = null;
    }
}
