/*
 * Holds the highlight ViewPager and its CirclePageIndicator as public fields that ButterKnife.bind
 * fills from the given view, so callers can reach both directly.
 */
package br.com.prisavex.selfcare.ui.view.holder;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import br.com.prisavex.selfcare.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.viewpagerindicator.CirclePageIndicator;

public class PageHighLightCarrouselViewHolder {
    @BindView(R.id.vp_highlight)
    public ViewPager vpHighlight;
    @BindView(R.id.cincle_page_indicator)
    public CirclePageIndicator indicator;


    public PageHighLightCarrouselViewHolder(View v) {
        ButterKnife.bind(this, v);
    }


}
