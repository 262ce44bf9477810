/*
 * A custom FrameLayout that inflates a dot-loader layout binding in its constructor and adds the
 * binding's view to itself as a child.
 */
package br.com.prisavex.authenticator.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import x.LayoutDotLoaderBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DotLoader extends FrameLayout {

    private LayoutDotLoaderBinding loadingProgress;

    public Map<Integer, View> views;

    /**
     * checkNotNullParameter rejects a null context or attrs by throwing, so this happens before
     * any inflation.
     */
    public DotLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(attrs, "");
        this.views=(Map)(new LinkedHashMap());

        // Inflated with this as the parent and attachToParent false. Layout params come from the
        // FrameLayout, but the view is attached only by the addView call below.
        LayoutDotLoaderBinding loadingProgress = LayoutDotLoaderBinding.isCompatVectorFromResourcesEnabled(
                LayoutInflater.from(context),(ViewGroup) this, false);
        Intrinsics.areEqual(loadingProgress, "");
        this.loadingProgress = loadingProgress;
        this.addView((View)this.loadingProgress.isCompatVectorFromResourcesEnabled());
    }

}
