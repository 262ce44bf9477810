/*
 * Shows the payment choices for a season offer as rows, each with a radio button and a price
 * label. Each row view carries its PriceInstallment as a tag, and one click listener shared by all
 * rows reads that tag to learn which row was tapped. The adapter keeps the chosen installment only
 * to check the matching radio button when rows are bound.
 */
package br.com.prisavex.selfcare.features.seasonOptional.subscribe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.helper.FormatUtils;
import br.com.prisavex.selfcare.features.seasonOptional.c.PriceInstallment;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class SeasonPaymentMethodAdapter extends RecyclerView.Adapter<SeasonPaymentMethodAdapter.VH> {

    private final List<PriceInstallment> installments;
    private final Context context;

    public SeasonPaymentMethodAdapter(List<PriceInstallment> installments, Context context) {
        this.installments = installments;
        this.context = context;
    }

    /**
     * Each holder reads this once in its constructor, so it must be set before rows are created;
     * holders made earlier keep the value they saw.
     */
    private View.OnClickListener onItemClickListener;
    private PriceInstallment selectedInstallment;

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public VH inflateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.installment_cell, parent, false);
        return new VH(itemView);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        fillInstallmentCell(holder, position);
    }

    public void fillInstallmentCell(VH holder, int position) {
        PriceInstallment installment = installments.get(position);

        holder.itemView.setTag(installment);

        String stringToShow;
        // A count above one uses the installment format: for a count of 3, that is "3" and the
        // formatted price. A count of 1 or less shows the in-cash string with the price only.
        if (installment.getInstallment() > 1) {
            stringToShow = context.getString(R.string.installmentprice, String.valueOf(installment.getInstallment()), FormatUtils.formatCurrency(installment.getPrice()));
        } else {
            stringToShow = context.getString(R.string.installmentprice_in_cash, FormatUtils.formatCurrency(installment.getPrice()));
        }

        holder.txtInstallment.setText(stringToShow);

        // Compared with equals, so only the row equal to the selected installment is checked; with
        // nothing selected, every row is unchecked.
        holder.checkInstallment.setChecked(installment.equals(selectedInstallment));
    }

    /**
     * Rows are not redrawn here; the caller must notify the adapter afterwards.
     */
    public void setSelectedInstallment(PriceInstallment installment) {
        this.selectedInstallment = installment;
    }

    @Override
    public int getItemCount() {
        return installments.size();
    }

    public void setOnItemClickListener(View.OnClickListener onClickListener) {
        this.onItemClickListener = onClickListener;
    }

    /**
     * Not static, so its constructor can read the adapter's listener field.
     */
    public class VH extends RecyclerView.ViewHolder {

        @BindView(R.id.check_installment)
        AppCompatRadioButton checkInstallment;
        @BindView(R.id.txt_installment)
        TextView txtInstallment;

        public VH(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(onItemClickListener);
        }
    }
}
