/*
 * Connects InvoiceChangePaymentMethodFragment to its inflated layout. The constructor looks up
 * each required view in source, casts it and stores it in the fragment's package-private fields,
 * then attaches click listeners that call the fragment's handlers. Two buttons share
 * onChangeCreditCardButtonClick and two share OnChangeDebitAccountButtonClick, and each listener
 * passes the clicked view so the handler can tell the buttons apart. unbind undoes every
 * assignment and removes every listener, and it may run only once per instance.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InvoiceChangePaymentMethodFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private InvoiceChangePaymentMethodFragment target;

    /**
     * Kept only so unbind can remove the listeners. bt_try_again has no field in the fragment, so
     * viewTryAgain is the only reference to it.
     */
    private View viewChangeCreditCard;
    private View viewChangeToCreditCard;
    private View viewChangeToDebit;
    private View viewChangeDebitAccount;
    private View viewTryAgain;

    @UiThread
    public InvoiceChangePaymentMethodFragment_ViewBinding(final InvoiceChangePaymentMethodFragment target, View source) {
        this.target = target;

        target.tv_value = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tv_value'", TextView.class);
        target.rlLoadingService = Utils.findRequiredViewAsType(source, R.id.rlLoadingService, "field 'rlLoadingService'", RelativeLayout.class);
        target.rlErrorContainer = Utils.findRequiredViewAsType(source, R.id.rl_error_container, "field 'rlErrorContainer'", RelativeLayout.class);
        target.progressBarLoadingService = Utils.findRequiredViewAsType(source, R.id.progressBarLoadingSerivce, "field 'progressBarLoadingService'", ProgressBar.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
        View view;
        // Uses findRequiredView followed by castView rather than findRequiredViewAsType because
        // the same view also needs a listener.
        view = Utils.findRequiredView(source, R.id.changeCreditCardButton, "field 'changeCreditCardButton' and method 'onChangeCreditCardButtonClick'");
        target.changeCreditCardButton = Utils.castView(view, R.id.changeCreditCardButton, "field 'changeCreditCardButton'", Button.class);
        viewChangeCreditCard = view;
        // DebouncingOnClickListener ignores clicks that come too quickly after one another, so a
        // fast double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onChangeCreditCardButtonClick(clickedView);
            }
        });
        // Same handler as the button above; the fragment checks the id of the clicked view to send
        // the right event.
        view = Utils.findRequiredView(source, R.id.changeToCreditCardButton, "field 'changeToCreditCardButton' and method 'onChangeCreditCardButtonClick'");
        target.changeToCreditCardButton = Utils.castView(view, R.id.changeToCreditCardButton, "field 'changeToCreditCardButton'", Button.class);
        viewChangeToCreditCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onChangeCreditCardButtonClick(clickedView);
            }
        });
        // The two debit buttons share one handler in the same way as the credit-card pair.
        view = Utils.findRequiredView(source, R.id.changeToDebitButton, "field 'changeToDebitButton' and method 'OnChangeDebitAccountButtonClick'");
        target.changeToDebitButton = Utils.castView(view, R.id.changeToDebitButton, "field 'changeToDebitButton'", Button.class);
        viewChangeToDebit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnChangeDebitAccountButtonClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.changeDebitAccountButton, "field 'changeDebitAccountButton' and method 'OnChangeDebitAccountButtonClick'");
        target.changeDebitAccountButton = Utils.castView(view, R.id.changeDebitAccountButton, "field 'changeDebitAccountButton'", Button.class);
        viewChangeDebitAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.OnChangeDebitAccountButtonClick(clickedView);
            }
        });
        target.invoiceTypeContent = Utils.findRequiredViewAsType(source, R.id.invoiceTypeContent, "field 'invoiceTypeContent'", LinearLayout.class);
        target.invoiceDefaultTypeContent = Utils.findRequiredViewAsType(source, R.id.invoiceDefaultTypeContent, "field 'invoiceDefaultTypeContent'", LinearLayout.class);
        // The retry button sits in the error panel and calls onPressedTryAgain without passing the
        // view.
        view = Utils.findRequiredView(source, R.id.bt_try_again, "method 'onPressedTryAgain'");
        viewTryAgain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPressedTryAgain();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        InvoiceChangePaymentMethodFragment target = this.target;
        // A second unbind throws here instead of failing later on listener views that were already
        // set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the view references so the fragment no longer holds on to the destroyed view
        // tree.
        target.tv_value = null;
        target.rlLoadingService = null;
        target.rlErrorContainer = null;
        target.progressBarLoadingService = null;
        target.contentLayout = null;
        target.changeCreditCardButton = null;
        target.changeToCreditCardButton = null;
        target.changeToDebitButton = null;
        target.changeDebitAccountButton = null;
        target.invoiceTypeContent = null;
        target.invoiceDefaultTypeContent = null;

        // Removing the listeners stops the views from reaching the fragment through the anonymous
        // listener classes.
        viewChangeCreditCard.setOnClickListener(null);
        viewChangeCreditCard = null;
        viewChangeToCreditCard.setOnClickListener(null);
        viewChangeToCreditCard = null;
        viewChangeToDebit.setOnClickListener(null);
        viewChangeToDebit = null;
        viewChangeDebitAccount.setOnClickListener(null);
        viewChangeDebitAccount = null;
        viewTryAgain.setOnClickListener(null);
        viewTryAgain = null;
    }
}
