/*
 * Connects the fragment's annotated fields and click handlers to the inflated layout. The
 * constructor looks up each view by id, failing when a required view is missing or of the wrong
 * type, and wires the continue button and the "not my address" link to the fragment's methods
 * through debouncing listeners. unbind reverses all of this and may run only once.
 */
package br.com.prisavex.selfcare.features.technicalVisits.schedules.addressConfirm;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TechnicalVisitConfirmAddressFragment_ViewBinding implements Unbinder {
    private TechnicalVisitConfirmAddressFragment target;

    /**
     * Kept so unbind can detach the click listeners.
     */
    private View viewContinue;
    private View viewNotMyAddress;

    @UiThread
    public TechnicalVisitConfirmAddressFragment_ViewBinding(final TechnicalVisitConfirmAddressFragment target, View source) {
        this.target = target;

        // The description strings name the field or method in the error thrown when an id is
        // missing from the layout or has the wrong type.
        target.txtStreet = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'txtStreet'", TextView.class);
        target.txtNeighborhood = Utils.findRequiredViewAsType(source, R.id.tv_neighborhood, "field 'txtNeighborhood'", TextView.class);
        target.txtZipCode = Utils.findRequiredViewAsType(source, R.id.tv_zip_code, "field 'txtZipCode'", TextView.class);
        target.reference = Utils.findRequiredViewAsType(source, R.id.et_reference, "field 'reference'", EditText.class);
        target.tvComplement = Utils.findRequiredViewAsType(source, R.id.tv_complement, "field 'tvComplement'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.tvHelpInstallationAddress = Utils.findRequiredViewAsType(source, R.id.tv_help_installation_address, "field 'tvHelpInstallationAddress'", TextView.class);
        viewContinue = Utils.findRequiredView(source, R.id.bt_continue, "method 'continueClick'");
        // DebouncingOnClickListener ignores clicks arriving right after one it has just handled,
        // so a double tap does not run continueClick twice.
        viewContinue.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.continueClick();
            }
        });
        viewNotMyAddress = Utils.findRequiredView(source, R.id.tv_this_isnt_my_address, "method 'onClickIsNotMyAddressClick'");
        viewNotMyAddress.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickIsNotMyAddressClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TechnicalVisitConfirmAddressFragment target = this.target;
        // A second unbind throws, since target is cleared to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the fragment's references to the destroyed views.
        target.txtStreet = null;
        target.txtNeighborhood = null;
        target.txtZipCode = null;
        target.reference = null;
        target.tvComplement = null;
        target.scrollView = null;
        target.tvHelpInstallationAddress = null;

        // Listeners are removed before the views are dropped so the views no longer reach the
        // fragment through the anonymous listener classes.
        viewContinue.setOnClickListener(null);
        viewContinue = null;
        viewNotMyAddress.setOnClickListener(null);
        viewNotMyAddress = null;
    }
}
