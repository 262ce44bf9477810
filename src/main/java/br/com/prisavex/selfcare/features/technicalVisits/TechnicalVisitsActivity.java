/*
 * Hosts TechnicalVisitsFragment in the sheet container with the shared toolbar hidden, starting at
 * a tab passed in the intent when there is one. Fragments that report a change are swapped into
 * the same container, and a dismissed fragment finishes the activity. start is the entry point
 * that carries the tab index in the extra.
 */
package br.com.prisavex.selfcare.features.technicalVisits;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.ui.activity.BaseActivity;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

public class TechnicalVisitsActivity extends BaseActivity implements BaseFragment.FragmentCallback {

    public static final String PARAM_ACTIVE_TAB = "PARAM_ACTIVE_TAB";
    @BindView(R.id.sheet_container)
    RelativeLayout mSheetContainer;

    @BindView(R.id.toolbar_head)
    RelativeLayout toolbar;

    public static void start(Context context, int activeTab) {
        Intent intent = new Intent(context, TechnicalVisitsActivity.class);
        intent.putExtra(PARAM_ACTIVE_TAB, activeTab);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_technical_solutions_container);

        ButterKnife.bind(this);

        toolbar.setVisibility(View.GONE);

        // Only a fresh start adds a fragment, since after recreation the fragment manager restores
        // the earlier one. With the extra, start(context, 1) opens tab 1; without it, newInstance
        // leaves the fragment at tab 0.
        if(savedInstanceState == null && getIntent().hasExtra(PARAM_ACTIVE_TAB)){
            onFragmentChanged(TechnicalVisitsFragment
                    .newInstanceAtTab(getIntent().getIntExtra(PARAM_ACTIVE_TAB,0)), true);
        }else if(savedInstanceState == null){
            onFragmentChanged(TechnicalVisitsFragment.newInstance(), true);
        }
    }

    /**
     * Left empty, so this screen shows no upgrade banner.
     */
    @Override
    protected void showUpgradeBanner(AppComponent appComponent) {

    }

    @Override
    public void onFragmentChanged(Fragment fragment, boolean addToBackStack) {
        replaceFragment(R.id.sheet_container, fragment, addToBackStack);
    }

    @Override
    public void onDismissed() {
        finish();
    }
}
