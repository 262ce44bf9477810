/*
 * Renders one recharge option as a clickable card. bind chooses the layout by idNOHS. Without it,
 * the card takes the option's own color and shows the first plan's channel count and a formatted
 * price. With it, the card uses a fixed color and shows the name, the raw price and the number of
 * days. Clicks are gated by the owning OptionAdapter's enabled flag, which all of its cards share.
 */
package br.com.prisavex.kmodule.ui.view.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import br.com.prisavex.kmodule.R2;
import br.com.prisavex.kmodule.util.AnimationHelper;
import br.com.prisavex.kmodule.model2.RechargeOption;
import br.com.prisavex.kmodule.model2.RechargePlan;
import br.com.prisavex.kmodule.model2.Typed;
import br.com.prisavex.kmodule.ui.adapter.OptionAdapter;
import br.com.prisavex.kmodule.ui.chat2.ChatListener;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

public class OptionHolder extends BaseChatViewHolder{

    private final ChatListener callback;
    private TextView title;
    private TextView channelsNumber;
    private TextView price;
    private RechargeOption option;
    private CardView card;
    private TextView description;
    private AdapterView.OnItemClickListener itemClickListener;
    private OptionAdapter adapter;
    private final Context context;

    public OptionHolder(View itemView, OptionAdapter adapter, ChatListener callback) {
        super(itemView);
        context = itemView.getContext();
        bindViews(itemView);
        this.callback = callback;
        this.adapter = adapter;
        // A holder created after the adapter was disabled starts with its card already disabled,
        // so new rows match the locked list.
        if(!adapter.isEnabled())
            AnimationHelper.setEnabledRecursive(card, false);
    }

    @Override
    protected void bindViews(View view) {
        title = view.findViewById(R2.ViewIds.title_k_option);
        channelsNumber = view.findViewById(R2.ViewIds.msg_k_option_channels_number);
        price = view.findViewById(R2.ViewIds.msg_k_option_price);
        card = view.findViewById(R2.ViewIds.card_view_k_option);
        description = view.findViewById(R2.ViewIds.msg_k_option_description);
        card.setOnClickListener(view1 -> OptionHolder.this.onCardClick(view1));

    }

    private void onCardClick(View view) {
        // Order: the item listener first, then the chat callback with the bound option, then this
        // card is disabled. Nothing happens while the adapter is disabled.
        if(this.adapter.isEnabled()) {
            notifyItemClick();
            this.callback.onOptionClicked(this.option);
            AnimationHelper.setEnabledRecursive(card, false);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bind(Typed data) {
        this.option = (RechargeOption) data;

        if(this.option.idNOHS == null){
            // sem idNOHS: card na cor da opção, preço do primeiro plano
            RechargePlan plan = option.getPlans().get(0);
            // getColor() must be a string that Color.parseColor accepts, such as "#RRGGBB", or it
            // throws IllegalArgumentException.
            card.setCardBackgroundColor(Color.parseColor(option.getColor()));
            card.requestLayout();
            title.setText(option.getPackageName());
            String s = String.format(context.getString(R2.StringIds.msg_k_option_channels_number), plan.getQuantityChannels());
            channelsNumber.setText(s);
            // Cleared because the other branch fills it, and a rebound holder would otherwise keep
            // that text.
            description.setText("");
            Locale ptBr = new Locale("pt", "BR");
            NumberFormat format = NumberFormat.getCurrencyInstance(ptBr);
            NumberFormat formatAux = NumberFormat.getNumberInstance(ptBr);
            try {
                // The price string is read in Brazilian notation and reformatted as currency, e.g.
                // "49,90" parses to 49.9 and prints as "R$ 49,90". On ParseException the price
                // view keeps its previous text.
                double priceAux = formatAux.parse(plan.getPriceValue()).doubleValue();
                String priceToShow = format.format(priceAux);
                price.setText(priceToShow);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }else{
            // com idNOHS: card vermelho
            title.setText(option.getNome());
            channelsNumber.setText("");
            card.setCardBackgroundColor(ContextCompat.getColor(context, R2.ColorIds.reddish_two));
            price.setText("R$ " + option.getPrice());
            description.setText(option.getQuantityDaysRecharge() + " dias");
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    private void notifyItemClick() {
        // No parent, view or position is passed, so a listener cannot tell which card was clicked.
        if (itemClickListener != null)
            itemClickListener.onItemClick(null, null, 0, 0);
    }

}
