/*
 * Looks up each view field of the subscribe screen by id in the given root view and loads the
 * divider drawable, then clears the views on unbind. Each lookup checks that the id is present and
 * of the expected type, and names the field in its error. Unbind nulls the six view fields but
 * leaves the drawable set.
 */
package br.com.prisavex.selfcare.features.seasonOptional.subscribe;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SeasonSubscribeActivity_ViewBinding implements Unbinder {
    private SeasonSubscribeActivity target;

    @UiThread
    public SeasonSubscribeActivity_ViewBinding(SeasonSubscribeActivity target, View source) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.txtInstallmentsTitle = Utils.findRequiredViewAsType(source, R.id.txtInstallmentsTitle, "field 'txtInstallmentsTitle'", TextView.class);
        target.recyclerPaymentType = Utils.findRequiredViewAsType(source, R.id.recycler_payment_type, "field 'recyclerPaymentType'", RecyclerView.class);
        target.txtPriceDescription = Utils.findRequiredViewAsType(source, R.id.txtPriceDescription, "field 'txtPriceDescription'", TextView.class);
        target.btnFinish = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'btnFinish'", Button.class);
        target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
        // The drawable is loaded through the source view's context rather than found in the
        // layout.
        target.blackDividerDrawable = ContextCompat.getDrawable(source.getContext(), R.drawable.black_divider);
    }

    @Override
    @CallSuper public void unbind() {
        SeasonSubscribeActivity target = this.target;
        // Unbinding twice fails because the first call nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.txtInstallmentsTitle = null;
        target.recyclerPaymentType = null;
        target.txtPriceDescription = null;
        target.btnFinish = null;
        target.container = null;
    }
}
