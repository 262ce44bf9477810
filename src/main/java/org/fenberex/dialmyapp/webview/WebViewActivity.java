package org.fenberex.dialmyapp.webview;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The SDK's screens that show a profile page in a web view. The page talks to the SDK through the
 * platform connector.
 */
public class WebViewActivity extends AppCompatActivity {
    public final PlatformConnector platformConnector = new PlatformConnector();
    protected WebView webView;
    private boolean webViewDestroyed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeWebViewCreated();
        webView = new WebView(this);
        setContentView(webView);
        afterWebViewCreated();
    }

    /** Called before the web view is made (the intent's extras can still change the page). */
    public void beforeWebViewCreated() {
    }

    /** Called once the web view exists: loads the page that the intent's "url" extra names. */
    public void afterWebViewCreated() {
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    public boolean isWebViewDestroyed() {
        return webViewDestroyed;
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
            webViewDestroyed = true;
        }
        super.onDestroy();
    }
}
