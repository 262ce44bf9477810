package br.com.prisavex.selfcare.ui.view.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Fields stay public because PageHighLightViewHolder_ViewBinding assigns them directly; they are
 * null again after unbind.
 */
public class PageHighLightViewHolder {

    @BindView
    public TextView tvTitle;

    @BindView
    public TextView tvSubTitle;

    @BindView
    public ImageView ivBackground;

    @BindView
    public Button btSeeMore;

    public PageHighLightViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
