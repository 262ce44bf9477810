/*
 * Connects BillingAddressFragment to its layout. The constructor assigns five text views and the
 * action button from the given view, and routes debounced taps on the button to
 * onChangeAddressClick. unbind nulls every bound field and detaches the listener, and it throws
 * IllegalStateException when called a second time.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BillingAddressFragment_ViewBinding implements Unbinder {
    private BillingAddressFragment target;

    private View btnActionView;

    @UiThread
    public BillingAddressFragment_ViewBinding(final BillingAddressFragment target, View source) {
        this.target = target;

        View view;
        target.txtStreet = Utils.findRequiredViewAsType(source, R.id.txtStreet, "field 'txtStreet'", TextView.class);
        target.txtNeighborhood = Utils.findRequiredViewAsType(source, R.id.txtNeighborhood, "field 'txtNeighborhood'", TextView.class);
        target.txtZipCode = Utils.findRequiredViewAsType(source, R.id.txtZipCode, "field 'txtZipCode'", TextView.class);
        target.txtCity = Utils.findRequiredViewAsType(source, R.id.txtCity, "field 'txtCity'", TextView.class);
        // The help field is bound from the txtHelpInstallationAddress id, not from an id named
        // after the field.
        target.txtHelp = Utils.findRequiredViewAsType(source, R.id.txtHelpInstallationAddress, "field 'txtHelp'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnAction, "field 'btnAction' and method 'onChangeAddressClick'");
        target.btnAction = Utils.castView(view, R.id.btnAction, "field 'btnAction'", Button.class);
        btnActionView = view;
        // Taps reach the fragment's package-private onChangeAddressClick through this listener,
        // which ignores repeats that follow immediately.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChangeAddressClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BillingAddressFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtStreet = null;
        target.txtNeighborhood = null;
        target.txtZipCode = null;
        target.txtCity = null;
        target.txtHelp = null;
        target.btnAction = null;

        // btnActionView keeps the view after the fragment's btnAction is nulled, so the listener
        // can still be removed here.
        btnActionView.setOnClickListener(null);
        btnActionView = null;
    }
}
