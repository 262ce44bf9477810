/*
 * Butter Knife view binding for SkyTefFragment. The constructor looks up the web view, the
 * loading, scroll and invoice-detail views, and wires the alterPayment button's click handler. It
 * also resolves three color resources into int fields using the layout's Context. unbind clears
 * the view fields and the click listener and refuses a second call. The color ints are left as
 * they are because they hold no reference to a view.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SkyTefFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private SkyTefFragment target;

    /**
     * Held only so unbind can remove the listener it set.
     */
    private View alterPaymentView;

    @UiThread
    public SkyTefFragment_ViewBinding(final SkyTefFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an IllegalStateException that names the field if the id is
        // missing from the layout or has a different view type.
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.rlLoadingService = Utils.findRequiredViewAsType(source, R.id.rlLoadingService, "field 'rlLoadingService'", RelativeLayout.class);
        // The id name progressBarLoadingSerivce is used exactly as declared in the resources, so
        // renaming either side breaks the lookup.
        target.progressBarLoadingService = Utils.findRequiredViewAsType(source, R.id.progressBarLoadingSerivce, "field 'progressBarLoadingService'", ProgressBar.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        // The button is found as a View first so it can be cast into the field and also receive
        // the click listener.
        view = Utils.findRequiredView(source, R.id.alterPayment, "field 'alterPayment' and method 'alterPaymentAction'");
        target.alterPayment = Utils.castView(view, R.id.alterPayment, "field 'alterPayment'", Button.class);
        alterPaymentView = view;
        // Debounced: repeat taps are ignored until the main thread has handled the first, so
        // alterPaymentAction runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.alterPaymentAction();
            }
        });
        target.messageHandUpContainer = Utils.findRequiredViewAsType(source, R.id.messageHandUpContainer, "field 'messageHandUpContainer'", LinearLayout.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
        target.tvDueDateLabel = Utils.findRequiredViewAsType(source, R.id.tv_due_date_label, "field 'tvDueDateLabel'", TextView.class);
        target.tvDueDate = Utils.findRequiredViewAsType(source, R.id.tv_due_date, "field 'tvDueDate'", TextView.class);
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.imgStatusInvoice = Utils.findRequiredViewAsType(source, R.id.imgStatusInvoice, "field 'imgStatusInvoice'", ImageView.class);
        target.invoiceDetailContainer = Utils.findRequiredViewAsType(source, R.id.invoiceDetailContainer, "field 'invoiceDetailContainer'", LinearLayout.class);

        // Colors are resolved once, at bind time, with the Context of the inflated layout, so a
        // theme change needs a new binding.
        Context context = source.getContext();
        // ContextCompat.getColor also works on older API levels, where Context.getColor is not
        // available.
        target.colorGreen = ContextCompat.getColor(context, R.color.invoice_green);
        target.colorBlue = ContextCompat.getColor(context, R.color.tealish);
        target.colorOrange = ContextCompat.getColor(context, R.color.invoice_orange);
    }

    @Override
    @CallSuper
    public void unbind() {
        SkyTefFragment target = this.target;
        // Throws on a second call, so callers must pair each binding with exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webview = null;
        target.rlLoadingService = null;
        target.progressBarLoadingService = null;
        target.scrollView = null;
        target.alterPayment = null;
        target.messageHandUpContainer = null;
        target.tvDate = null;
        target.tvYear = null;
        target.tvDueDateLabel = null;
        target.tvDueDate = null;
        target.tvValue = null;
        target.tvStatus = null;
        target.tvMoney = null;
        target.imgStatusInvoice = null;
        target.invoiceDetailContainer = null;

        // Detaching the listener stops the button from holding the fragment through the handler
        // once the fields are cleared.
        alterPaymentView.setOnClickListener(null);
        alterPaymentView = null;
    }
}
