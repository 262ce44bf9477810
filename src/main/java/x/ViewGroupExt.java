package x;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** ViewGroup helpers. */
public final class ViewGroupExt {
    private ViewGroupExt() {
    }

    /** Inflates the layout for the parent; bit 2 of mask takes the default attachToRoot (false). */
    public static View inflate(ViewGroup parent, int layoutId, boolean attachToRoot, int mask, Object marker) {
        if ((mask & 2) != 0) {
            attachToRoot = false;
        }
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, attachToRoot);
    }
}
