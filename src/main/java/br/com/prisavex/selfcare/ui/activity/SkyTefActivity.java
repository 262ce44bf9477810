/*
 * Hosts a SkyTefFragment in the fl_container frame and hands it the invoice extra from the
 * launching intent as its only argument. The fragment reports back through FragmentCallback:
 * onFragmentChanged swaps the fragment shown in the container, and onDismissed closes the
 * activity, as the toolbar up arrow also does.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.fragments.deprecated.SkyTefFragment;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SkyTefActivity extends BaseActivity implements BaseFragment.FragmentCallback {

	@BindView(R.id.fl_container)
	FrameLayout flContainer;

	@BindView(R.id.toolbar)
	Toolbar toolbar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base);

		ButterKnife.bind(this);

		SkyTefFragment fragment = new SkyTefFragment();
		Bundle arguments = new Bundle();
		// If the intent has no invoice extra, null is stored under the key and the fragment
		// receives it as such.
		arguments.putSerializable("invoice", getIntent().getSerializableExtra("invoice"));
		fragment.setArguments(arguments);
		// The first fragment is not added to the back stack, so pressing back from it leaves the
		// activity rather than showing an empty container.
		onFragmentChanged(fragment, false);

		setSupportActionBar(toolbar);

		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
	}

	@Override
	protected void injectComponent(AppComponent appComponent) {
	}

	@Override
	public void onFragmentChanged(Fragment fragment, boolean addToBackStack) {
		// Uses the container's own id, so every replacement targets the same frame.
		replaceFragment(flContainer.getId(), fragment, addToBackStack);
	}

	@Override
	public void onDismissed() {
		finish();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// finish is followed by the super call, so the item still reaches the default
				// handling.
				finish();
				break;
			default:
				break;
		}
		return super.onOptionsItemSelected(item);
	}
}
