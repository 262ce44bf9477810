/*
 * Shows an order summary card in the chat. bind copies the order's CPF, address, name, channels,
 * description and price into text views and colors the grid behind them. The CPF goes through
 * CpfFormatter; the other fields are set directly.
 */
package br.com.prisavex.kmodule.ui.view.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import br.com.prisavex.kmodule.R2;
import br.com.prisavex.kmodule.format.CpfFormatter;
import br.com.prisavex.kmodule.model2.OrderMessage;
import br.com.prisavex.kmodule.model2.Typed;

public class RechargeHolder extends BaseChatViewHolder{

    private final Context context;
    private GridLayout grid;
    private TextView cpfText;
    private TextView addressText;
    private TextView nameText;
    private TextView channelsText;
    private TextView descriptionText;
    private TextView priceText;

    public RechargeHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
    }

    @Override
    public void bind(Typed data) {
        // Data must be an OrderMessage, otherwise the cast throws ClassCastException.
        OrderMessage order = (OrderMessage) data;
        cpfText.setText(CpfFormatter.formatCpf(order.getCpf()));
        addressText.setText(order.getAddress());
        nameText.setText(order.getName());
        channelsText.setText(order.getChannels());
        descriptionText.setText(order.getDescription());
        priceText.setText(order.getPrice());
        // A non-null color string must be one that Color.parseColor accepts, such as "#RRGGBB", or
        // it throws IllegalArgumentException. A null color falls back to the reddish_two resource
        // color. Both branches request a layout pass after setting the background.
        if(order.getColor() != null){
            grid.setBackgroundColor(Color.parseColor(order.getColor()));
            grid.requestLayout();
        }else{
            grid.setBackgroundColor(ContextCompat.getColor(context, R2.ColorIds.reddish_two));
            grid.requestLayout();
        }
    }

    @Override
    protected void bindViews(View view) {
        grid = view.findViewById(R2.ViewIds.grid_recharge);
        cpfText = view.findViewById(R2.ViewIds.text_recharge_cpf);
        addressText = view.findViewById(R2.ViewIds.text_recharge_address);
        nameText = view.findViewById(R2.ViewIds.text_recharge_name);
        channelsText = view.findViewById(R2.ViewIds.text_recharge_channels);
        descriptionText = view.findViewById(R2.ViewIds.text_recharge_description);
        priceText = view.findViewById(R2.ViewIds.text_recharge_price);
    }

}
