/*
 * Hosts a PrepaidInvoiceHomeFragment in the container of the shared base layout and gives the
 * toolbar the prepaid-invoices title. Views are bound after setContentView, and fragment swaps
 * requested through FragmentCallback replace whatever is in that container. The back key, the
 * toolbar home button and onDismissed all finish the activity instead of popping fragments.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.di.injector.PrepaidInvoiceHomeComponent;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.ui.fragment.PrepaidInvoiceHomeFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

public class PrepaidInvoiceHomeActivity extends BaseActivity
    implements BaseFragment.FragmentCallback {
  /**
   * Not assigned in this class's code; getAnalyticsTracker exposes it.
   */
  EventTracker analyticsTracker;

  @BindView(R.id.fl_container) FrameLayout flContainer;

  @BindView(R.id.toolbar) Toolbar toolbar;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The layout must be set before ButterKnife.bind, which looks up fl_container and toolbar
    // inside it.
    setContentView(R.layout.activity_base);

    ButterKnife.bind(this);

    setToolbar(toolbar);

    // The fragment receives an empty arguments bundle.
    Bundle buildPrepaidHomeFragment = new Bundle();

    PrepaidInvoiceHomeFragment homeFragment = new PrepaidInvoiceHomeFragment();

    homeFragment.setArguments(buildPrepaidHomeFragment);

    // The first fragment is not added to the back stack, so there is nothing to pop back to.
    onFragmentChanged(homeFragment, false);

    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(R.string.title_prepaid_invoices);
    }
  }

  @Override protected void setupComponent(AppComponent appComponent) {
    PrepaidInvoiceHomeComponent.builder().component(appComponent).build().inject(this);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override public void onFragmentChanged(Fragment fragment, boolean addToBackStack) {
    // Uses the container view's id as the target for the replacement.
    replaceFragment(flContainer.getId(), fragment, addToBackStack);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
  }

  @Override public void onDismissed() {
    finish();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // Home finishes the activity, yet the superclass is still consulted and its return value is
    // returned.
    if (item.getItemId() == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public void onBackPressed() {
    // Finishes without calling super, so any fragments on the back stack are skipped rather than
    // popped.
    finish();
  }

  public EventTracker getAnalyticsTracker() {
    return analyticsTracker;
  }
}
