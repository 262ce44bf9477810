// Stand-in for androidx ViewBinding (androidx.databinding:viewbinding, not served at any version tried): ViewBindings, with only the members the app calls.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

/** Stand-in for androidx.databinding:viewbinding's ViewBindings (not served here). */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** Finds the first descendant of rootView (not rootView itself) with the given id, or null. */
    @Nullable
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, @IdRes int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        final ViewGroup rootViewGroup = (ViewGroup) rootView;
        final int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final T view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
