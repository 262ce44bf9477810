/*
 * Displays an error screen with a title, description, illustration and one action button, chosen
 * by the kind of Throwable passed to showError. HTTP errors, timeouts or unknown hosts, and
 * everything else each get their own texts and image. showError also records which ActionType the
 * button will report. A click passes that ActionType to the registered ActionListener, if one is
 * set. setShowButtonBackToHome must be called before showError for the flag to affect the HTTP
 * case.
 */
package br.com.prisavex.selfcare.features.skyPlay.error;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.prisavex.selfcare.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.adapter.rxjava.HttpException;

public class SkyPlayErroView extends RelativeLayout {
    /**
     * Defaults to true, so HTTP errors lead home unless a caller turns this off.
     */
    private boolean showButtonBackToHome = true;
    @BindView(R.id.bt_action)
    Button btAction;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.image)
    ImageView ivImage;
    /**
     * Null until showError runs, so a click before that reports null to the listener.
     */
    private ActionType action;
    private ActionListener actionListener;

    public enum ActionType {
        GO_HOME,
        TRY_AGAIN
    }

    public SkyPlayErroView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
        // A clickable view consumes touches, so taps on the error screen don't reach views
        // underneath it.
        makeClickable();
    }

    @OnClick(R.id.bt_action)
    public void onActionClick() {
        // Clicks are ignored while no listener is set.
        if (actionListener != null) {
            actionListener.onActionButtonClicked(action);
        }
    }

    public void setShowButtonBackToHome(boolean showButtonBackToHome) {
        this.showButtonBackToHome = showButtonBackToHome;
    }

    private void makeClickable() {
        setClickable(true);
    }

    private void inflateLayout(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.view_error_sky_play, this, true);
        // Binding must follow inflation, because the bound views only exist once the layout has
        // been added to this view.
        ButterKnife.bind(this);
    }

    public void setOnActionButtonClick(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void showError(Throwable throwable) {
        // Only HTTP errors may send the user back home; everything else offers a retry
        if (throwable instanceof HttpException) {
            showHttpError();
            // Example: with the flag set to false, an HTTP error shows the retry label and reports
            // TRY_AGAIN.
            action = showButtonBackToHome ? ActionType.GO_HOME: ActionType.TRY_AGAIN;
        } else if (throwable instanceof SocketTimeoutException || throwable instanceof java.net.UnknownHostException) {
            showNetworkError();
            action = ActionType.TRY_AGAIN;
        } else {
            // Any other throwable, including null, falls through to the generic message.
            action = ActionType.TRY_AGAIN;
            showUnknownError();
        }
    }

    private void showUnknownError() {
        tvTitle.setText(R.string.title_sky_play_error_unknown);
        tvDescription.setText(R.string.descritpion_sky_play_error_ukwown);
        // Glide loads the drawable into ivImage, tied to this view's context.
        Glide.with(getContext()).load(R.drawable.ilustracao2).into(ivImage);
        btAction.setText(R.string.label_sky_play_erro_unknow);
    }

    private void showHttpError() {
        tvTitle.setText(R.string.title_sky_play_erro_http);
        tvDescription.setText(R.string.description_sky_play_erro_http);
        Glide.with(getContext()).load(R.drawable.ilustracao3).into(ivImage);
        // Must agree with the action chosen in showError, which reads the same flag.
        if (showButtonBackToHome) {
            btAction.setText(R.string.label_sky_play_erro_http);
        } else {
            btAction.setText(R.string.label_sky_play_erro_unknow);
        }
    }

    private void showNetworkError() {
        tvTitle.setText(R.string.title_sky_play_error_network);
        tvDescription.setText(R.string.description_sky_play_error_network);
        Glide.with(getContext()).load(R.drawable.ilustracao4).into(ivImage);
        btAction.setText(R.string.label_sky_play_erro_network);
    }

    /**
     * Callback for the action button; it receives the ActionType chosen by the last showError
     * call.
     */
    public interface ActionListener {
        void onActionButtonClicked(ActionType type);
    }
}
