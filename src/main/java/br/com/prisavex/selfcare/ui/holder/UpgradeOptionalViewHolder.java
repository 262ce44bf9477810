package br.com.prisavex.selfcare.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class UpgradeOptionalViewHolder extends RecyclerView.ViewHolder {

    @BindView
    public TextView txtTitle;

    @BindView
    public TextView txtPrice;

    /**
     * Binding happens once here; this holder has no bind method, so callers set txtTitle and
     * txtPrice themselves.
     */
    public UpgradeOptionalViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
