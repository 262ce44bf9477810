/*
 * Looks up the section title and the optionals RecyclerView in a source view, stores them on the
 * holder, and nulls them on unbind. Unbind succeeds once, since the constructor sets target and
 * unbind clears it.
 */
package br.com.prisavex.selfcare.ui.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PayperviewOptionalViewHolder_ViewBinding implements Unbinder {
    private PayperviewOptionalViewHolder target;

    @UiThread
    public PayperviewOptionalViewHolder_ViewBinding(PayperviewOptionalViewHolder target, View source) {
        this.target = target;

        // Both lookups throw if the ID is absent or the view has another class, with the quoted
        // field name in the message.
        target.tvSectionTitle = Utils.findRequiredViewAsType(source, R.id.tv_section_title, "field 'tvSectionTitle'", TextView.class);
        target.rvOptinals = Utils.findRequiredViewAsType(source, R.id.rv_optinals, "field 'rvOptinals'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PayperviewOptionalViewHolder target = this.target;
        // Calling unbind again after a successful call ends here with an exception.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first marks the binding spent before the holder's fields are
            // released.
            this.target = null;
            target.tvSectionTitle = null;
            target.rvOptinals = null;
        }
    }
}
