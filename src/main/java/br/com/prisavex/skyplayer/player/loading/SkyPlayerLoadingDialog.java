/*
 * Shows a full-screen translucent loading dialog with a background image and a title over the host
 * activity. The constructor inflates the layout, binds the views, then routes the title and image
 * address through a presenter back into setMediaInfo. Showing copies the activity's system UI
 * flags and keeps the window unfocusable while it is added. Back finishes the whole activity.
 */
package br.com.prisavex.skyplayer.player.loading;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import br.com.prisavex.skyplayer.AppResources;

public class SkyPlayerLoadingDialog extends Dialog implements LoadingView {

    @BindView(AppResources.Id.background)
    ImageView background;
    @BindView(AppResources.Id.tv_medianame)
    TextView medianame;
    @BindView(AppResources.Id.tv_mediadesc)
    TextView mediaDesc;
    @BindView(AppResources.Id.title_container)
    View titleContainer;
    private Activity activity;

    public SkyPlayerLoadingDialog(Activity activity, String title, String backgroundUrl) {
        // Uses the platform's translucent, title-less full-screen theme, so what lies behind shows
        // through transparent parts of the layout.
        super(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        setContentView(AppResources.Layout.view_sky_player_loading);

        getWindow().getAttributes().windowAnimations = AppResources.Anim.FadeInOutDialogAnimation;
        // Binding must follow setContentView because it looks the views up in the inflated layout,
        // and setMediaInfo below needs background and medianame already set.
        ButterKnife.bind(this);

        this.activity = activity;
        new LoadingPresenterImpl(this).setMediaInfo(backgroundUrl, title);
    }

    @Override
    public void onBackPressed() {
        // Back does not just dismiss the dialog; it finishes the host activity.
        this.activity.finish();
    }

    @Override
    public void setMediaInfo(String imageUrl, String name) {
        // A null address skips Glide and leaves the background as the layout defines it; the name
        // is set either way, null included.
        if (imageUrl != null) {
            Glide.with(getContext())
                    .load(imageUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(background);
        }
        medianame.setText(name);
    }

    @Override
    public void show() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        // Runs before super.show() so the dialog's decor view already carries the copied flags
        // when the window is added.
        syncSystemUiVisibility();

        super.show();

        // Not focusable while being shown, focusable again afterwards.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    @SuppressLint("NewApi")
    private void syncSystemUiVisibility() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On API 19 and later, copies the activity decor view's current system UI visibility
            // flags onto this dialog's decor view; older versions skip it.
            getWindow().getDecorView().setSystemUiVisibility(
                    activity.getWindow().getDecorView().getSystemUiVisibility());
        }
    }
}
