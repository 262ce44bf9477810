/*
 * Lists invoices in a RecyclerView with the month name, due date, total and a status-coloured
 * amount. Context and data both arrive through setInvoices, which replaces them and refreshes the
 * whole list. Each holder saves the value view's layout colour when it is created, so binding can
 * restore that colour for statuses it does not recognise. Taps go from the holder to the adapter,
 * which reports the item's position.
 */
package br.com.prisavex.selfcare.deprecated.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.model.Invoice;
import br.com.prisavex.selfcare.deprecated.helper.FormatUtils;

import java.util.List;

public class InvoiceHistoryAdapter extends RecyclerView.Adapter {

    Context context;

    List<Invoice> invoices;

    AdapterView.OnItemClickListener onItemClickListener;

    /**
     * Must run before the RecyclerView asks for a count or a bind, since getItemCount and
     * bindInvoice read these fields directly; notifyDataSetChanged then rebinds every visible row.
     */
    public void setInvoices(Context context, List<Invoice> invoices) {
        this.context = context;
        this.invoices = invoices;
        notifyDataSetChanged();
    }

    public InvoiceViewHolder2 createInvoiceViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with a null root, so layout_* attributes on the cell's root are dropped and
        // RecyclerView supplies default params.
        View cellView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_invoice_history, null);
        return new InvoiceViewHolder2(cellView, this);
    }

    public void bindInvoice(InvoiceViewHolder2 holder, int position) {
        Invoice invoice = invoices.get(position);
        holder.monthView.setText(invoice.getMonthName());
        // The pattern gives a two-digit day and month and a four-digit year, separated by slashes.
        holder.dateView.setText(DateFormat.format("dd/MM/yyyy", invoice.getDueDate()));
        // Adds the currency prefix and a space in front of the formatted total.
        holder.valueView.setText("R$ " + FormatUtils.formatCurrencyNoSymbol(invoice.getTotal()));

        String status = invoice.getStatus();
      // Status must not be null, because a switch on a null String throws NullPointerException.
      // Matching is exact, including case and accents. Any other status gets the layout's own colour.
      switch (status) {
        case "Paga":
          holder.valueView.setTextColor(context.getResources().getColor(R.color.sky_green));
          break;
        case "Em aberto":
          holder.valueView.setTextColor(context.getResources().getColor(R.color.sky_orange));
          break;
        case "\u00c0 Vencer":
          holder.valueView.setTextColor(context.getResources().getColor(R.color.sky_blue));
          break;
        default:
          // Holders are recycled, so without this reset a row would keep the status colour of
          // whatever invoice was bound to it before.
          holder.valueView.setTextColor(holder.defaultValueColors);
          break;
      }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        bindInvoice((InvoiceViewHolder2) h, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = createInvoiceViewHolder(parent, viewType);
        return holder;
    }

    @Override
    public int getItemCount() {
        // Throws if setInvoices has not yet supplied a list.
        return invoices.size();
    }

    public Invoice getInvoice(int position) {
        return invoices.get(position);
    }

    public class InvoiceViewHolder2 extends RecyclerView.ViewHolder {
        protected TextView dateView;
        protected TextView monthView;
        protected TextView valueView;
        private ColorStateList defaultValueColors;

        public InvoiceViewHolder2(View cellView, final InvoiceHistoryAdapter adapter) {
            super(cellView);
            monthView = (TextView) cellView.findViewById(R.id.invoiceMonthTextView);
            dateView = (TextView) cellView.findViewById(R.id.invoiceDateTextView);
            valueView = (TextView) cellView.findViewById(R.id.invoiceValueTextView);
            // Read before any bind changes the colour, so this holds the layout's own colours.
            defaultValueColors = valueView.getTextColors();
            cellView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    adapter.notifyItemClick(InvoiceViewHolder2.this);
                }


            });
        }

    }

    private void notifyItemClick(InvoiceViewHolder2 viewHolder) {
        AdapterView.OnItemClickListener listener = onItemClickListener;
        if (listener != null) {
            // Parent is null since no AdapterView exists; stable ids are not enabled, so the id is
            // RecyclerView.NO_ID.
            listener.onItemClick(null, viewHolder.itemView, viewHolder.getAdapterPosition(), viewHolder.getItemId());
        }
    }

}
