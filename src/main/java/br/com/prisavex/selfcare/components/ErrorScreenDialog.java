/*
 * Builds a full-screen, non-cancelable error dialog. It sorts a failure into an error type, sends
 * an opened event and shows an image and texts that match the type. Callers chain setters after
 * create, such as setErrorFromThrowable, setAnalytics and setFunnelName, and then call
 * trackAndShow, which sends the event and calls show. show fills the content from the error type,
 * so the type must be set before showing for that content to appear. Button clicks reach
 * onRetryClick and onCloseClick through the view binding.
 */
package br.com.prisavex.selfcare.components;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.analytics.EventTracker;
import br.com.prisavex.selfcare.util.NetworkUtils;
import br.com.prisavex.selfcare.util.UiUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.adapter.rxjava.HttpException;

public class ErrorScreenDialog extends Dialog {
    @BindView(R.id.tv_error_title)
    TextView tvErrorTitle;
    @BindView(R.id.tv_error)
    TextView tvErrorDescription;
    @BindView(R.id.iv_error)
    ImageView ivError;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.btn_action)
    Button btnTry;

    private EventTracker analytics;
    private ErrorType errorType;
    private String originError;
    /**
     * trackAndShow sends this event resource; setOpenedEvent replaces it only with a nonzero id.
     */
    private int openedEventRes = R.string.screen_error_opened;

    @Nullable
    private OnRetryListener retryListener;
    private OnCloseListener closeListener;

    /**
     * When this is zero, which is the default, trackAndShow adds no funnel name parameter.
     */
    @StringRes
    private int funnelNameRes;

    private ErrorScreenDialog(Context context, String title) {
        super(context);
        // The no-title feature must be requested before setContentView, because Android rejects
        // feature requests once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setContentView(R.layout.view_error_screen);
        // The window is styled only when present: it gets a fade animation, a transparent
        // background and a full-screen size.
        if (getWindow() != null) {
            getWindow().getAttributes().windowAnimations = R.style.FadeInOutDialogAnimation;
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        // Binding must come after setContentView so that the views exist, and tvTitle is used
        // right after it.
        ButterKnife.bind(this);


        tvTitle.setText(title);
    }

    public static ErrorScreenDialog create(@NonNull Context context, @NonNull String title) {
        return new ErrorScreenDialog(context, title);
    }

    /**
     * HTTP errors are passed to the status mapping. Timeouts and unknown hosts become
     * ERROR_CONNECTION only when the device reports no connection, and ERROR_SYSTEM otherwise.
     * Every other throwable, including null, becomes ERROR_SYSTEM.
     */
    public ErrorScreenDialog setErrorFromThrowable(Throwable throwable) {
        if (throwable instanceof HttpException) {
            return setErrorFromStatus(((HttpException) throwable).code());
        } else if (throwable instanceof SocketTimeoutException || throwable instanceof UnknownHostException) {
            if (!NetworkUtils.getInstance().isConnected(getContext()))
                errorType = ErrorType.ERROR_CONNECTION;
            else {
                errorType = ErrorType.ERROR_SYSTEM;
            }
        } else errorType = ErrorType.ERROR_SYSTEM;
        return this;
    }

    public ErrorScreenDialog setAnalytics(EventTracker analytics) {
        this.analytics = analytics;
        return this;
    }

    /**
     * A zero id is ignored, which keeps the default opened event.
     */
    public ErrorScreenDialog setOpenedEvent(int openedEvent) {
        if (openedEvent != 0)
            openedEventRes = openedEvent;
        return this;
    }
    /**
     * 500 maps to ERROR_SERVICE. 502, 503 and 504 map to ERROR_CONNECTION when offline and to
     * ERROR_SYSTEM when online. Any other code, for example 404, maps to ERROR_SYSTEM.
     */
    public ErrorScreenDialog setErrorFromStatus(int status) {
        switch (status) {
            case 500:
                errorType = ErrorType.ERROR_SERVICE;
                break;
            case 502:
            case 503:
            case 504:
                if (!NetworkUtils.getInstance().isConnected(getContext()))
                    errorType = ErrorType.ERROR_CONNECTION;
                else {
                    errorType = ErrorType.ERROR_SYSTEM;
                }
                break;
            default:
                errorType = ErrorType.ERROR_SYSTEM;
        }
        return this;
    }

    /**
     * Sets the views directly. If an error type is set, show later overwrites the image, title and
     * description, so only the button text from here is kept.
     */
    public ErrorScreenDialog setErrorContent(int imageResource, String title, String description,
                                             String actionButton) {
        ivError.setImageResource(imageResource);
        tvErrorTitle.setText(title);
        tvErrorDescription.setText(description);
        btnTry.setText(actionButton);
        return this;
    }

    /**
     * Sends the opened event only when both analytics and the error type are set, and only in that
     * case records originError, which onRetryClick needs. The dialog is shown either way.
     */
    public void trackAndShow(String originError) {
        if (analytics != null && errorType != null) {
            this.originError = originError;
            analytics.setHashFromResource(openedEventRes)
                    .putStringParam(R.string.screen_error_param_origin_error, originError)
                    .putStringParam(R.string.screen_error_param_error, errorType.name())
                    .putStringParam(R.string.gtm_parameter_step_funnel, getContext().getResources().getString(R.string.gtm_parameter_step_funnel_error_value));
            if (funnelNameRes != 0)
                analytics.putStringParam(R.string.gtm_parameter_funnel_name, getContext().getResources().getString(funnelNameRes));
            analytics.send();
        }
        show();
    }

    @Override
    public void show() {
        // Showing is skipped over a finishing or destroyed activity, since adding a window to it
        // fails.
        if(getContext() instanceof Activity){
            Activity activity = (Activity) getContext();
            if (activity.isFinishing() || UiUtils.isActivityDestroyed(activity))
                return;
        }

        // The content is refreshed from the error type just before display, and any exception
        // thrown while showing is swallowed.
        try {
            if (errorType != null) showErrorContent();
            super.show();
        } catch (Exception e) {
            // a failure to show the dialog is ignored
        }
    }

    /**
     * A close listener takes over closing completely; without one, the dialog dismisses itself.
     */
    @OnClick(R.id.btn_close)
    public void onCloseClick(){
        if (closeListener != null)
            closeListener.onCloseClicked();
        else dismiss();
    }

    /**
     * The interaction event needs originError, which is set only after trackAndShow sent its
     * event. The retry listener is called in every case, and the dialog is not dismissed here.
     */
    @OnClick(R.id.btn_action)
    public void onRetryClick(){
        if (analytics != null && errorType != null && originError != null) {
            Bundle bundle = new Bundle();
            bundle.putString("hash", getContext().getString(R.string.screen_error_button_click));
            bundle.putString(getContext().getString(R.string.screen_error_param_origin_error), originError);
            bundle.putString(getContext().getString(R.string.screen_error_param_error), errorType.name());
            bundle.putString(getContext().getString(R.string.gtm_param_button_name), getContext().getString(R.string.gtm_param_type_button_try_again));
            analytics.sendInteraction(bundle);
        }
        if (retryListener != null) retryListener.onRetryClicked(this);
    }

    public ErrorScreenDialog setRetryListener(@Nullable OnRetryListener retryListener) {
        this.retryListener = retryListener;
        return this;
    }

    public ErrorScreenDialog setCloseListener(OnCloseListener closeListener) {
        this.closeListener = closeListener;
        return this;
    }

    public ErrorScreenDialog setFunnelName(@StringRes int funnelNameRes) {
        this.funnelNameRes = funnelNameRes;
        return this;
    }

    /**
     * Only the three mapped types change the views; ERROR_GATEWAY and ERROR_DEBIT_MOP leave the
     * current content as it is.
     */
    private void showErrorContent() {
        switch (errorType) {
            case ERROR_SERVICE:
                ivError.setImageResource(R.drawable.ico_error_service);
                tvErrorTitle.setText(R.string.error_screen_error_service_title);
                tvErrorDescription.setText(R.string.error_screen_error_service_description);
                break;
            case ERROR_SYSTEM:
                ivError.setImageResource(R.drawable.ico_system_error);
                tvErrorTitle.setText(R.string.error_screen_error_system_title);
                tvErrorDescription.setText(R.string.error_screen_error_system_description);
                break;
            case ERROR_CONNECTION:
                ivError.setImageResource(R.drawable.ico_connection_error);
                tvErrorTitle.setText(R.string.error_screen_error_connection_title);
                tvErrorDescription.setText(R.string.error_screen_error_connection_description);
                break;
        }
    }

    /**
     * setErrorFromThrowable and setErrorFromStatus produce only the first three values.
     */
    public enum ErrorType {
        ERROR_SERVICE,
        ERROR_SYSTEM,
        ERROR_CONNECTION,
        ERROR_GATEWAY,
        ERROR_DEBIT_MOP,
    }
    public interface OnRetryListener {
        void onRetryClicked(ErrorScreenDialog errorScreenDialog);
    }
    public interface OnCloseListener {
        void onCloseClicked();
    }
}
