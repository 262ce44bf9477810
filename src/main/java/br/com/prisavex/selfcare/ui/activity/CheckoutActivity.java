/*
 * Opens a checkout screen that shows a CheckoutFragment in the frame container, under a toolbar
 * titled for paying invoices. The invoice from the starting intent is passed on to the fragment as
 * its argument. Fragment swaps and dismissal arrive through the FragmentCallback methods.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.fragments.deprecated.CheckoutFragment;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Checkout Activity.
 */
public class CheckoutActivity extends BaseActivity implements BaseFragment.FragmentCallback {

	@BindView(R.id.fl_container)
	FrameLayout flContainer;

	@BindView(R.id.toolbar)
	Toolbar toolbar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base);
		ButterKnife.bind(this);

		BaseFragment fragment = new CheckoutFragment();
		Bundle bundle = new Bundle();
		// The intent extra 'extra_invoice' is stored under the argument key 'invoice'. If the
		// extra is absent, null is stored under that key.
		bundle.putSerializable("invoice", getIntent().getSerializableExtra("extra_invoice"));
		fragment.setArguments(bundle);
		onFragmentChanged(fragment, false);

		setSupportActionBar(toolbar);

		if (getSupportActionBar() != null) {
			getSupportActionBar().setTitle("Faturas / Pagar");
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
	}

	@Override
	protected void injectComponent(AppComponent component) {
	}

	@Override
	public void onFragmentChanged(Fragment fragment, boolean addToPool) {
		replaceFragment(flContainer.getId(), fragment, addToPool);
	}

	@Override
	public void onDismissed() {
		finish();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// Home acts like the back button, and the item still reaches the superclass handler.
			onBackPressed();
		}
		return super.onOptionsItemSelected(item);
	}
	
}
