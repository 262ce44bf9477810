/*
 * Shows a single equipment fragment in the shared base layout under a toolbar titled with the
 * equipment string. Fragments can replace the container's content through onFragmentChanged, or
 * close the activity through onDismissed.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.fragments.deprecated.EquipmentFragment;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

public class MyEquipmentActivity extends BaseActivity implements BaseFragment.FragmentCallback {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    @Override
    protected void showUpgradeBanner(AppComponent appComponent) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);

        // The toolbar and container fields are null until this binding runs, so it comes before
        // setToolbar and the fragment swap.
        ButterKnife.bind(this);
        setToolbar(toolbar);
        // The initial fragment is not asked to go on the back stack.
        onFragmentChanged(new EquipmentFragment(), false);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.equipment);
        }
    }

    @Override
    public void onFragmentChanged(Fragment fragment, boolean addBackStack) {
        replaceFragment(flContainer.getId(), fragment, addBackStack);
    }

    @Override
    public void onDismissed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Home acts as back navigation, and the event is still handed on to the superclass, whose
        // result is returned.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

}
