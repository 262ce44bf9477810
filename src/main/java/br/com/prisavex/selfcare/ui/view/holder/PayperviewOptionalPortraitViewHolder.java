package br.com.prisavex.selfcare.ui.view.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Portrait row holder; llLandscapeHeader here is bound to the portrait header container id.
 */
public class PayperviewOptionalPortraitViewHolder {
    @BindView
    public RecyclerView rvPortrait;

    @BindView
    public TextView tvTitle;

    @BindView
    public TextView tvSubTitle;

    @BindView
    public LinearLayout llLandscapeHeader;

    public PayperviewOptionalPortraitViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
