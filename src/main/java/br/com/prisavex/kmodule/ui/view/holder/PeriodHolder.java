/*
 * Renders one subscription period as a tappable row in a period carousel. bind shows the plan
 * description and a payment label, which gains an installment line when installments exist. While
 * the owning PeriodAdapter is enabled, a click notifies the item listener with this row's position
 * and then passes the plan to the chat callback.
 */
package br.com.prisavex.kmodule.ui.view.holder;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import br.com.prisavex.kmodule.R2;
import br.com.prisavex.kmodule.util.AnimationHelper;
import br.com.prisavex.kmodule.model2.RechargePlan;
import br.com.prisavex.kmodule.model2.Typed;
import br.com.prisavex.kmodule.ui.adapter.PeriodAdapter;
import br.com.prisavex.kmodule.ui.chat2.ChatListener;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

public class PeriodHolder extends BaseChatViewHolder {

    private final ChatListener callback;
    private RelativeLayout container;
    private TextView name;
    private TextView value;
    private RechargePlan period;
    private AdapterView.OnItemClickListener itemClickListener;
    private PeriodAdapter adapter;
    private int highlightColor;

    public PeriodHolder(View itemView, PeriodAdapter adapter, ChatListener callback) {
        super(itemView);
        this.callback = callback;
        this.adapter = adapter;

        // A holder created after the adapter was disabled is painted with highlightColor and
        // disabled, matching rows locked by an earlier selection.
        if(!this.adapter.isEnabled()){
            container.setBackgroundColor(highlightColor);
            AnimationHelper.setEnabledRecursive(container, false);
        }
    }

    @Override
    public void bind(Typed data) {
        this.period = (RechargePlan) data;
        name.setText(period.getPlanDescription());
        Locale ptBr = new Locale("pt", "BR");
        NumberFormat format = NumberFormat.getCurrencyInstance(ptBr);
        NumberFormat formatAux = NumberFormat.getNumberInstance(ptBr);
        String paymentLabel = "";
        // Example: installments "3" and "16,63" with price "49,90" give "3 X 16,63 OU", a newline,
        // then "R$ 49,90". A null or empty count leaves only the price.
        if(period.getQuantityParceling() != null && !period.getQuantityParceling().isEmpty())
            paymentLabel = period.getQuantityParceling() + " X " + period.getPriceParceling() + " OU\n";
        try {
            // On ParseException the stack trace is printed and the value view is left unchanged,
            // installment line included.
            double priceAux = formatAux.parse(period.getPriceValue()).doubleValue();
            String priceToShow = format.format(priceAux);
            paymentLabel = paymentLabel + priceToShow;
            value.setText(paymentLabel);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void bindViews(View view) {
        container = view.findViewById(R2.ViewIds.item_k_period);
        name = view.findViewById(R2.ViewIds.text_k_period_name);
        value = view.findViewById(R2.ViewIds.text_k_period_value);
        highlightColor = ContextCompat.getColor(view.getContext(), R2.ColorIds.white);
        container.setOnClickListener(view1 -> PeriodHolder.this.onPeriodClick(view1));
    }

    private void onPeriodClick(View view) {
        // Unlike the option card, this row does not disable itself here; only the adapter flag is
        // checked.
        if(this.adapter.isEnabled()) {
            notifyItemClick(this);
            this.callback.onSectionClicked(this.period);
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    private void notifyItemClick(PeriodHolder holder) {
        if (itemClickListener != null)
            itemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
    }

}
