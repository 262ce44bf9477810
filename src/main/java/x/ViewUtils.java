package x;

import android.view.View;

/** View helpers of the alternative-flow screen. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Hides the view and frees its room (GONE). */
    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }
}
