package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.api.ApiSkyClient;
import br.com.prisavex.selfcare.deprecated.event.InvoiceEmailSentEvent;
import br.com.prisavex.selfcare.deprecated.model.Customer;
import br.com.prisavex.selfcare.deprecated.model.Invoice;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

/**
 * Sends a copy of the invoice passed under the "invoice" argument to an e-mail address, by default
 * the customer's. The screen closes once the server confirms the sending.
 */
public class InvoiceEmailFragment extends BaseFragment {

    private Invoice invoice;
    private EditText edtEmail;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invoice_email, container, false);
        invoice = (Invoice) getArguments().getSerializable("invoice");
        edtEmail = view.findViewById(R.id.edtInvoiceEmail);
        Button btnSend = view.findViewById(R.id.btnSendInvoiceEmail);

        UserSession session = App.getAppComponent(getContext()).getSessionInteractor().getCurrentProfile();
        if (session != null && session.getCustomerEmail() != null) {
            edtEmail.setText(session.getCustomerEmail());
        }
        btnSend.setOnClickListener(v -> sendEmail(session));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    private void sendEmail(UserSession session) {
        String email = edtEmail.getText().toString().trim();
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            edtEmail.setError(getString(R.string.invalid_email));
            return;
        }
        String name = session != null ? session.getCustomerName() : "";
        ApiSkyClient.getInstance(getContext()).sendInvoiceByEmail(new Customer(name, email), invoice.getId());
    }

    @Subscribe
    public void onInvoiceEmailSent(InvoiceEmailSentEvent event) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }
}
