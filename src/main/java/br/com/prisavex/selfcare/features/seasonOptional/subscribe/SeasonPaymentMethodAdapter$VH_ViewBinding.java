/*
 * Binds the two views of an installment row holder by id, then clears them on unbind. The
 * constructor fills the holder's radio button and label from the row view. Unbind nulls both
 * fields and drops the target.
 */
package br.com.prisavex.selfcare.features.seasonOptional.subscribe;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SeasonPaymentMethodAdapter$VH_ViewBinding implements Unbinder {
    private SeasonPaymentMethodAdapter.VH target;

    @UiThread
    public SeasonPaymentMethodAdapter$VH_ViewBinding(SeasonPaymentMethodAdapter.VH target, View source) {
        this.target = target;

        target.checkInstallment = Utils.findRequiredViewAsType(source, R.id.check_installment, "field 'checkInstallment'", AppCompatRadioButton.class);
        target.txtInstallment = Utils.findRequiredViewAsType(source, R.id.txt_installment, "field 'txtInstallment'", TextView.class);
    }

    @Override
    @CallSuper public void unbind() {
        SeasonPaymentMethodAdapter.VH target = this.target;
        // A second unbind fails here because the first one nulled the target, so each binding can
        // be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkInstallment = null;
        target.txtInstallment = null;
    }
}
