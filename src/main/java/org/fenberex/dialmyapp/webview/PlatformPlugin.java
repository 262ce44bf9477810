/*
 * Base class for the Cordova plugins here. It ties each plugin to the application object and sends
 * every call to the subclass's handleAction. The ResType that the handler returns decides how
 * execute finishes: answer at once, leave the result to the handler, or run the handler again on
 * the application's executor or the UI thread with inBackground true. A throwable from any handler
 * is logged and sent to JS as an error.
 */
package org.fenberex.dialmyapp.webview;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONException;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;

public abstract class PlatformPlugin extends CordovaPlugin {
    protected BaseApplication application;
    /** The application under the names that the plugins read. */
    protected BaseApplication context;
    protected BaseApplication appContext;
    protected BaseApplication activity;

    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        super.initialize(cordova, webView);
        // The application is found from the web view's context and then handed this plugin through
        // inject.
        application = InjectingRef.getApplicationInstance(webView.getContext());
        context = appContext = activity = application;
        application.inject(this);
    }

    @Override
    public boolean execute(final String action, final CordovaArgs args, final CallbackContext callbackContext) throws JSONException {
        // For pool and UI types the handler runs twice: first here with inBackground false, then
        // again in the posted Runnable with true. Handlers use the flag to tell the two calls
        // apart.
        ResType res = runAction(action, args, callbackContext, false);
        // the *_SYNC cases report success first and then fall through to their asynchronous variant
        switch (res) {
            case SYNC:
                sendSuccessIfNotFinished(callbackContext);

            case ASYNC:
                // The handler owns the result; returning true tells Cordova the action was
                // handled.
                return true;

            case ASYNC_POOL_SYNC:
                sendSuccessIfNotFinished(callbackContext);

            case ASYNC_POOL:
                application.execute(new Runnable() {
                    @Override
                    public void run() {
                        runAction(action, args, callbackContext, true);
                        // After the second run, success is sent only if the handler left the
                        // context open.
                        sendSuccessIfNotFinished(callbackContext);
                    }
                });
                return true;

            case UI_SYNC:
                sendSuccessIfNotFinished(callbackContext);

            case UI:

                PlatformPlugin.this.cordova.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        runAction(action, args, callbackContext, true);
                        sendSuccessIfNotFinished(callbackContext);
                    }
                });
                return true;

            default:
                // WRONG lands here and returns true only if the handler already finished the
                // context; false makes Cordova report an unknown action.
                return callbackContext.isFinished();
        }
    }

    private ResType runAction(String action, CordovaArgs args, CallbackContext callbackContext, boolean inBackground) {
        try {
            return handleAction(action, args, callbackContext,inBackground);
        } catch (Throwable err) {
            application.e(err);
            callbackContext.error(err.getMessage());
            // Returning SYNC makes execute try a success, which is skipped because error already
            // finished the context; in a second run the returned value is ignored.
            return ResType.SYNC;
        }
    }

    private void sendSuccessIfNotFinished(CallbackContext callbackContext) {
        if (!callbackContext.isFinished()) {
            callbackContext.success();
        }
    }

    protected abstract ResType handleAction(String action, CordovaArgs args, CallbackContext callbackContext, boolean inBackground) throws JSONException;

    /**
     * How execute completes an action; each *_SYNC value also sends success before any second run.
     */
    public enum ResType {
        ASYNC,
        SYNC,
        ASYNC_POOL_SYNC,
        ASYNC_POOL,
        UI_SYNC,
        UI,
        WRONG
    }
}
