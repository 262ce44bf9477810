/*
 * Finds the offers RecyclerView in a source view, stores it on the holder, and drops it on unbind.
 * Unbind works once; target going null marks the binding as spent.
 */
package br.com.prisavex.selfcare.ui.view.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PayperviewOfferViewHolder_ViewBinding implements Unbinder {
    private PayperviewOfferViewHolder target;

    @UiThread
    public PayperviewOfferViewHolder_ViewBinding(PayperviewOfferViewHolder target, View source) {
        this.target = target;

        // Throws if the layout lacks this ID or the view there is not a RecyclerView.
        target.rcvOffers = Utils.findRequiredViewAsType(source, R.id.rcvOffers, "field 'rcvOffers'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PayperviewOfferViewHolder target = this.target;
        // Repeated unbind calls end here with an exception instead of being ignored.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.rcvOffers = null;
        }
    }
}
