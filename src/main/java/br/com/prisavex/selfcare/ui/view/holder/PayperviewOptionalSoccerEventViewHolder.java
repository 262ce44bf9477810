package br.com.prisavex.selfcare.ui.view.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Soccer event row holder; its header field uses the same portrait header container id as the
 * portrait holder.
 */
public class PayperviewOptionalSoccerEventViewHolder {
    @BindView
    public TextView tvTitle;
    @BindView
    public TextView tvSubTitle;
    @BindView
    public RecyclerView rvSoccerEvent;
    @BindView
    public LinearLayout llLandscapeHeader;

    public PayperviewOptionalSoccerEventViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
