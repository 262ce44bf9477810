/*
 * Holds a portrait movie list, its title and subtitle, and a header container. The constructor
 * hands the inflated view to ButterKnife so these four fields are filled from their IDs.
 */
package br.com.prisavex.selfcare.ui.view.holder;

import br.com.prisavex.selfcare.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class PayperviewOptionalPortraitViewHolder {
    @BindView(R.id.rv_portrait_movies)
    public RecyclerView rvPortrait;

    @BindView(R.id.tv_portrait_title)
    public TextView tvTitle;

    @BindView(R.id.tv_portrait_subtitle)
    public TextView tvSubTitle;

    /**
     * The field is bound from the portrait header container ID, not a landscape one.
     */
    @BindView(R.id.ll_portrait_header_container)
    public LinearLayout llLandscapeHeader;

    public PayperviewOptionalPortraitViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
