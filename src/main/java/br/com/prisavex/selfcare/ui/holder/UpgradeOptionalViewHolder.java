/*
 * A plain view holder that exposes a title and a price text view, bound by ButterKnife when it is
 * constructed.
 */
package br.com.prisavex.selfcare.ui.holder;

import br.com.prisavex.selfcare.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class UpgradeOptionalViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_title)
    public TextView txtTitle;

    @BindView(R.id.tv_price)
    public TextView txtPrice;

    public UpgradeOptionalViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
