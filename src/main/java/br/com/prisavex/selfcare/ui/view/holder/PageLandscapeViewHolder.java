/*
 * Holds a horizontal channel list, its title and subtitle, and the header container of a landscape
 * section. Passing the inflated view to ButterKnife in the constructor fills all four fields from
 * their IDs.
 */
package br.com.prisavex.selfcare.ui.view.holder;

import br.com.prisavex.selfcare.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class PageLandscapeViewHolder {
    @BindView(R.id.rv_landscape_channels)
    public RecyclerView rvLandscape;

    @BindView(R.id.tv_landscape_title)
    public TextView tvTitle;

    @BindView(R.id.tv_landscape_subtitle)
    public TextView tvSubTitle;

    @BindView(R.id.ll_landscape_header_container)
    public LinearLayout llLandscapeHeader;

    public PageLandscapeViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
