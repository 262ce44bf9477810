/*
 * Wraps a single offers RecyclerView, which ButterKnife fills from the inflated view in the
 * constructor.
 */
package br.com.prisavex.selfcare.ui.view.holder;

import br.com.prisavex.selfcare.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class PayperviewOfferViewHolder {
    @BindView(R.id.rcvOffers)
    public RecyclerView rcvOffers;

    public PayperviewOfferViewHolder(View view) {
        ButterKnife.bind(this, view);
    }

}
