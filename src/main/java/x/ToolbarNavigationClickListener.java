package x;

import android.view.View;

import br.com.prisavex.selfcare.features.alternativeFlows.activity.AlternativeFlowsActivity;

/** Click of the toolbar's back arrow of AlternativeFlowsActivity. */
public final class ToolbarNavigationClickListener implements View.OnClickListener {
    private final AlternativeFlowsActivity activity;

    public ToolbarNavigationClickListener(AlternativeFlowsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AlternativeFlowsActivity.onNavigationClick(activity, view);
    }
}
