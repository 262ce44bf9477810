/*
 * Shows a web page inside the app. The URL and toolbar title come from the INTERNAL_URL and TITLE
 * extras, and the page is loaded, with JavaScript enabled, into a scrollable web view whose client
 * also receives the progress bar. The web view's vertical scroll offset is passed, with the title,
 * to a TranslucidToolbarHelper initialised on the toolbar. The ButterKnife unbinder kept from
 * onCreate is released in onDestroy.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.di.injector.InternalWebActivityInjector;
import br.com.prisavex.selfcare.ui.component.ScrollableWebview;
import br.com.prisavex.selfcare.util.InternalWebViewClient;
import br.com.prisavex.selfcare.util.TranslucidToolbarHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

public class TranslucideInternalWebActivity extends BaseActivity {

	@BindView(R.id.webView)
	ScrollableWebview webView;

	@BindView(R.id.progBarChat)
	ProgressBar progBarChat;

	@BindView(R.id.toolbar)
	Toolbar toolbar;

	/**
	 * Held from bind in onCreate so onDestroy can release the view bindings.
	 */
	private Unbinder unbinder;
	private String url;
	private String title;
	private TranslucidToolbarHelper toolbarHelper;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_translucide_internal_web);
		unbinder = ButterKnife.bind(this);

		final Bundle extras = getIntent().getExtras();
		if (extras != null) {
			this.url = extras.getString("INTERNAL_URL");
			// Without a TITLE extra the title stays null, and that null goes to both setTitle and
			// the scroll helper.
			if (extras.getString("TITLE") != null) {
				this.title = extras.getString("TITLE");
			}
		}

		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayShowTitleEnabled(true);
			getSupportActionBar().setDisplayShowHomeEnabled(true);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setTitle(this.title);
		}

		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new InternalWebViewClient(this, webView, progBarChat));
		webView.loadUrl(url);

		// The helper is created before the scroll callback is registered, so onScrollChanged never
		// runs with a null helper.
		toolbarHelper = new TranslucidToolbarHelper(toolbar, this);
		toolbarHelper.init(false);
		webView.setOnScrollChangedCallback((scrollX,scrollY) -> this.onScrollChanged(scrollX,scrollY));
	}

	/**
	 * OnScroll changed callback
	 */
	private void onScrollChanged(int x, int y) {
		// Only the vertical offset is used; x is ignored.
		toolbarHelper.onScroll(y, title);
	}

	@Override
	protected void injectComponent(AppComponent appComponent) {
		InternalWebActivityInjector.builder()
				.setAppComponent(appComponent)
				.build().inject(this);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
		}

		// Every menu item is reported as handled and none reaches super; only the up arrow closes
		// the screen.
		return true;
	}

	@Override
	protected void onDestroy() {
		// Unbinding before super.onDestroy clears the view fields; the null check covers a destroy
		// that happens before bind ran.
		if (unbinder != null) {
			unbinder.unbind();
		}
		super.onDestroy();
	}
}
