/*
 * Shows a service error screen that lets the user open a chat or retry, and reports the choice to
 * the caller as a boolean TRY_AGAIN extra. Retrying finishes with true; the back key and the
 * toolbar up arrow both finish with false. The result code is RESULT_OK in every case.
 */
package br.com.prisavex.selfcare.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.helper.ChatUrls;
import br.com.prisavex.selfcare.di.app.component.AppComponent;
import br.com.prisavex.selfcare.features.chat.ChatWebActivity;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class ServiceErrorActivity extends BaseActivity {

	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindString(R.string.title_upgrade_package_header)
	String upgradeHeaderTitle;

	/**
	 * Tag passed along with the default chat URL when the chat screen is opened.
	 */
	private String chatTag = "app-melhorar-pacote";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_service_error);
		ButterKnife.bind(this);

		// The title and up arrow are applied only when an action bar exists.
		if (getSupportActionBar() != null) {
			getSupportActionBar().setTitle(upgradeHeaderTitle);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
	}

	@Override protected void injectComponent(AppComponent appComponent) {}

	@Override
	public void onBackPressed() {
		// Replaces the default back handling so the caller still receives a result, with TRY_AGAIN
		// false.
		finishWithResult(Boolean.FALSE);
	}

	@OnClick(R.id.open_chat) public void openChat() {
		ChatWebActivity.startChatWithUrl(this, chatTag, ChatUrls.getDefaultChatUrl(this));
	}

	@OnClick(R.id.try_again) public void tryAgain() {
		finishWithResult(Boolean.TRUE);
	}

	/**
	 * Because the result code is always RESULT_OK, callers must tell a retry from a dismissal by
	 * the TRY_AGAIN extra, not by the code.
	 */
	private void finishWithResult(Boolean tryAgain) {
		Intent result = new Intent();
		result.putExtra("TRY_AGAIN", tryAgain);
		setResult(RESULT_OK, result);
		finish();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// The up arrow is treated like the back key.
			case android.R.id.home:
				finishWithResult(Boolean.FALSE);
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}
}
