/*
 * Row of three secondary buttons, trailer, record and remember, whose visibility the caller sets
 * one at a time. Each show setter records a flag, shows or hides its button and then recomputes
 * every button's layout, keeping flags and visibilities in step. Click listeners and the active
 * icon state are passed straight to the individual buttons.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.secundaryButtons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import br.com.prisavex.selfcare.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SecundaryButtonsView extends RelativeLayout {

    @BindView(R.id.button_trailer)
    SecundaryButtonView trailerButton;

    @BindView(R.id.button_record)
    SecundaryButtonView recordButton;

    @BindView(R.id.button_remember)
    SecundaryButtonView rememberButton;

    private boolean showRecord;
    private boolean showRemember;
    private boolean showTrailer;

    public SecundaryButtonsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_secundary_buttons, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Reads the child visibilities, not the flags; before any setter runs these come from the
     * inflated layout while the flags are all false.
     */
    public boolean hasVisibleButton() {
        return trailerButton.getVisibility() == VISIBLE
                || rememberButton.getVisibility() == VISIBLE
                || recordButton.getVisibility() == VISIBLE;
    }

    public void setShowTrailerButton(boolean show) {
        showTrailer = show;
        // The flag is stored before updateButtons runs, since the layout choice reads all three
        // flags.
        trailerButton.setVisibility(show ? VISIBLE : GONE);
        updateButtons();
    }

    public void setShowRememberButton(boolean show) {
        showRemember = show;
        rememberButton.setVisibility(show ? VISIBLE : GONE);
        updateButtons();
    }

    public void setShowRecordButton(boolean show) {
        showRecord = show;
        recordButton.setVisibility(show ? VISIBLE : GONE);
        updateButtons();
    }

    public void setOnClickTrailer(OnClickListener listener) {
        trailerButton.setOnClickListener(listener);
    }

    public void setOnClickRemember(OnClickListener listener) {
        rememberButton.setOnClickListener(listener);
    }

    public void setOnClickRecord(OnClickListener listener) {
        recordButton.setOnClickListener(listener);
    }

    public boolean isRememberActive(){
        return rememberButton.isIconActive();
    }

    /**
     * Only the remember and record buttons expose an active state here; setting it changes just
     * the icon in the button's visible container.
     */
    public void setRememberActive(boolean active) {
        rememberButton.setActive(active);
    }

    public void setRecordActive(boolean active) {
        recordButton.setActive(active);
    }

    // A button uses the horizontal layout only when it is the only one shown.
    private void updateButtons() {

        // For example, remember alone makes remember horizontal and the other two vertical, while
        // remember plus trailer makes all three vertical; hidden buttons are given a layout too.
        if (showRemember && !showRecord && !showTrailer) {
            rememberButton.showHorizontalLayout();
        } else {
            rememberButton.showVerticalLayout();
        }

        if (!showRemember && showRecord && !showTrailer) {
            recordButton.showHorizontalLayout();
        } else {
            recordButton.showVerticalLayout();
        }

        if (!showRemember && !showRecord && showTrailer){
            trailerButton.showHorizontalLayout();
        } else {
            trailerButton.showVerticalLayout();
        }
    }

}
