/*
 * Shows the success page after a payment due-date change, with the new day formatted into a
 * message, and offers chat or a return home. On a fresh start onCreateView takes the day from the
 * arguments; after recreation it takes it from the saved state. It also records a
 * "data-vencimento" token through the subscription interactor and sends a page event.
 * onSaveInstanceState writes the day back under the same key, and both click handlers use the
 * tracker stored in onCreateView.
 */
package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.deprecated.helper.ChatUrls;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.chat.ChatWebActivity;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.util.SupportTypes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class InvoicePaymentDateChangeSucessfulFragment extends BaseFragment {

    @BindView(R.id.name) TextView txtMessage;
    private Integer invoicePaymentDate;
    private EventTracker analyticsTracker;
    /**
     * Set from the host activity in onCreateView, so the host must implement FragmentCallback or
     * the cast throws ClassCastException.
     */
    FragmentCallback callback;

    public InvoicePaymentDateChangeSucessfulFragment() {
    }

    /**
     * putInt unboxes the date, so the caller must pass a non-null value.
     */
    public static InvoicePaymentDateChangeSucessfulFragment newInstance(Integer invoicePaymentDate) {
        InvoicePaymentDateChangeSucessfulFragment invoicePaymentDateFragment = new InvoicePaymentDateChangeSucessfulFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("INVOICE_PAYMENT_DATE", invoicePaymentDate);
        invoicePaymentDateFragment.setArguments(arguments);
        return invoicePaymentDateFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invoice_date_payment_sucessful, container, false);
        setToolbarTitle(getString(R.string.title_invoice_change_payment_date));
        ButterKnife.bind(this, view);

        analyticsTracker = App.getAppComponent(getContext()).getAnalytics();

        // The saved state is used after recreation. getInt gives 0 if the key is absent.
        if (savedInstanceState == null) {
            invoicePaymentDate = getArguments().getInt("INVOICE_PAYMENT_DATE");
        } else {
            invoicePaymentDate = savedInstanceState.getInt("INVOICE_PAYMENT_DATE");
        }

        // The day is the format argument of title_invoice_change_date_sucessful, so day 10 is
        // substituted into that string.
        txtMessage.setText(getContext().getString(R.string.title_invoice_change_date_sucessful, invoicePaymentDate));
        callback = (FragmentCallback) getActivity();

        // Runs on every view creation, so a recreated view saves the token again.
        App.getAppComponent(getContext()).getSubscriptionInteractor().saveToken("data-vencimento");

        analyticsTracker.setHashFromResource(R.string.gtm_change_due_date_success_page).send();

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Covers state being saved before onCreateView has set the field by falling back to the
        // argument value.
        if (invoicePaymentDate == null) {
            invoicePaymentDate = getArguments().getInt("INVOICE_PAYMENT_DATE");
        }
        outState.putInt("INVOICE_PAYMENT_DATE", invoicePaymentDate);
    }

    @OnClick public void openChatClick() {
        analyticsTracker.setHashFromResource(R.string.gtm_change_due_date_success_chat_click).send();

        // Opens chat with the change-date subject, the promo chat URL from ChatUrls and the
        // CHANGE_PAYMENT_DATE service code.
        ChatWebActivity.startChatWithUrlAndFlow(getContext(),
                getString(R.string.chat_subjetc_invoice_change_payment_date),
                ChatUrls.getPromoChatUrl(getContext()),
                SupportTypes.ServiceCode.CHANGE_PAYMENT_DATE);
    }

    /**
     * Logs the home click and opens the tab screen from App.getTabIntent.
     */
    @OnClick public void goToHomePage() {
        analyticsTracker.setHashFromResource(R.string.gtm_change_due_date_success_home_click).send();
        startActivity(App.getTabIntent(getContext()));
    }

    @Override
    protected void inject(AppComponent appComponent) {

    }
}
