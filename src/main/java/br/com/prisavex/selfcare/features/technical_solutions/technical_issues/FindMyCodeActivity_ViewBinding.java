/*
 * Wires a FindMyCodeActivity to its layout: the constructor looks up an image and two text views
 * into the activity's fields and gives each of two back buttons a listener calling onBackButton.
 * unbind reverses this once, nulling the fields and detaching both listeners, while stepping
 * static counters whose parity selects branches.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

import x.MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21;

public class FindMyCodeActivity_ViewBinding implements Unbinder {
    private static int sUnbindCounter = 1;
    private static int sBindCounter;
    /**
     * Cleared by unbind and used as the marker that bindings are still live.
     */
    private FindMyCodeActivity target;
    /**
     * Kept only so unbind can remove its listener.
     */
    private View firstBackButton;
    private View secondBackButton;

    public FindMyCodeActivity_ViewBinding(FindMyCodeActivity target, View source) {
        this.target = target;
        target.ivCodeScreen = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.isCompatVectorFromResourcesEnabled(source, 2131298199, "field 'ivCodeScreen'", ImageView.class);
        target.tvTitle = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.isCompatVectorFromResourcesEnabled(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDesc = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.isCompatVectorFromResourcesEnabled(source, 2131299973, "field 'tvDesc'", TextView.class);
        // Button lookups pass a method description instead of a field one, and the views are kept
        // in this object rather than the activity.
        this.firstBackButton = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.RequestMethod(source, 2131296687, "method 'onBackButton'");
        this.firstBackButton.setOnClickListener(new FindMyCodeActivity_ViewBinding$3(this, target));
        this.secondBackButton = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.RequestMethod(source, 2131296636, "method 'onBackButton'");
        this.secondBackButton.setOnClickListener(new FindMyCodeActivity_ViewBinding$5(this, target));
    }

    @Override
    public void unbind() {
        // Static counter state; certain parities deliberately raise exceptions.
        int next = ((sUnbindCounter | 33) << 1) - (sUnbindCounter ^ 33);
        sBindCounter = next % 128;
        FindMyCodeActivity target = this.target;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Equals sBindCounter + 19; continuing the example, 34 + 19 = 53.
        next = ((sBindCounter | 19) << 1) - (sBindCounter ^ 19);
        sUnbindCounter = next % 128;
        // Dropped before the fields so a repeated call fails the null check, while the local copy
        // still serves the clearing below.
        this.target = null;
        target.ivCodeScreen = null;
        target.tvTitle = null;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        target.tvDesc = null;
        // Listeners are removed before the view references are dropped, since each listener holds
        // the activity.
        this.firstBackButton.setOnClickListener(null);
        next = sUnbindCounter + 43;
        sBindCounter = next % 128;
        this.firstBackButton = null;
        this.secondBackButton.setOnClickListener(null);
        next = ((sBindCounter | 23) << 1) - (sBindCounter ^ 23);
        sUnbindCounter = next % 128;
        this.secondBackButton = null;
        next = sBindCounter + 11;
        sUnbindCounter = next % 128;
        if (next % 2 == 0) {
            int quotient = 8 / 0;
        }
    }
}
