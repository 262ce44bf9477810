/*
 * Shows a due-date change failure with a message, the requested day and an error code, and keeps
 * all three across recreation. newInstance packs them into the arguments. On a fresh start
 * onCreateView reads them from the arguments; after recreation it reads them from the saved state.
 * It then writes them to the two text views and sends a page event with the code.
 * onSaveInstanceState writes them back under the same three keys so the next onCreateView finds
 * them, and the home handler relies on the tracker assigned in onCreateView.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class InvoicePaymentDateChangeErrorFragment extends BaseFragment {

    /**
     * Filled in onCreateView or, if that has not run yet, in onSaveInstanceState. A null
     * invoicePaymentDate is the signal that neither has filled them.
     */
    private String errorMessage;
    private Integer invoicePaymentDate;
    private int errorCode;
    private EventTracker analyticsTracker;
    @BindView(R.id.name) TextView title;
    @BindView(R.id.tv_value) TextView tv_value;

    public InvoicePaymentDateChangeErrorFragment() {
    }

    /**
     * These three keys are the same ones onCreateView and onSaveInstanceState use, so renaming one
     * means changing all three places. putInt unboxes invoicePaymentDate, so it must be non-null.
     */
    public static InvoicePaymentDateChangeErrorFragment newInstance(String errorMessage, Integer invoicePaymentDate, int errorCode) {
        InvoicePaymentDateChangeErrorFragment invoicePaymentDateFragment = new InvoicePaymentDateChangeErrorFragment();
        Bundle arguments = new Bundle();
        arguments.putString("INVOICE_PAYMENT_DATE_ERRO_MESSAGE", errorMessage);
        arguments.putInt("INVOICE_PAYMENT_DATE", invoicePaymentDate);
        arguments.putInt("INVOICE_PAYMENT_DATE_ERRO_CODE", errorCode);
        invoicePaymentDateFragment.setArguments(arguments);
        return invoicePaymentDateFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invoice_date_payment_error, container, false);
        getActivity().setTitle(getString(R.string.title_invoice_change_payment_date));
        ButterKnife.bind(this, view);

        analyticsTracker = App.getAppComponent(getContext()).getAnalytics();

        // A null savedInstanceState means a fresh start, so the arguments are read; otherwise the
        // saved values are used. Bundle.getInt returns 0 for a missing key, so an absent date
        // would show as "0".
        if (savedInstanceState == null) {
            errorMessage = getArguments().getString("INVOICE_PAYMENT_DATE_ERRO_MESSAGE");
            invoicePaymentDate = getArguments().getInt("INVOICE_PAYMENT_DATE");
            errorCode = getArguments().getInt("INVOICE_PAYMENT_DATE_ERRO_CODE");
        } else {
            errorMessage = savedInstanceState.getString("INVOICE_PAYMENT_DATE_ERRO_MESSAGE");
            invoicePaymentDate = savedInstanceState.getInt("INVOICE_PAYMENT_DATE");
            errorCode = savedInstanceState.getInt("INVOICE_PAYMENT_DATE_ERRO_CODE");
        }

        title.setText(errorMessage);
        // String.valueOf turns the day number into text, so 15 becomes "15".
        tv_value.setText(String.valueOf(invoicePaymentDate));

        analyticsTracker.setHashFromResource(R.string.gtm_change_due_date_error_page).
                putIntParam(R.string.gtm_param_error, errorCode).send();

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // If onCreateView has not filled the fields yet, they are taken from the arguments,
        // because putInt unboxes invoicePaymentDate.
        if (invoicePaymentDate == null) {
            errorMessage = getArguments().getString("INVOICE_PAYMENT_DATE_ERRO_MESSAGE");
            invoicePaymentDate = getArguments().getInt("INVOICE_PAYMENT_DATE");
            errorCode = getArguments().getInt("INVOICE_PAYMENT_DATE_ERRO_CODE");
        }
        outState.putString("INVOICE_PAYMENT_DATE_ERRO_MESSAGE", errorMessage);
        outState.putInt("INVOICE_PAYMENT_DATE", invoicePaymentDate);
        outState.putInt("INVOICE_PAYMENT_DATE_ERRO_CODE", errorCode);
    }

    /**
     * Bound to the homePage view; it logs the click and opens the tab screen.
     */
    @OnClick public void goToHomePage() {
        analyticsTracker.setHashFromResource(R.string.gtm_change_due_date_error_home_click).send();
        startActivity(App.getTabIntent(getContext()));
    }

    /**
     * Does nothing; dependencies come from App.getAppComponent in onCreateView.
     */
    @Override
    protected void inject(AppComponent appComponent) {

    }
}
