package br.com.prisavex.selfcare.ui.view.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Wraps only the offers list; the public field is set and cleared by the binding class.
 */
public class PayperviewOfferViewHolder {
    @BindView
    public RecyclerView rcvOffers;

    public PayperviewOfferViewHolder(View view) {
        ButterKnife.bind(this, view);
    }

}
