// Stand-in for androidx ViewBinding (androidx.databinding:viewbinding, not served at any version tried): ViewBinding, with only the members the app calls.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** Stand-in for androidx.databinding:viewbinding (not served here): a class holding the views of one layout. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
