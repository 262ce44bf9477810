package br.com.prisavex.selfcare.ui.component;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class ScrollControlLayoutManager extends LinearLayoutManager {

    /**
     * Starts disabled; call setScrollEnabled(true) before the user can drag.
     */
    private boolean scrollEnabled = false;

    public ScrollControlLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * Set scrolling enable or disable, default value is false.
     * @param scrollEnabled true to enable scroll, else false.
     */
    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollHorizontally() {
        // Only horizontal scrolling is gated here. Vertical scrolling follows LinearLayoutManager
        // unchanged.
        return scrollEnabled && super.canScrollHorizontally();
    }
}
