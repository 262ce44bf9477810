/*
 * Butter Knife binding for InstallationAddressFragment. The constructor looks up the four address
 * text views, stores them in the fragment's fields, and attaches a debouncing click listener to
 * btnAction that calls onOpenChatClick. unbind, reached from the Unbinder the fragment keeps,
 * clears those fields and the listener so the destroyed views no longer reference the fragment.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InstallationAddressFragment_ViewBinding implements Unbinder {
    private InstallationAddressFragment target;
    private View viewBtnAction;

    @UiThread
    public InstallationAddressFragment_ViewBinding(final InstallationAddressFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not a TextView, so a layout
        // mismatch fails here rather than later.
        target.txtStreet = Utils.findRequiredViewAsType(source, R.id.txtStreet, "field 'txtStreet'", TextView.class);
        target.txtNeighborhood = Utils.findRequiredViewAsType(source, R.id.txtNeighborhood, "field 'txtNeighborhood'", TextView.class);
        target.txtZipCode = Utils.findRequiredViewAsType(source, R.id.txtZipCode, "field 'txtZipCode'", TextView.class);
        target.txtCity = Utils.findRequiredViewAsType(source, R.id.txtCity, "field 'txtCity'", TextView.class);
        // btnAction has no field in the fragment; the binding keeps the view only to detach its
        // listener on unbind.
        view = Utils.findRequiredView(source, R.id.btnAction, "method 'onOpenChatClick'");
        viewBtnAction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onOpenChatClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InstallationAddressFragment target = this.target;
        // A second unbind throws rather than clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtStreet = null;
        target.txtNeighborhood = null;
        target.txtZipCode = null;
        target.txtCity = null;

        // Detaching the listener drops the view's reference to the fragment.
        viewBtnAction.setOnClickListener(null);
        viewBtnAction = null;
    }
}
