package br.com.prisavex.selfcare.ui.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Section title plus optionals list; the field name rvOptinals matches the layout id rv_optinals.
 */
public class PayperviewOptionalViewHolder {
    @BindView
    public TextView tvSectionTitle;

    @BindView
    public RecyclerView rvOptinals;

    public PayperviewOptionalViewHolder(View view) {
        ButterKnife.bind(this, view);
    }

}
