/*
 * Answers the JS "load" action with the config held by the hosting activity's platformConnector.
 */
package org.fenberex.dialmyapp.webview;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.json.JSONException;

public class ConfigPlugin extends PlatformPlugin {

    @Override
    protected ResType handleAction(String action, CordovaArgs args, CallbackContext callbackContext, boolean inBackground) throws JSONException {
        if("load".equals(action)){
            // If the host is not a WebViewActivity the cast throws, and runAction sends the error
            // to JS.
            callbackContext.success(((WebViewActivity)cordova).platformConnector.config);
        }
        // WRONG reaches execute's default branch, which returns true once "load" has sent success.
        return ResType.WRONG;
    }
}
