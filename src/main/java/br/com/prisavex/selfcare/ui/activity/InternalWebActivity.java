package br.com.prisavex.selfcare.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.util.InternalWebViewClient;

/**
 * Shows the page named by the INTERNAL_URL extra inside the app, under a toolbar titled by the
 * TITLE extra.
 */
public class InternalWebActivity extends BaseActivity {

    protected WebView webView;
    protected ProgressBar progressBar;
    protected String url;
    protected String title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_internal_web);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progBarChat);

        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            url = extras.getString("INTERNAL_URL");
            title = extras.getString("TITLE");
        }

        setToolbar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new InternalWebViewClient(this, webView, progressBar));
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
