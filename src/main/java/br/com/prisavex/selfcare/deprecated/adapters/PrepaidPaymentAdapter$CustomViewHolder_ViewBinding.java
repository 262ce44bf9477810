/*
 * Connects the radio button, the clickable container and the price text of a payment-option row to
 * PrepaidPaymentAdapter.CustomViewHolder, and disconnects them on unbind. All three lookups happen
 * in the constructor, so rbdPrice and container are already set when the holder goes on to apply
 * the tint and the click listener.
 */
package br.com.prisavex.selfcare.deprecated.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PrepaidPaymentAdapter$CustomViewHolder_ViewBinding implements Unbinder {
    private PrepaidPaymentAdapter.CustomViewHolder target;

    @UiThread
    public PrepaidPaymentAdapter$CustomViewHolder_ViewBinding(PrepaidPaymentAdapter.CustomViewHolder target, View source) {
        this.target = target;
        // The view under rdb_price must be an AppCompatRadioButton or a subclass of it, otherwise
        // the lookup throws.
        target.rbdPrice = Utils.findRequiredViewAsType(source, R.id.rdb_price, "field 'rbdPrice'", AppCompatRadioButton.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        PrepaidPaymentAdapter.CustomViewHolder target = this.target;
        if (target == null) {
            // A target of null means the bindings were already cleared, so a repeated unbind
            // throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binder's own reference is dropped before the holder's fields are cleared.
        this.target = null;
        target.rbdPrice = null;
        target.container = null;
        target.tvPrice = null;
    }
}
