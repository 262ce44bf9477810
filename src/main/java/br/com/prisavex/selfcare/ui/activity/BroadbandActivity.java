/*
 * Hosts a broadband screen. It inflates its layout, binds the views, puts a BroadbandFragment in
 * the frame container and keeps the toolbar's look in step with scrolling. Each scroll change of
 * the ScrollView reaches onScrollChanged, which passes the scroll view and the title to the
 * TranslucidToolbarHelper. Fragments ask to be replaced or dismissed through the FragmentCallback
 * methods.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.ui.fragment.BaseFragment;
import br.com.prisavex.selfcare.ui.fragment.BroadbandFragment;
import br.com.prisavex.selfcare.util.TranslucidToolbarHelper;
import br.com.prisavex.selfcare.util.ViewUtils;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

public class BroadbandActivity extends BaseActivity implements ViewTreeObserver.OnScrollChangedListener, BaseFragment.FragmentCallback {

	private TranslucidToolbarHelper toolbarHelper;

	@BindView(R.id.fl_container)
	FrameLayout flContainer;

	@BindView(R.id.toolbar)
	Toolbar toolbar;

	@BindView(R.id.scrollview)
	ScrollView scrollview;

	@BindView(R.id.toolbar_container)
	View toolbarContainer;

	@BindString(R.string.broadband_title)
	String title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_broadband);
		// Binding has to happen first, because every later step reads the bound views.
		ButterKnife.bind(this);

		// The helper is created before the scroll listener is registered, because onScrollChanged
		// dereferences it.
		toolbarHelper = new TranslucidToolbarHelper(toolbarContainer, this);
		setToolbar(toolbar);

		onFragmentChanged(new BroadbandFragment(), false);

		setTitle(title);

        ViewUtils.setupTranslucency(toolbarContainer, this);

		scrollview.getViewTreeObserver().addOnScrollChangedListener(this);
	}

	@Override
	protected void injectComponent(AppComponent component) {

	}

	@Override
	public void onScrollChanged() {
		toolbarHelper.updateOnScroll(scrollview, title);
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
		// Home closes the activity outright, but the item still goes on to the superclass handler.
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
