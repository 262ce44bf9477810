package x;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import br.com.prisavex.selfcare.R;

/** The binding of the dots loader's layout (layout_dot_loader): its root view only. */
public final class LayoutDotLoaderBinding implements ViewBinding {
    private final View root;

    private LayoutDotLoaderBinding(View root) {
        this.root = root;
    }

    /** Inflates the layout (into parent when attach is true). */
    public static LayoutDotLoaderBinding isCompatVectorFromResourcesEnabled(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.layout_dot_loader, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return new LayoutDotLoaderBinding(root);
    }

    /** The root view. */
    public View isCompatVectorFromResourcesEnabled() {
        return root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
