/*
 * Holds the title, subtitle, background image and see-more button of a highlight layout. The
 * constructor passes the inflated view to ButterKnife, which fills each annotated field from the
 * view with the matching ID.
 */
package br.com.prisavex.selfcare.ui.view.holder;

import br.com.prisavex.selfcare.R;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class PageHighLightViewHolder {

    @BindView(R.id.tv_ppv_title)
    public TextView tvTitle;

    @BindView(R.id.tv_ppv_title_subtitle)
    public TextView tvSubTitle;

    @BindView(R.id.iv_payperview_highlited)
    public ImageView ivBackground;

    @BindView(R.id.bt_highlight_see_more)
    public Button btSeeMore;

    public PageHighLightViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
