/*
 * Holds the banner RecyclerView and title TextView that ButterKnife.bind finds in the view passed
 * to the constructor, so callers can fill them directly through the public fields.
 */
package br.com.prisavex.selfcare.ui.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class PageBannerCarrouselViewHolder {
    @BindView(R.id.rv_banner)
    public RecyclerView rvBanner;
    @BindView(R.id.tv_title)
    public TextView title;


    public PageBannerCarrouselViewHolder(View v) {
        ButterKnife.bind(this, v);
    }


}
