/*
 * Settings screen host. It inflates the shared base layout and places a SettingsFragment into its
 * fl_container. It hides the layout's own app bar. As the fragment callback, it turns each
 * fragment change into a replacement of that container. ButterKnife binds the views in onCreate
 * and unbinds them in onDestroy.
 */
package br.com.prisavex.selfcare.features.settings;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.ui.activity.BaseActivity;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;

public class SettingsActivity extends BaseActivity implements BaseFragment.FragmentCallback {

    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    private Unbinder unbinder;

    /**
     * Injects nothing at the activity level. SettingsFragment builds its own component in its own
     * injectDependencies.
     */
    @Override
    protected void injectDependencies(AppComponent appComponent) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        // Must run before onFragmentChanged, which reads flContainer's id.
        unbinder = ButterKnife.bind(this);
        // false keeps the first fragment off the back stack.
        onFragmentChanged(new SettingsFragment(), false);
        // The fragment layout carries its own toolbar, so the activity's app bar is hidden.
        appBarLayout.setVisibility(View.GONE);
    }

    @Override
    public void onFragmentChanged(Fragment fragment, boolean addToBackStack) {
        replaceFragment(flContainer.getId(), fragment, addToBackStack);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button closes the activity, and the event still goes on to super.
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and clears the bound view fields.
        unbinder.unbind();
    }

    /**
     * No action on dismissal.
     */
    @Override
    public void onDismissed() {
    }
}
