/*
 * Binds the container FrameLayout of TechnicalIssuesActivity and clears it on unbind, stepping two
 * static counters as it goes.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import x.MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21;

public class TechnicalIssuesActivity_ViewBinding implements Unbinder {
    private static int sStateB;
    private static int sStateA = 1;
    private TechnicalIssuesActivity target;

    public TechnicalIssuesActivity_ViewBinding(TechnicalIssuesActivity target, View source) {
        this.target = target;
        target.flContainer = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.isCompatVectorFromResourcesEnabled(source, 2131299535, "field 'flContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // Equals sStateB + 77; from the initial 0, sStateA becomes 77.
        int next = (sStateB ^ 77) + ((sStateB & 77) << 1);
        sStateA = next % 128;
        TechnicalIssuesActivity target = this.target;
        // Repeated unbind calls are rejected here, since target is nulled below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Equals sStateA + 47; continuing, sStateB becomes 124, and 124 + 61 = 185 leaves sStateA
        // at 57 below.
        next = ((sStateA | 47) << 1) - (sStateA ^ 47);
        sStateB = next % 128;
        this.target = null;
        target.flContainer = null;
        next = ((sStateB | 61) << 1) - (sStateB ^ 61);
        sStateA = next % 128;
    }
}
