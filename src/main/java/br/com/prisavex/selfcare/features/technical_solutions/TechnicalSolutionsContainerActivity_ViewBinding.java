/*
 * Binds the activity's views: the constructor finds the sheet container, title text and close
 * button under the root view, stores them in the activity and sets a click listener that calls
 * onCloseClick. ComponentDiscovery$1 removes that listener and nulls those references, and a
 * non-null target marks the binding as live.
 */
package br.com.prisavex.selfcare.features.technical_solutions;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.prisavex.selfcare.R;

import butterknife.Unbinder;

import x.MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21;

public class TechnicalSolutionsContainerActivity_ViewBinding implements Unbinder {
    private static int sIndex = 1;
    private static int sUnbindState;
    private TechnicalSolutionsContainerActivity target;
    /**
     * Kept so unbinding can remove the click listener that the constructor set.
     */
    private View closeButton;

    public TechnicalSolutionsContainerActivity_ViewBinding(TechnicalSolutionsContainerActivity activity, View view) {
        super();
        TechnicalSolutionsContainerActivity_ViewBinding.this.target = activity;
        activity.mSheetContainer = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.isCompatVectorFromResourcesEnabled(
                view, 2131299535, "field 'mSheetContainer'", RelativeLayout.class);
        activity.tvTitle = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.isCompatVectorFromResourcesEnabled(
                view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The returned close-button view replaces the root parameter, so the root is no longer
        // reachable through view after this line.
        view = MediaBrowserServiceCompat$MediaBrowserServiceImplApi21$MediaBrowserServiceApi21.RequestMethod(view, 2131296687, "method 'onCloseClick'");
        TechnicalSolutionsContainerActivity_ViewBinding.this.closeButton = view;
        view.setOnClickListener(new TechnicalSolutionsContainerActivity_ViewBinding$5(this, activity));
    }

    @Override
    public void ComponentDiscovery$1() {
        int v0 = sUnbindState + 89;
        sIndex = v0 % 128;

        TechnicalSolutionsContainerActivity activity = this.target;
        // A second unbind call reaches this check and throws instead of clearing again.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        int v2 = sIndex + 13;
        sUnbindState = v2 % 128;

        // Nulled first, so the binding counts as unbound before any field is cleared.
        this.target = null;
        activity.mSheetContainer = null;
        if (v2 % 2 != 0) {
            // Odd counter state deliberately fails with a NullPointerException
            Object[] nothing = null;
            int length = nothing.length;
        }

        activity.tvTitle = null;
        // Removing the listener stops later clicks from reaching an activity whose views are no
        // longer referenced.
        this.closeButton.setOnClickListener(null);
        sIndex = (sUnbindState + 53) % 128;
        this.closeButton = null;
        sIndex = (sUnbindState + 71) % 128;
    }
}
