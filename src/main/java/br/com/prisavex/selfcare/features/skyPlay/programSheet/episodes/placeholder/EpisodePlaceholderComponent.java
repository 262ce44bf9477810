/*
 * A RelativeLayout that shows an episode cover placeholder with three animated placeholder views.
 * The constructor inflates the placeholder layout into itself and binds the three views through
 * CoverPlaceHolder. Attaching to a window starts a semi-fade animation on each view, and detaching
 * clears those animations.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.episodes.placeholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.util.UiUtils;

import butterknife.BindViews;
import butterknife.ButterKnife;

import java.util.List;

public class EpisodePlaceholderComponent extends RelativeLayout {

    private CoverPlaceHolder coverPlaceHolder;

    /**
     * Only the constructor that takes an AttributeSet exists, so the view is built from XML
     * layouts or with an explicit attribute set.
     */
    public EpisodePlaceholderComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(@Nullable AttributeSet attrs) {
        // Inflation must come before binding, since CoverPlaceHolder looks up the placeholder
        // views among the children added here.
        inflate(getContext(), R.layout.view_sky_play_media_detail_cover_landscape_placeholder, this);
        coverPlaceHolder = new CoverPlaceHolder(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startPlaceholderAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Animations are cleared before super, so the views stop animating as the view leaves the
        // window.
        stopPlaceholderAnimation();
        super.onDetachedFromWindow();
    }

    private void startPlaceholderAnimation(){
        for (View placeholder : coverPlaceHolder.placeholders) {
            UiUtils.startSemiFade(getContext(), placeholder, 0);
        }
    }

    private void stopPlaceholderAnimation(){
        for (View placeholder : coverPlaceHolder.placeholders) {
            placeholder.clearAnimation();
        }
    }

    protected class CoverPlaceHolder {


        @BindViews ({R.id.iv_cover_placeholder, R.id.iv_first_line_placeholder, R.id.iv_second_line_placeholder})
        List<View> placeholders;

        public CoverPlaceHolder(View V) {
            ButterKnife.bind(this, V);
        }
    }


}
