/*
 * Connects PhoneVerifyFragment to its activity layout. The constructor finds the code field, the
 * confirm button, the timer text, the progress bar and the container by id, stores them in the
 * target's fields and sends taps on the confirm button to confirmSms. unbind nulls those fields
 * and removes the listener, and a second call throws IllegalStateException.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BillingAddressFragment$PhoneVerifyFragment_ViewBinding implements Unbinder {
    private BillingAddressFragment.PhoneVerifyFragment target;

    private View confirmSmsButtonView;

    @UiThread
    public BillingAddressFragment$PhoneVerifyFragment_ViewBinding(final BillingAddressFragment.PhoneVerifyFragment target, View source) {
        this.target = target;

        View view;
        target.codeEditText = Utils.findRequiredViewAsType(source, R.id.codeEditText, "field 'codeEditText'", EditText.class);
        // The confirm view is looked up once and kept in confirmSmsButtonView, so unbind can
        // remove its listener after the target's field is cleared.
        view = Utils.findRequiredView(source, R.id.confirmSmsButton, "field 'confirmSmsButton' and method 'confirmSms'");
        target.confirmSmsButton = Utils.castView(view, R.id.confirmSmsButton, "field 'confirmSmsButton'", Button.class);
        confirmSmsButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.confirmSms();
            }
        });
        // The countdown's onTick writes to this text view and to the progress bar, so both are
        // required lookups that fail at once when missing from the layout.
        target.timertextView = Utils.findRequiredViewAsType(source, R.id.timertextView, "field 'timertextView'", TextView.class);
        target.timerVerifyProgressBar = Utils.findRequiredViewAsType(source, R.id.timerVerifyProgressBar, "field 'timerVerifyProgressBar'", ProgressBar.class);
        target.verifyRelativeLayout = Utils.findRequiredViewAsType(source, R.id.verifyRelativeLayout, "field 'verifyRelativeLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BillingAddressFragment.PhoneVerifyFragment target = this.target;
        // target is nulled before the fields are cleared, so a repeated unbind stops at the check
        // above.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.codeEditText = null;
        target.confirmSmsButton = null;
        target.timertextView = null;
        target.timerVerifyProgressBar = null;
        target.verifyRelativeLayout = null;

        confirmSmsButtonView.setOnClickListener(null);
        confirmSmsButtonView = null;
    }
}
