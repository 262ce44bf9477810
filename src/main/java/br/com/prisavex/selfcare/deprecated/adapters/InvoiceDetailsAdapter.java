/*
 * Builds a flat list of invoice rows from payment summaries and shows it in a RecyclerView, with
 * header rows of type 0 and item rows of type 1. The constructor makes a debit header holding the
 * "Gasto" summaries as children, a discount header holding the "Desconto" summaries, and a total
 * header; all three start with no item rows shown. Tapping a header that has children moves them
 * between its children list and the rows directly after it. The rows list and each header's
 * children field therefore hold the expand state together and must be changed in step.
 */
package br.com.prisavex.selfcare.deprecated.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.PaymentSummary;
import br.com.prisavex.selfcare.deprecated.helper.FormatUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class InvoiceDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the list on screen. getItemCount, getItemViewType and onBindViewHolder all read it
     * by position, and header taps insert rows into it and remove rows from it.
     */
    private List<InvoiceRow> rows = new ArrayList<>();

    public InvoiceDetailsAdapter(Context context, List<PaymentSummary> paymentSummaries) {
        // The header value starts at zero and is replaced after the loop with the summed debit
        // total.
        InvoiceRow debitoRow = new InvoiceRow(0, context.getString(R.string.title_debit), FormatUtils.formatCurrency(0d));
        debitoRow.children = new ArrayList<>();

        double totalDebito = 0d;
        for (PaymentSummary paymentSummary : paymentSummaries) {
            // Only summaries whose type equals "Gasto" exactly are used. Calling equals on the
            // literal also copes with a null type.
            if ("Gasto".equals(paymentSummary.getType())) {
                debitoRow.children.add(new InvoiceRow(1, paymentSummary.getDescription(), FormatUtils.formatCurrency(paymentSummary.getTotal())));
                totalDebito += paymentSummary.getTotal();
            }
        }
        debitoRow.value = FormatUtils.formatCurrency(totalDebito);
        rows.add(debitoRow);

        // The value first formatted from totalDebito is replaced after the loop by the discount
        // total.
        InvoiceRow descontoRow = new InvoiceRow(0, context.getString(R.string.title_discount), FormatUtils.formatCurrency(totalDebito));
        descontoRow.children = new ArrayList<>();

        double totalDesconto = 0d;
        for (PaymentSummary paymentSummary : paymentSummaries) {
            if ("Desconto".equals(paymentSummary.getType())) {
                descontoRow.children.add(new InvoiceRow(1, paymentSummary.getDescription(), FormatUtils.formatCurrency(paymentSummary.getTotal())));
                totalDesconto += paymentSummary.getTotal();
            }
        }
        descontoRow.value = FormatUtils.formatCurrency(totalDesconto);
        rows.add(descontoRow);

        // The total is the plain sum of the two totals; for example, debits of 100.0 and discounts
        // of -20.0 show 80.0.
        InvoiceRow totalRow = new InvoiceRow(0, context.getString(R.string.title_payment_total), FormatUtils.formatCurrency(totalDebito + totalDesconto));
        // With null children and no item rows after it, this header counts as having nothing to
        // expand, so it gets neither an arrow nor a tap handler.
        totalRow.children = null;
        rows.add(totalRow);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewtype) {
        // Type 0 inflates a header cell and type 1 a content cell, and both use the system
        // inflater from the parent's context.
        switch (viewtype) {
            case 0:
                LayoutInflater serviceLayoutInflater = (LayoutInflater) viewGroup.getContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View servicesView = serviceLayoutInflater.inflate(R.layout.cell_invoice_detail_header_credito,
                        viewGroup, false);
                return new HeaderViewHolder(servicesView);
            case 1:
                LayoutInflater accountServiceLayoutInflater = (LayoutInflater) viewGroup.getContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View accountView = accountServiceLayoutInflater.inflate(R.layout.cell_invoice_detail_content,
                        viewGroup, false);
                return new ContentViewHolder(accountView);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position).type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        InvoiceRow row = rows.get(position);

        if (viewHolder instanceof HeaderViewHolder) {
            final HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
            headerViewHolder.tvTitleDetailServiceCredito.setText(row.title);
            headerViewHolder.tvTotalCredit.setText(row.value);
            // The holder stores the row so the tap handler can find the header's current index
            // with indexOf, since positions shift as other headers expand or collapse.
            headerViewHolder.row = row;

            // An expanded header has null children and is directly followed by its items.
            boolean expanded = row.children == null && position + 1 < rows.size() && rows.get(position + 1).type == 1;
            // Only a header that is expanded or still holds at least one child gets the arrow and a
            // toggle handler.
            if (expanded || (row.children != null && row.children.size() > 0)) {
                headerViewHolder.arrowImageViewCredito.setVisibility(View.VISIBLE);
                // The collapse drawable marks an expanded header, and expand_more marks a header
                // that can be expanded.
                headerViewHolder.arrowImageViewCredito.setImageResource(expanded ? R.drawable.collapse : R.drawable.expand_more);

                // A null children list means the rows are currently shown in the list (expanded)
                headerViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    // The listener is replaced on every bind, so a recycled holder never keeps the
                    // handler of an earlier row.
                    @Override
                    public void onClick(View v) {
                        if (row.children == null) {
                            row.children = new ArrayList<>();

                            int removedCount = 0;
                            // indexOf compares by identity here, since InvoiceRow does not
                            // override equals, so the right header is found even when two rows
                            // share a title.
                            int headerIndex = rows.indexOf(headerViewHolder.row);
                            int index = headerIndex + 1;
                            // Collapsing removes every consecutive type 1 row after the header,
                            // stopping at the next header or the end of the list. For example,
                            // with the debit header at 0 and three items at 1 to 3, the items move
                            // back into children and positions 1 to 3 are reported removed.
                            while (rows.size() > index && rows.get(index).type == 1) {
                                row.children.add(rows.remove(index));
                                removedCount++;
                            }

                            // The notification follows the removal, so RecyclerView sees the same
                            // count that getItemCount now returns.
                            notifyItemRangeRemoved(index, removedCount);

                            headerViewHolder.arrowImageViewCredito.setImageResource(R.drawable.expand_more);
                        } else {
                            int headerIndex = rows.indexOf(headerViewHolder.row);
                            int index = headerIndex + 1;
                            // Expanding puts the children back in their stored order right after
                            // the header. For example, a header at index 2 with two children
                            // inserts them at 3 and 4, index ends at 5, and the reported count is
                            // 5 - 2 - 1 = 2.
                            for (InvoiceRow invoiceRow : row.children) {
                                rows.add(index++, invoiceRow);
                            }
                            notifyItemRangeInserted(headerIndex + 1, index - headerIndex - 1);

                            headerViewHolder.arrowImageViewCredito.setImageResource(R.drawable.collapse);

                            // A null children list marks the header as expanded, which the bind
                            // test uses to choose the collapse arrow.
                            row.children = null;
                        }
                    }
                });
            } else {
                // INVISIBLE keeps the arrow's space in the layout, and the null listener removes
                // any handler left by a previously bound row.
                headerViewHolder.arrowImageViewCredito.setVisibility(View.INVISIBLE);
                headerViewHolder.rootView.setOnClickListener(null);
            }

        } else if (viewHolder instanceof ContentViewHolder) {
            ContentViewHolder contentViewHolder = (ContentViewHolder) viewHolder;
            contentViewHolder.tvInvoiceDetailDescription.setText(row.title);
            contentViewHolder.tvInvoiceDetailValue.setText(row.value);
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitleDetailServiceCredito)
        TextView tvTitleDetailServiceCredito;

        @BindView(R.id.tv_total_credit)
        TextView tvTotalCredit;

        @BindView(R.id.arrowImageViewCredito)
        ImageView arrowImageViewCredito;

        /**
         * The whole cell, used as the tap target for expanding and collapsing.
         */
        View rootView;

        /**
         * Reset on every bind and read by the tap handler to find the header in rows.
         */
        InvoiceRow row;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    static class ContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_invoice_detail_description)
        TextView tvInvoiceDetailDescription;

        @BindView(R.id.tv_invoice_detail_value)
        TextView tvInvoiceDetailValue;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * One list row, with type 0 for a header and 1 for an item; value holds text already formatted
     * as currency. Only headers use children: it holds a list, possibly empty, while the header is
     * collapsed, and it is null while the header is expanded or for the total row.
     */
    static class InvoiceRow {
        public int type;
        public String title;
        public String value;
        public List<InvoiceRow> children;

        public InvoiceRow() {
        }

        public InvoiceRow(int type, String title, String value) {
            this.type = type;
            this.title = title;
            this.value = value;
        }
    }
}
