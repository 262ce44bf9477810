/*
 * Exposes a banner's title, description and image views as public fields, which ButterKnife.bind
 * fills from the view given to the constructor so callers can set text and images directly.
 */
package br.com.prisavex.selfcare.ui.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.prisavex.selfcare.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class PageBannerViewHolder {

    @BindView(R.id.tv_banner_title)
    public TextView tvTitle;

    @BindView(R.id.tv_banner_description)
    public TextView tvDescription;

    @BindView(R.id.iv_banner)
    public ImageView ivBackground;

    public PageBannerViewHolder(View v) {
        ButterKnife.bind(this, v);
    }

}
