/*
 * Full-screen translucent dialog listing audio and subtitle tracks, side by side or stacked. The
 * constructor binds the layout and has a presenter call showAudioTracks and showSubtitleTracks,
 * which build one TrackAdapter per list; click listeners can be attached only after that. show
 * lays out the two columns for the chosen orientation, copies the activity's system UI flags and
 * shows the window. dismiss closes it and then calls every registered dismiss listener.
 */
package br.com.prisavex.skyplayer.player.settings;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.skyplayer.AppResources;
import br.com.prisavex.skyplayer.player.track.Track;
import br.com.prisavex.skyplayer.player.track.TrackList;
import br.com.prisavex.skyplayer.util.DisplayUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

public class SkyPlayerTrackOptionsDialog extends Dialog implements TrackOptionsView {

    @BindView(AppResources.Id.container_audio)
    RecyclerView audioRecyclerView;
    @BindView(AppResources.Id.container_sub)
    RecyclerView subtitleRecyclerView;
    @BindView(AppResources.Id.container_main)
    LinearLayout containerMain;
    @BindView(AppResources.Id.linearLayout_audio)
    LinearLayout containerAudio;
    @BindView(AppResources.Id.linearLayout_subtitle)
    LinearLayout containerSubtitle;
    @BindView(AppResources.Id.title_separator)
    View audioSeparator;
    @BindView(AppResources.Id.title_separator_sub)
    View subtitleSeparator;

    private Activity activity;
    private Orientation orientation;
    /**
     * Both adapters are null until the constructor's presenter call creates them.
     */
    private TrackAdapter audioAdapter;
    private TrackAdapter subtitleAdapter;
    /**
     * Kept in addition to the single listener Dialog supports; called in insertion order after
     * each dismiss.
     */
    private List<OnDismissListener> dismissListeners = new ArrayList<>();

    public SkyPlayerTrackOptionsDialog(Activity mActivity, TrackList audioList, TrackList subtitleList, Orientation orientation) {
        super(mActivity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        setContentView(AppResources.Layout.view_sky_player_options);
        getWindow().getAttributes().windowAnimations = AppResources.Anim.FadeInOutDialogAnimation;
        ButterKnife.bind(this);
        this.orientation = orientation;
        this.activity = mActivity;
        // Must follow ButterKnife.bind, since the show methods write into the bound RecyclerViews.
        new TrackOptionsPresenterImpl(this).bindTracks(audioList, subtitleList);
    }

    /**
     * Attached to the close button by the generated binding.
     */
    @OnClick()
    public void onCloseClick() {
        dismiss();
    }


    @Override
    public void showAudioTracks(List<Track> tracks) {
        audioAdapter = new TrackAdapter(tracks);
        // Tagged "audio" and given a vertical, non-reversed list layout; the subtitle list is set
        // up the same way with its own tag.
        audioRecyclerView.setTag("audio");
        audioRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        audioRecyclerView.setAdapter(audioAdapter);
    }

    @Override
    public void showSubtitleTracks(List<Track> tracks) {
        subtitleAdapter = new TrackAdapter(tracks);
        subtitleRecyclerView.setTag("subtitle");
        subtitleRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        subtitleRecyclerView.setAdapter(subtitleAdapter);
    }

    /**
     * Must run after construction, when both adapters exist; each listener fires after its adapter
     * has marked the clicked track selected.
     */
    public void setItemClickListeners(AdapterView.OnItemClickListener audioClickListener, AdapterView.OnItemClickListener subClickListener) {
        audioAdapter.setItemClickListener(audioClickListener);
        subtitleAdapter.setItemClickListener(subClickListener);
    }

    @Override
    public void addContentView(@NonNull View view, @Nullable ViewGroup.LayoutParams params) {
        super.addContentView(view, params);
    }

    public void addDismissListener(@Nullable OnDismissListener dismissListener){
        // Null listeners are ignored; the same listener added twice runs twice.
        if (dismissListener != null) {
            dismissListeners.add(dismissListener);
        }
    }

    @Override
    public void dismiss() {
        // Listeners run after the window is dismissed, each receiving this dialog.
        super.dismiss();
        for(OnDismissListener listener : dismissListeners){
            listener.onDismiss(this);
        }
    }

    @Override
    public void show() {
        // The audio container always takes this params object; the subtitle one shares it when horizontal.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The layout is redone on every show; a null orientation makes this switch throw
        // NullPointerException.
        switch (orientation){
            case HORIZONTAL:
                subtitleSeparator.setVisibility(View.VISIBLE);
                audioSeparator.setVisibility(View.VISIBLE);
                containerMain.setOrientation(LinearLayout.HORIZONTAL);

                // Width 0 with weight 1 on both containers splits the spare width of the row
                // equally between them.
                params.width = 0;
                params.weight = 1;
                containerAudio.setLayoutParams(params);
                containerSubtitle.setLayoutParams(params);
                break;
            case VERTICAL:
                containerAudio.setLayoutParams(params);
                // Stacked mode gives subtitles their own params with a 20 dp top gap, converted to
                // pixels for the current screen.
                LinearLayout.LayoutParams subtitleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                subtitleParams.setMargins(0, DisplayUtils.dpToPx(20f, getContext()), 0, 0);
                containerSubtitle.setLayoutParams(subtitleParams);

                containerMain.setOrientation(LinearLayout.VERTICAL);
                // Separators show only in the side-by-side layout.
                subtitleSeparator.setVisibility(View.GONE);
                audioSeparator.setVisibility(View.GONE);
                break;
        }

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        // Runs before super.show() so the decor view already has the activity's flags when the
        // window is added.
        syncSystemUiVisibility();

        super.show();

        // Not focusable while being shown, focusable again afterwards.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    @SuppressLint("NewApi")
    private void syncSystemUiVisibility() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(
                    activity.getWindow().getDecorView().getSystemUiVisibility());
        }
    }

    /**
     * Chosen by the caller at construction; selects the layout applied in show.
     */
    public enum Orientation{
        VERTICAL, HORIZONTAL
    }
}
