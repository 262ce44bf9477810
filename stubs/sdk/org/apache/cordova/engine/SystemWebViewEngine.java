// Stand-in for Apache Cordova's engine.SystemWebViewEngine (not served here): drives one
// SystemWebView with the given preferences.
package org.apache.cordova.engine;

import android.view.View;

import org.apache.cordova.CordovaPreferences;

public class SystemWebViewEngine {
    protected final SystemWebView webView;
    protected final CordovaPreferences preferences;

    public SystemWebViewEngine(SystemWebView webView, CordovaPreferences preferences) {
        this.webView = webView;
        this.preferences = preferences;
    }

    public View getView() {
        return webView;
    }
}
