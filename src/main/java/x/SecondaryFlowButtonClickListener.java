package x;

import android.view.View;

import br.com.prisavex.selfcare.features.alternativeFlows.activity.AlternativeFlowsActivity;

/** Click of the secondary button of AlternativeFlowsActivity. */
public final class SecondaryFlowButtonClickListener implements View.OnClickListener {
    private final AlternativeFlowsActivity activity;

    public SecondaryFlowButtonClickListener(AlternativeFlowsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AlternativeFlowsActivity.onSecondaryClick(activity, view);
    }
}
