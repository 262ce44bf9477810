/*
 * Hosts the visit detail screen for one service order. createIntent stores the order as a
 * serializable extra under the fragment's PARAM_ORDER key, and onCreate reads it back, puts the
 * order id into the title and places a TechnicalVisitDetailFragment built from that order into
 * R.id.container. The back image and onDismissed both finish the whole activity rather than
 * popping fragments.
 */
package br.com.prisavex.selfcare.features.technicalVisits.tab.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.model.ServiceOrder;
import br.com.prisavex.selfcare.ui.activity.BaseActivity;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class TechnicalVisitDetailActivity extends BaseActivity implements BaseFragment.FragmentCallback {

    @BindView(R.id.tv_title) TextView tvTitle;

    public static Intent createIntent(Context context, ServiceOrder order) {
        Intent intent = new Intent(context, TechnicalVisitDetailActivity.class);
        intent.putExtra(TechnicalVisitDetailFragment.PARAM_ORDER, order);
        return intent;
    }

    /**
     * Empty body, so requests to show the upgrade banner do nothing on this screen.
     */
    @Override protected void showUpgradeBanner(AppComponent appComponent) {
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_technical_visit_detail);
        // Binding has to follow setContentView, because tv_title only exists once the layout is
        // inflated; the returned Unbinder is not kept.
        ButterKnife.bind(this);

        ServiceOrder order = null;
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(TechnicalVisitDetailFragment.PARAM_ORDER)) {
            order = (ServiceOrder) getIntent().getExtras().getSerializable(TechnicalVisitDetailFragment.PARAM_ORDER);
            if (order != null) {
                showTitle(getString(R.string.schedule_technical_visit_schedule_number, order.getId()));
            }
        }
        // Runs even when no order arrived; the fragment then gets a null order under PARAM_ORDER,
        // and no title is set.
        onFragmentChanged(TechnicalVisitDetailFragment.newInstance(order), true);
    }

    @Override public void onFragmentChanged(Fragment newFragment, boolean addToBackStack) {
        replaceFragment(R.id.container, newFragment, addToBackStack);
    }

    @OnClick void onBackClick() {
        onDismissed();
    }

    public void showTitle(String title) {
        tvTitle.setText(title);
    }

    @Override public void onDismissed() {
        finish();
    }
}
