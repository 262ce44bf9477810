/*
 * Shows payment summaries as an expandable list with one group per summary type. The context
 * constructor turns the summaries into ParentItem entries with groupItems and hands them to the
 * expandable adapter base class. Each entry holds the type as its title, the summed total and its
 * summaries. Group rows show the capitalized title and formatted total, and child rows show each
 * summary's capitalized description and total. Groups start expanded, and a tap on a group row
 * does not toggle it.
 */
package br.com.prisavex.selfcare.deprecated.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.PaymentSummary;
import br.com.prisavex.selfcare.deprecated.helper.FormatUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvoiceDetailAdapter extends com.bignerdranch.expandablerecyclerview.adapter.ExpandableRecyclerAdapter<InvoiceDetailAdapter.ParentViewHolder, InvoiceDetailAdapter.ChildViewHolder> {

    private Context context;
    private LayoutInflater inflater;

    public InvoiceDetailAdapter(Context context, List<PaymentSummary> paymentSummary) {
        // groupItems is static and runs before any field is set, because the this(...) call must
        // come first.
        this(groupItems(paymentSummary));

        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Takes an already built parent list and passes it straight to the base adapter.
     */
    public InvoiceDetailAdapter(List parentItemList) {
        super(parentItemList);
    }

    @Override
    public ParentViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup) {
        View view = inflater.inflate(R.layout.view_invoice_detail_parent_item, parentViewGroup, false);
        return new ParentViewHolder(view);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup childViewGroup) {
        View view = inflater.inflate(R.layout.view_invoice_detail_item, childViewGroup, false);
        return new ChildViewHolder(view);
    }

    @Override
    public void onBindParentViewHolder(ParentViewHolder parentViewHolder, int position, com.bignerdranch.expandablerecyclerview.model.ParentListItem parentListItem) {
        // The cast requires the parent list to hold ParentItem objects, as groupItems produces.
        ParentItem parentItem = (ParentItem) parentListItem;

        parentViewHolder.price.setText(FormatUtils.formatCurrencyWithSymbol(parentItem.total));
        // capitalizeFully lowercases all but the first letter of each word; for example, "MONTHLY
        // FEE" becomes "Monthly Fee".
        parentViewHolder.title.setText(org.apache.commons.lang3.text.WordUtils.capitalizeFully(parentItem.title));
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder childViewHolder, int position, Object child) {
        // Children are the PaymentSummary objects in the group's items list.
        PaymentSummary paymentSummary = (PaymentSummary) child;

        childViewHolder.description.setText(org.apache.commons.lang3.text.WordUtils.capitalizeFully(paymentSummary.getDescription()));
        childViewHolder.price.setText(FormatUtils.formatCurrencyWithSymbol(paymentSummary.getTotal()));
    }

    public class ParentViewHolder extends com.bignerdranch.expandablerecyclerview.viewholder.ParentViewHolder {

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.price)
        TextView price;

        public ParentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onExpansionToggled(boolean expanded) {

        }

        @Override
        public boolean shouldItemViewClickToggleExpansion() {
            // Returning false means a tap on the row itself does not collapse or expand the group.
            return false;
        }
    }

    public class ChildViewHolder extends com.bignerdranch.expandablerecyclerview.viewholder.ChildViewHolder {

        @BindView(R.id.description)
        TextView description;

        @BindView(R.id.price)
        TextView price;

        public ChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ParentItem implements com.bignerdranch.expandablerecyclerview.model.ParentListItem {

        public List<PaymentSummary> items;
        public String title;
        /**
         * The sum of the totals of items, computed in groupItems.
         */
        public double total;

        public ParentItem(String title, double total, List<PaymentSummary> items) {
            this.title = title;
            this.total = total;
            this.items = items;
        }

        @Override
        public List<?> getChildItemList() {
            return items;
        }

        @Override
        public boolean isInitiallyExpanded() {
            // Every group starts expanded.
            return true;
        }
    }

    // Groups the summaries by type, one parent item per type holding the summed total
    private static List<ParentItem> groupItems(List<PaymentSummary> list) {
        List<ParentItem> groupList = new ArrayList<>();

        // Because the map is a HashMap, the groups come out in hash order of the type strings
        // rather than input order. Within each group, the summaries keep their input order. A null
        // type is a valid HashMap key and forms a group of its own.
        Map<String, List<PaymentSummary>> map = new HashMap<>();

        for (PaymentSummary paymentSummary : list) {
            List<PaymentSummary> groupedList = map.get(paymentSummary.getType());

            if (groupedList == null) {
                groupedList = new ArrayList<>();
                map.put(paymentSummary.getType(), groupedList);
            }

            groupedList.add(paymentSummary);
        }

        for (Map.Entry<String, List<PaymentSummary>> entry : map.entrySet()) {
            // For example, two summaries of type "Gasto" with totals 10.5 and 4.5 give one
            // ParentItem titled "Gasto" with a total of 15.0.
            double total = 0;

            for (PaymentSummary paymentSummary : entry.getValue()) {
                total += paymentSummary.getTotal();
            }

            groupList.add(new ParentItem(entry.getKey(), total, entry.getValue()));
        }

        return groupList;
    }
}
