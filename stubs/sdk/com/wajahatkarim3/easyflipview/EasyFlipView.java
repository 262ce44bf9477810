// Stand-in for EasyFlipView (com.wajahatkarim3:EasyFlipView), which the registry does not serve.
// A FrameLayout with a front and a back side: flipTheView() turns it and tells the listener the new side.
package com.wajahatkarim3.easyflipview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class EasyFlipView extends FrameLayout {

    public enum FlipState { FRONT_SIDE, BACK_SIDE }

    public interface OnFlipAnimationListener {
        void onViewFlipCompleted(EasyFlipView easyFlipView, FlipState newCurrentSide);
    }

    private FlipState flipState = FlipState.FRONT_SIDE;
    private boolean flipEnabled = true;
    private boolean flipOnTouch = true;
    private boolean horizontal = true;
    private OnFlipAnimationListener listener;

    public EasyFlipView(Context context) {
        super(context);
    }

    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void flipTheView() {
        if (!flipEnabled) return;
        flipState = flipState == FlipState.FRONT_SIDE ? FlipState.BACK_SIDE : FlipState.FRONT_SIDE;
        if (listener != null) listener.onViewFlipCompleted(this, flipState);
    }

    public void setToHorizontalType() { horizontal = true; }

    public void setToVerticalType() { horizontal = false; }

    public boolean isFlipEnabled() { return flipEnabled; }

    public void setFlipEnabled(boolean flipEnabled) { this.flipEnabled = flipEnabled; }

    public boolean isFlipOnTouch() { return flipOnTouch; }

    public void setFlipOnTouch(boolean flipOnTouch) { this.flipOnTouch = flipOnTouch; }

    public FlipState getCurrentFlipState() { return flipState; }

    public boolean isFrontSide() { return flipState == FlipState.FRONT_SIDE; }

    public boolean isBackSide() { return flipState == FlipState.BACK_SIDE; }

    public void setOnFlipListener(OnFlipAnimationListener listener) { this.listener = listener; }
}
