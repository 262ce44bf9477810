/*
 * Shows a translucent full-screen playback-error dialog that is its own ErrorView. The constructor
 * inflates and binds the layout and records an Activity owner when the context is one. It then
 * hands the error code and background URL to an ErrorPresenter, which calls back into
 * hideSystemUi, showBackgroundImage and setErrorState. Codes 0 to 3 choose the message, the
 * colours and whether retry is offered. The back button and the back key both cancel the dialog
 * and finish the owner activity, while callers supply retry behaviour through
 * setTryAgainClickListener.
 */
package br.com.prisavex.skyplayer.player.error;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import br.com.prisavex.skyplayer.AppResources;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class SkyPlayerErrorDialog extends Dialog implements ErrorView {

    @BindView(br.com.prisavex.skyplayer.AppResources.Ids.img_back_button) ImageButton backButton;
    @BindView(br.com.prisavex.skyplayer.AppResources.Ids.tv_errordesc) TextView errorText;
    @BindView(br.com.prisavex.skyplayer.AppResources.Ids.view) RelativeLayout backgroundView;
    @BindView(br.com.prisavex.skyplayer.AppResources.Ids.btn_try_again) Button buttonTryAgain;
    @BindView(br.com.prisavex.skyplayer.AppResources.Ids.background) ImageView background;

    public SkyPlayerErrorDialog(@NonNull Context context, int errorCode, String backgroundUrl) {
        // This theme makes the window translucent, full-screen and without a title bar.
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        getWindow().getAttributes().windowAnimations = AppResources.Animations.FadeInOutDialogAnimation;
        setContentView(AppResources.Layout.view_sky_player_error);
        // Binding must come after setContentView and before the presenter runs, since
        // setErrorState writes to the bound views.
        ButterKnife.bind(this);
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }

        ErrorPresenter errorPresenter = new ErrorPresenter(this);
        errorPresenter.handleError(errorCode, backgroundUrl);
    }

    @Override public void showBackgroundImage(String backgroundUrl) {
        // A null URL leaves the background image as the layout defines it. Otherwise Glide loads
        // the image asynchronously and cross-fades it in.
        if (backgroundUrl != null) {
            Glide.with(getContext())
                    .load(backgroundUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(background);
        }
    }

    @Override public void setErrorState(int type) {
        Context context = getContext();

        // Any code outside 0 to 3 changes nothing and leaves the layout defaults in place. For
        // example, code 2 gives dark text on an opaque white background and hides retry.
        switch (type) {
            // Only code 0 keeps the layout's text padding and shows the retry button. That button
            // does nothing until setTryAgainClickListener is called.
            case 0:
                errorText.setText(AppResources.Strings.playback_error);
                backgroundView.setBackgroundColor(ContextCompat.getColor(context, AppResources.Color.black_80));
                buttonTryAgain.setVisibility(View.VISIBLE);
                break;
            case 1:
                errorText.setPadding(0, 0, 0, 0);
                errorText.setText(AppResources.Strings.playback_error_fatal);
                backgroundView.setBackgroundColor(
                        ContextCompat.getColor(context, AppResources.Color.black_80));
                buttonTryAgain.setVisibility(View.GONE);
                break;
            case 2:
                errorText.setPadding(0, 0, 0, 0);
                errorText.setTextColor(
                        ContextCompat.getColor(context, AppResources.Color.black_54));
                errorText.setText(AppResources.Strings.incompatible_device_error);
                backgroundView.setBackgroundColor(
                        ContextCompat.getColor(context, AppResources.Color.white_opaque));
                buttonTryAgain.setVisibility(View.GONE);
                break;
            case 3:
                errorText.setPadding(0, 0, 0, 0);
                errorText.setText(AppResources.Strings.playback_error_drm);
                backgroundView.setBackgroundColor(
                        ContextCompat.getColor(context, AppResources.Color.black_80));
                buttonTryAgain.setVisibility(View.GONE);
                break;
        }
    }

    @Override public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override public void hideSystemUi() {
        // On API 19 and above, IMMERSIVE is added so that touches do not bring the hidden bars
        // back; an edge swipe still does. Older versions lack that flag and get the remaining
        // flags only.
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE);
        } else {
            //for lower api versions.
            getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * This handles both the hardware back key and the back button wired by the binding class.
     * super cancels the dialog, then the owner activity, if any, is finished.
     */
    @OnClick @Override public void onBackPressed() {
        super.onBackPressed();
        if (getOwnerActivity() != null) {
            getOwnerActivity().finish();
        }
    }

    /**
     * Replaces the retry button's listener. The button is visible only for code 0.
     */
    public void setTryAgainClickListener(View.OnClickListener l) {
        buttonTryAgain.setOnClickListener(l);
    }
}
