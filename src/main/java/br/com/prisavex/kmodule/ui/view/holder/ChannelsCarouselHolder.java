/*
 * Shows a horizontal list of recharge options inside one chat row. The holder creates its own
 * OptionAdapter, feeds it the options carried by the bound message, and registers itself as that
 * adapter's item-click listener so that a selection locks the whole list.
 */
package br.com.prisavex.kmodule.ui.view.holder;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.kmodule.R2;
import br.com.prisavex.kmodule.util.AnimationHelper;
import br.com.prisavex.kmodule.model2.RechargeOptionsListMessage;
import br.com.prisavex.kmodule.model2.Typed;
import br.com.prisavex.kmodule.ui.adapter.OptionAdapter;
import br.com.prisavex.kmodule.ui.chat2.ChatListener;

public class ChannelsCarouselHolder extends BaseChatViewHolder implements AdapterView.OnItemClickListener {

    private final OptionAdapter adapter;
    private RecyclerView carousel;

    public ChannelsCarouselHolder(View itemView, ChatListener callback) {
        super(itemView);
        adapter = new OptionAdapter(callback);

        LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        this.carousel.setAdapter(adapter);
        this.adapter.setOnItemClickListener(this);
        this.carousel.setLayoutManager(layoutManager);
    }

    @Override
    public void bind(Typed data) {
        // Data must be a RechargeOptionsListMessage; any other Typed value throws
        // ClassCastException here.
        RechargeOptionsListMessage rechargeOptionsListMessage = (RechargeOptionsListMessage) data;
        adapter.setItems(rechargeOptionsListMessage.getRechargeOptions());
    }

    @Override
    protected void bindViews(View view) {
        carousel = view.findViewById(R2.ViewIds.list_k_options_carousel);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Turning off the adapter's shared enabled flag makes every option card ignore later
        // clicks, and the recursive call disables the views already on screen. The click arguments
        // are not used.
        adapter.setEnabled(false);
        AnimationHelper.setEnabledRecursive(carousel, false);
    }

}
