/*
 * Shows a loading placeholder of four covers whose image and text-line slots pulse with a
 * semi-fade animation. The layout is inflated in the constructor, and the four cover containers
 * are collected once. Animations start right away and again on each attach, and every detach
 * clears them. Each cover's slots are found by binding a CoverPlaceHolder to that cover's
 * container.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.portrait.placeholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.util.UiUtils;

import butterknife.BindViews;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class PortraitCarouselPlaceholderComponent extends RelativeLayout {


    /**
     * Filled in init and read by startAnimations; stopAnimations looks the covers up again instead
     * of using this list.
     */
    private List<View> coverViews;

    public PortraitCarouselPlaceholderComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        inflate(getContext(), R.layout.view_portrait_placeholder, this);
        coverViews = findCoverViews();
        // Starts the pulse as soon as the layout exists; onAttachedToWindow starts it again on
        // every later attach.
        startAnimations();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimations();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears every slot's animation on each detach; the next attach restarts them through
        // onAttachedToWindow.
        stopAnimations();
        super.onDetachedFromWindow();
    }

    private void startAnimations() {
        for (View coverView : coverViews) {
            // A new binding is made per cover on each call, and the slot ids are searched only
            // inside this cover, so the same ids can repeat across all four covers.
            CoverPlaceHolder cp = new CoverPlaceHolder(coverView);
            for (View view : cp.placeholders) {
                UiUtils.startSemiFade(getContext(), view, 0);
            }
        }
    }

    public void stopAnimations() {
        // Covers are looked up afresh from the current layout rather than read from coverViews.
        List<View> coverViews = findCoverViews();
        for (View coverView : coverViews) {
            CoverPlaceHolder cp = new CoverPlaceHolder(coverView);
            for (View view : cp.placeholders) {
                view.clearAnimation();
            }
        }
    }

    @NonNull
    private List<View> findCoverViews() {
        // Cover order is first, second, third, fourth, matching the placeholder layout's ids.
        List<View> tabs = new ArrayList<>();
        tabs.add(findViewById(R.id.first_cover_placeholder));
        tabs.add(findViewById(R.id.second_cover_placeholder));
        tabs.add(findViewById(R.id.tirth_cover_placeholder));
        tabs.add(findViewById(R.id.fourth_cover_placeholder));
        return tabs;
    }

    /**
     * Holds the four slot views found under one cover; the constructor fills placeholders by
     * binding against the given cover view.
     */
    protected class CoverPlaceHolder {
        @BindViews({R.id.iv_cover_placeholder, R.id.iv_first_line_placeholder, R.id.iv_second_line_placeholder, R.id.iv_tirth_line_placeholder})
        List<View> placeholders;

        public CoverPlaceHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
