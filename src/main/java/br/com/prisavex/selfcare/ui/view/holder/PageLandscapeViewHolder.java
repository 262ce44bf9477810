package br.com.prisavex.selfcare.ui.view.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Header views and the channel list; public so the same-package binding class can set and clear
 * them directly.
 */
public class PageLandscapeViewHolder {
    @BindView
    public RecyclerView rvLandscape;

    @BindView
    public TextView tvTitle;

    @BindView
    public TextView tvSubTitle;

    @BindView
    public LinearLayout llLandscapeHeader;

    public PageLandscapeViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
