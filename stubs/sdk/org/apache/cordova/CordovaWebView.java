// Stand-in for Apache Cordova's CordovaWebView (not served here): the web view that plugins load
// pages into and send results to.
package org.apache.cordova;

import android.content.Context;

public interface CordovaWebView {
    Context getContext();

    void loadUrl(String url);

    void sendPluginResult(PluginResult result, String callbackId);
}
