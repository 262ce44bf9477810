/*
 * A RelativeLayout that inflates a skeleton of cover and text-line placeholder views and animates
 * them while attached to a window. The constructor inflates the layout and binds the six views
 * through CoverPlaceHolder. Attaching to a window starts an animation on each view, and detaching
 * clears them.
 */
package br.com.prisavex.selfcare.features.skyPlay.explore.detail.tab.placeholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.util.UiUtils;

import butterknife.BindViews;
import butterknife.ButterKnife;

import java.util.List;

public class ExploreDetailTabPlaceholderComponent extends RelativeLayout {

    /**
     * Binds through ButterKnife against the container passed in, which must already hold the
     * inflated placeholder views.
     */
    protected class CoverPlaceHolder {
        @BindViews({R.id.iv_cover_placeholder, R.id.iv_first_line_placeholder, R.id.iv_second_line_placeholder,
                R.id.iv_tirth_line_placeholder, R.id.iv_fourth_line_placeholder, R.id.iv_fifth_line_placeholder})
        List<View> placeholders;
        public CoverPlaceHolder(View container) {
            ButterKnife.bind(this, container);
        }
    }

    private CoverPlaceHolder placeHolder;

    public ExploreDetailTabPlaceholderComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPlaceholders();
    }

    private void initPlaceholders() {
        // Inflation has to come before creating CoverPlaceHolder, because binding looks the
        // placeholder ids up inside this layout.
        inflate(getContext(), R.layout.view_explore_detail_tab_placeholder_item, this);
        placeHolder = new CoverPlaceHolder(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimations();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Animations are cleared before the superclass detach runs, so no placeholder is still
        // animating once the layout leaves the window.
        stopAnimations();
        super.onDetachedFromWindow();
    }

    private void startAnimations() {
        // The list is filled in initPlaceholders during construction, so it is already set by the
        // time the view can be attached.
        for (View placeholder : placeHolder.placeholders) {
            UiUtils.startSemiFade(getContext(), placeholder, 0);
        }
    }

    private void stopAnimations() {
        for (View placeholder : placeHolder.placeholders) {
            placeholder.clearAnimation();
        }
    }

}
