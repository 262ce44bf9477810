/*
 * Holds a section title and the list of optionals under it. ButterKnife fills both fields in the
 * constructor from the inflated view.
 */
package br.com.prisavex.selfcare.ui.view.holder;

import br.com.prisavex.selfcare.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class PayperviewOptionalViewHolder {
    @BindView(R.id.tv_section_title)
    public TextView tvSectionTitle;

    @BindView(R.id.rv_optinals)
    public RecyclerView rvOptinals;

    public PayperviewOptionalViewHolder(View view) {
        ButterKnife.bind(this, view);
    }

}
