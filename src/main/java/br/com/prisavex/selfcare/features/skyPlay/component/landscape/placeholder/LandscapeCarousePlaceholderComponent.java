/*
 * Loading placeholder that inflates four cover slots and runs a semi-fade on each slot's four
 * placeholder views. init caches the slot views and starts the animations, onAttachedToWindow
 * starts them again, and onDetachedFromWindow clears them. The inner CoverPlaceHolder gathers one
 * slot's four child views through ButterKnife each time the animations are started or stopped.
 */
package br.com.prisavex.selfcare.features.skyPlay.component.landscape.placeholder;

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

public class LandscapeCarousePlaceholderComponent extends RelativeLayout {

    /**
     * Filled once in init and read only by startAnimations. stopAnimations looks the slot views up
     * again instead of using this list.
     */
    private List<View> coverViews;

    public LandscapeCarousePlaceholderComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attributeSet) {
        inflate(getContext(), R.layout.view_landscape_placeholder, this);
        coverViews = findCoverViews();
        // Animations start here and again in onAttachedToWindow, so each placeholder gets
        // startSemiFade both at construction and on every attach.
        startAnimations();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimations();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimations();
        super.onDetachedFromWindow();
    }

    /**
     * Binds a new CoverPlaceHolder for each slot on every call, so the four child views are looked
     * up again each time.
     */
    private void startAnimations() {
        for (View v : coverViews) {
            CoverPlaceHolder coverPlaceHolder = new CoverPlaceHolder(v);
            for (View placeholder : coverPlaceHolder.placeholders) {
                UiUtils.startSemiFade(getContext(), placeholder, 0);
            }
        }
    }

    /**
     * Public, so it can also be called while the view stays attached. clearAnimation stops
     * whatever animation each placeholder view is running.
     */
    public void stopAnimations() {
        for (View v : findCoverViews()) {
            CoverPlaceHolder coverPlaceHolder = new CoverPlaceHolder(v);
            for (View placeholder : coverPlaceHolder.placeholders) {
                placeholder.clearAnimation();
            }
        }
    }

    @NonNull
    private List<View> findCoverViews() {
        List<View> coverViewList = new ArrayList<>();
        coverViewList.add(findViewById(R.id.first_cover_placeholder));
        coverViewList.add(findViewById(R.id.second_cover_placeholder));
        coverViewList.add(findViewById(R.id.tirth_cover_placeholder));
        coverViewList.add(findViewById(R.id.fourth_cover_placeholder));
        return coverViewList;
    }

    /**
     * Non-static inner class holding one slot's four placeholder views. The constructor binds
     * them, so placeholders is filled as soon as construction returns.
     */
    protected class CoverPlaceHolder {

        @BindViews({R.id.iv_cover_placeholder, R.id.iv_first_line_placeholder,
                R.id.iv_second_line_placeholder, R.id.iv_tirth_line_placeholder})
        List<View> placeholders;

        public CoverPlaceHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
