/*
 * Shows a landscape cover placeholder whose views fade while it is on screen. The constructor
 * inflates the placeholder layout into this RelativeLayout and binds its four views through
 * CoverPlaceHolder. Attaching to a window starts a semi-fade on each view, and detaching clears
 * those animations. The holder is always built in the constructor, so it exists before any attach.
 */
package br.com.prisavex.selfcare.features.skyPlay.channels.sheet.component.placeholder;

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

public class ProgramPlaceholderComponent extends RelativeLayout {
    private CoverPlaceHolder coverHolder;

    public ProgramPlaceholderComponent(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    private void initView(@Nullable final AttributeSet attrs) {
        // Inflation must come first, because binding looks up the placeholder ids among the
        // inflated children.
        inflate(getContext(), R.layout.view_sky_play_cover_landscape_placeholder, this);
        coverHolder = new CoverPlaceHolder(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        showPlaceholders();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing each view's animation stops the fades started on attach; a later attach starts
        // them again with positions counted from zero.
        clearPlaceholderAnimations();
        super.onDetachedFromWindow();
    }

    private void showPlaceholders() {
        int i = 0;
        // Each view is passed to startSemiFade with its list position, from 0 for the cover to 3
        // for the third line.
        for (View placeholder : coverHolder.placeholders) {
            UiUtils.startSemiFade(getContext(), placeholder, i++);
        }
    }

    private void clearPlaceholderAnimations() {
        for (View placeholder : coverHolder.placeholders) {
            placeholder.clearAnimation();
        }
    }

    protected class CoverPlaceHolder {

        @BindViews({R.id.iv_cover_placeholder, R.id.iv_first_line_placeholder,
                R.id.iv_second_line_placeholder, R.id.iv_tirth_line_placeholder})
        List<View> placeholders;

        /**
         * Binding fills placeholders from views under root, so root must already contain all four
         * ids.
         */
        public CoverPlaceHolder(final View root) {
            ButterKnife.bind(this, root);
        }
    }
}
