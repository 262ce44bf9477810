/*
 * Provides a LinearLayoutManager whose smooth scrolls run at a fixed speed per pixel, scaled by
 * screen density, so a scroll takes longer the more pixels it covers.
 */
package br.com.prisavex.kmodule.ui.view;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class KLinearLayoutManager extends LinearLayoutManager {


    private final Context context;

    public KLinearLayoutManager(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {

        // A new scroller is built for each call, because a LinearSmoothScroller targets one
        // position and finishes when that scroll ends.
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(context) {

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // The result is milliseconds per pixel, which is 75 ms per inch divided by
                // densityDpi. At 320 dpi each pixel takes about 0.234 ms, so a 1,000 px scroll
                // lasts about 234 ms.
                return (75f / displayMetrics.densityDpi);
            }
        };

        smoothScroller.setTargetPosition(position);

        startSmoothScroll(smoothScroller);
    }
}
