/*
 * Supplies one InvoiceDetailFragment page per invoice to a ViewPager and passes the shared payment
 * eligibility and period string to each one. Fragments are built on demand in getItem.
 * FragmentStatePagerAdapter may destroy and rebuild off-screen pages, and each rebuild works out
 * the selected and last flags again from the list.
 */
package br.com.prisavex.selfcare.deprecated.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import br.com.prisavex.selfcare.model.PaymentEligibility;
import br.com.prisavex.selfcare.deprecated.model.Invoice;
import br.com.prisavex.selfcare.ui.fragment.InvoiceDetailFragment;

import java.util.List;

public class InvoiceDetailPagerAdapter extends FragmentStatePagerAdapter {

    private List<Invoice> invoices;
    private PaymentEligibility account;
    private Invoice selectedInvoice;
    private final String period;

    public InvoiceDetailPagerAdapter(List<Invoice> invoices, PaymentEligibility account, FragmentManager manager,
                                     Invoice selectedInvoice, String period) {
        super(manager);
        this.invoices = invoices;
        this.account = account;
        this.selectedInvoice = selectedInvoice;
        this.period = period;
    }

    @Override
    public Fragment getItem(int position) {
        Invoice invoice = invoices.get(position);
        // Marks the page whose invoice equals selectedInvoice, with equality decided by
        // Invoice.equals.
        boolean selected = invoice.equals(selectedInvoice);
        // E.g. with 3 invoices only position 2 is last, and with a single invoice position 0 is
        // last.
        boolean isLast = position == getCount() - 1;
        return InvoiceDetailFragment.newInstance(invoice, account, selected, isLast, period);
    }

    @Override
    public int getCount() {
        return invoices.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // The base class returns POSITION_UNCHANGED, so notifyDataSetChanged does not rebuild
        // pages that already exist.
        return super.getItemPosition(object);
    }

}
