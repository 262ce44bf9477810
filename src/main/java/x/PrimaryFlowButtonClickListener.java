package x;

import android.view.View;

import br.com.prisavex.selfcare.features.alternativeFlows.activity.AlternativeFlowsActivity;

/** Click of the primary button of AlternativeFlowsActivity. */
public final class PrimaryFlowButtonClickListener implements View.OnClickListener {
    private final AlternativeFlowsActivity activity;

    public PrimaryFlowButtonClickListener(AlternativeFlowsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AlternativeFlowsActivity.onFlowClick(activity, view);
    }
}
