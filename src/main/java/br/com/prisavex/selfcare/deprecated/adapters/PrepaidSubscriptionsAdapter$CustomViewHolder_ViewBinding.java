/*
 * Fills the radio button, container, name and id views of a subscription row into
 * PrepaidSubscriptionsAdapter.CustomViewHolder, and empties them on unbind. The constructor has to
 * finish before the holder calls applyTint or sets its container listener, since both read fields
 * assigned here. unbind nulls its own reference first and then the four holder fields, so the
 * binder cannot be used afterwards.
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

public class PrepaidSubscriptionsAdapter$CustomViewHolder_ViewBinding implements Unbinder {
    private PrepaidSubscriptionsAdapter.CustomViewHolder target;

    @UiThread
    public PrepaidSubscriptionsAdapter$CustomViewHolder_ViewBinding(PrepaidSubscriptionsAdapter.CustomViewHolder target, View source) {
        this.target = target;
        // The view under rdb_signature must be an AppCompatRadioButton or a subclass of it,
        // otherwise this lookup throws with the field name in the message.
        target.rbdSignature = Utils.findRequiredViewAsType(source, R.id.rdb_signature, "field 'rbdSignature'", AppCompatRadioButton.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
        target.tvNameSignature = Utils.findRequiredViewAsType(source, R.id.tv_name_signature, "field 'tvNameSignature'", TextView.class);
        // The quoted name in the error message is the Java field tvId, not the resource id
        // tv_signature_id.
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_signature_id, "field 'tvId'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        PrepaidSubscriptionsAdapter.CustomViewHolder target = this.target;
        if (target == null) {
            // A second call finds target already null and throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rbdSignature = null;
        target.container = null;
        target.tvNameSignature = null;
        target.tvId = null;
    }
}
