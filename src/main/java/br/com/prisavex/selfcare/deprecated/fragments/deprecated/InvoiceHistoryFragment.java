package br.com.prisavex.selfcare.deprecated.fragments.deprecated;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.adapters.InvoiceHistoryAdapter;
import br.com.prisavex.selfcare.deprecated.model.Invoice;
import br.com.prisavex.selfcare.model.Subscription;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

/**
 * The other invoices of the selected signature (the "see other invoices" step of the invoice
 * home), listed by InvoiceHistoryAdapter.
 */
public class InvoiceHistoryFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invoice_history, container, false);
        RecyclerView list = view.findViewById(R.id.invoiceHistoryRecyclerView);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        InvoiceHistoryAdapter adapter = new InvoiceHistoryAdapter();
        adapter.setInvoices(getContext(), invoices());
        list.setAdapter(adapter);
        setToolbarTitle(getString(R.string.title_invoice_history));
        return view;
    }

    private List<Invoice> invoices() {
        UserSession session = App.getAppComponent(getContext()).getSessionInteractor().getCurrentProfile();
        Subscription signature = session == null ? null : session.getSelectedSignature();
        return signature == null || signature.getInvoiceList() == null ? new ArrayList<>() : signature.getInvoiceList();
    }
}
