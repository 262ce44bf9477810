/*
 * WebViewClient that reveals the web view and hides its progress bar once a page finishes loading,
 * and answers sub-frame requests for "/favicon.ico" with an image from the app's assets. Either
 * view may be null; each is touched only when present.
 */
package br.com.prisavex.selfcare.util;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.RequiresApi;

import java.io.BufferedInputStream;

public class InternalWebViewClient extends WebViewClient {

    private final WebView webView;
    private final ProgressBar progressBar;

    public InternalWebViewClient(Context context, WebView webView, ProgressBar progressBar) {
        this.webView = webView;
        this.progressBar = progressBar;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Log.e("MINHA SKY", "InternalWebViewClientCallback onPageFinished url" + url);
        // Hiding the bar and showing the view happen on every finished page, including sub-page
        // navigations.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

        if (webView != null) {
            webView.setVisibility(View.VISIBLE);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Only non-main-frame requests whose path is exactly "/favicon.ico" are served locally;
        // main-frame loads and other paths go to the default handling.
        if (!request.isForMainFrame() && "/favicon.ico".equals(request.getUrl().getPath())) {
            try {
                // The WebView reads the asset stream; if opening the asset fails, control falls
                // through to the default response.
                return new WebResourceResponse(
                        "image/png", null, new BufferedInputStream(view.getContext().getAssets().open("favicon.ico")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.shouldInterceptRequest(view, request);
    }
}
