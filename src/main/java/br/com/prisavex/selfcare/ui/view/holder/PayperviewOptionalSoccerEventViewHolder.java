/*
 * Holds a title, subtitle, soccer event list and header container. ButterKnife fills them in the
 * constructor from the inflated view by ID.
 */
package br.com.prisavex.selfcare.ui.view.holder;

import br.com.prisavex.selfcare.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class PayperviewOptionalSoccerEventViewHolder {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_subtitle)
    public TextView tvSubTitle;
    @BindView(R.id.rv_soccer_event)
    public RecyclerView rvSoccerEvent;
    /**
     * Uses the same header container ID as the portrait holder, stored under the same field name.
     */
    @BindView(R.id.ll_portrait_header_container)
    public LinearLayout llLandscapeHeader;

    public PayperviewOptionalSoccerEventViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
