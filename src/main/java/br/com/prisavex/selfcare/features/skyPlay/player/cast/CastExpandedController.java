/*
 * Customises the Cast expanded-controller screen for a remote playback session. On creation it
 * looks up the session manager and registers an empty message callback on a custom namespace. It
 * then rebuilds the layout: it hides the stock backgrounds, adds a poster loaded from the media's
 * first metadata image with a palette gradient behind it, and puts the title under the poster. The
 * subtitle menu item opens a track dialog whose selections go back through the RemoteMediaClient
 * as arrays of active track ids. Failures while reaching the session close the activity.
 */
package br.com.prisavex.selfcare.features.skyPlay.player.cast;

import com.bumptech.glide.Glide;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.palette.graphics.Palette;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.util.DensityUtils;
import br.com.prisavex.skyplayer.player.settings.SkyPlayerTrackOptionsDialog;
import br.com.prisavex.skyplayer.player.track.Track;
import br.com.prisavex.skyplayer.player.track.TrackList;

import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;

import org.apache.commons.lang3.ArrayUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class CastExpandedController extends com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity {

    /**
     * Source of view ids before API 17. It starts at 1 because RelativeLayout treats an anchor id
     * of 0 as no rule.
     */
    private final AtomicInteger viewIdCounter = new AtomicInteger(1);

    /**
     * Holds the SessionManager. castSession holds the current session's RemoteMediaClient, which
     * setupViews sets and the track dialog handlers use.
     */
    private SessionManager castContext;
    private RemoteMediaClient castSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Any exception here, such as a null current session, finishes the activity.
            // setupViews below still runs, because finish only schedules the close, and its own
            // try block then catches the failure.
            castContext = CastContext.getSharedInstance(this).getSessionManager();
            // The callback ignores every message received on this namespace.
            castContext.getCurrentCastSession().setMessageReceivedCallbacks("urn:x-cast:br.com.prisavex.skyPlayCast", (castDevice, namespace, message) -> {
            });
        } catch (Exception e) {
            finish();
        }
        setupViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_skyplayer_cast_expanded, menu);
        // A failure setting up the route button is swallowed so the menu is still shown.
        try {
            com.google.android.gms.cast.framework.CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item);
        } catch (Exception e) {
            //do nothing
        }
        return true;
    }

    public void setupViews() {

        ImageButton playPause = (ImageButton) findViewById(R.id.button_play_pause_toggle);

        getUIMediaController().bindImageViewToPlayPauseToggle(playPause,
                ContextCompat.getDrawable(this, R.drawable.player_play),
                ContextCompat.getDrawable(this, R.drawable.player_pause),
                null, null, false);

        // The stock background views are hidden and given zero size so they take no space behind
        // the custom poster.
        ArrayList<View> v_l = new ArrayList<>();

        v_l.add(findViewById(R.id.background_image_view));
        v_l.add(findViewById(R.id.blurred_background_image_view));
        v_l.add(findViewById(R.id.blurred_background_image_view));
        v_l.add(findViewById(R.id.background_place_holder_image_view));

        for (View view : v_l) {
            view.setVisibility(View.GONE);
            view.getLayoutParams().width = 0;
            view.getLayoutParams().height = 0;
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        RelativeLayout.LayoutParams toolbarParams = (RelativeLayout.LayoutParams) toolbar
                .getLayoutParams();
        // 48 is in raw pixels, set directly on the layout params, unlike the dp-converted sizes
        // below.
        toolbarParams.topMargin = 48;
        toolbar.setBackgroundResource(android.R.color.transparent);
        toolbar.setTitle("");

        // The parent of the ad container is taken as the RelativeLayout that receives the added
        // poster and title views.
        RelativeLayout expanded = (RelativeLayout) findViewById(R.id.ad_container).getParent();

        ImageView imageView = new ImageView(this);
        // A generated id is needed because the title view is placed BELOW this one by id.
        imageView.setId(generateViewId());

        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(
                DensityUtils.dpToPx(130f, this),
                DensityUtils.dpToPx(196f, this));
        imageParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        imageParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        imageParams.topMargin = 14;

        imageView.setLayoutParams(imageParams);
        expanded.addView(imageView);

        try {
            // Reading the media info here throws if no session or media is loaded, or if the
            // metadata has no image, and the catch below then finishes the activity.
            castSession = castContext.getCurrentCastSession().getRemoteMediaClient();
            MediaInfo mediaInfo = castSession.getMediaInfo();
            WebImage s =
                    (WebImage) mediaInfo.getMetadata().getImages().get(0);
            Glide.with(this)
                    .asBitmap()
                    .load(s.getUrl())
                    .into(new com.bumptech.glide.request.target.BitmapImageViewTarget(imageView) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            super.onResourceReady(resource, transition);

                            // Tint the background with a gradient taken from the poster colours
                            Palette p = Palette.from(resource).generate();
                            RelativeLayout l = (RelativeLayout) findViewById(R.id.expanded_controller_layout);
                            GradientDrawable gd = new GradientDrawable();
                            gd.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                            gd.setShape(GradientDrawable.RECTANGLE);

                            // Each of the three gradient stops prefers a muted swatch and falls
                            // back to the vibrant one. If both are missing for any stop, the null
                            // swatch throws and the whole background becomes the single colour
                            // 0x33333333.
                            try {
                                int[] gradientSwatch = new int[3];
                                gradientSwatch[0] = (p.getMutedSwatch() != null) ? p.getMutedSwatch()
                                        .getRgb() : p.getVibrantSwatch().getRgb();
                                gradientSwatch[1] = (p.getLightMutedSwatch() != null) ? p
                                        .getLightMutedSwatch().getRgb()
                                        : p.getLightVibrantSwatch().getRgb();
                                gradientSwatch[2] = (p.getDarkMutedSwatch() != null) ? p
                                        .getDarkMutedSwatch().getRgb()
                                        : p.getDarkVibrantSwatch().getRgb();
                                gd.setColors(gradientSwatch);
                            } catch (NullPointerException e) {
                                gd.setColor(0x33333333);
                            }

                            l.setBackground(gd);

                            // The status bar colour can only be set from Lollipop on; the dominant
                            // colour falls back to pale_grey when the palette finds none.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                getWindow().setStatusBarColor(
                                        p.getDominantColor(
                                                ContextCompat.getColor(getApplicationContext(),
                                                        R.color.pale_grey)));
                            }

                        }
                    });

            TextView textView = new TextView(this);
            // The title comes from the standard title metadata key. Its padding is 32 raw pixels,
            // while its margins are converted from dp.
            textView.setText(mediaInfo.getMetadata().getString("com.google.android.gms.cast.metadata.TITLE"));

            textView.setGravity(Gravity.CENTER);
            textView.setPadding(32, 0, 32, 0);
            textView.setTextAppearance(this, R.style.TitleMediaAppearance);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.BELOW, imageView.getId());
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.setMargins(DensityUtils.dpToPx(47f, this),
                    DensityUtils.dpToPx(22f, this),
                    DensityUtils.dpToPx(47f, this), 0);

            textView.setLayoutParams(params);
            expanded.addView(textView);

            // params is reused for the loading indicator, which is moved to the top centre and
            // then hidden.
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.setMargins(0, DensityUtils.dpToPx(47f, this), 0, 0);

            ProgressBar progressBar = (ProgressBar) findViewById(R.id.loading_indicator);
            progressBar.setLayoutParams(params);
            progressBar.setVisibility(View.GONE);

        } catch (Exception e) {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The selection still goes to the superclass so its own menu handling runs.
        if (item.getItemId() == R.id.subtitle_menu_item) {
            showTrackDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    private void showTrackDialog() {
        List<Track> subtitleTracks = new ArrayList<>();
        List<Track> audioTracks = new ArrayList<>();

        // Only track id 1 is checked to decide whether a subtitle is on. The "Nenhuma" entry is
        // checked exactly when 1 is not among the active ids.
        long[] activeTracksIds = this.castSession.getMediaStatus().getActiveTrackIds();

        // 99 stands for "no subtitle"
        subtitleTracks.add(new Track("Nenhuma", 99L,
                !ArrayUtils.contains(activeTracksIds, 1L)));

        // Every non-text track, whatever its type, goes to the audio list, labelled Inglês for
        // language "en" and Português otherwise. A track is checked when its id is active.
        for (MediaTrack mediaTrack : this.castSession.getMediaInfo().getMediaTracks()) {
            if (mediaTrack.getType() == MediaTrack.TYPE_TEXT) {
                subtitleTracks.add(new Track(mediaTrack.getName(),
                        mediaTrack.getId(),
                        ArrayUtils.contains(activeTracksIds, mediaTrack.getId())));
            } else {
                String language = "en".equals(mediaTrack.getLanguage()) ? "Inglês" : "Português";
                audioTracks.add(new Track(language,
                        mediaTrack.getId(),
                        ArrayUtils.contains(activeTracksIds, mediaTrack.getId())));
            }
        }
        CastExpandedController controller = this;
        // Audio and subtitle lists share one vertical dialog. A click applies its track
        // immediately, and dismissing the dialog does nothing further.
        SkyPlayerTrackOptionsDialog dialog =
                new SkyPlayerTrackOptionsDialog(this, new TrackList(audioTracks),
                        new TrackList(subtitleTracks),
                        SkyPlayerTrackOptionsDialog.Orientation.VERTICAL);
        dialog.setItemClickListeners(
                (parent, view, position, id) -> controller.onAudioTrackClicked(parent, view, position, id),
                (parent, view, position, id) -> controller.onSubtitleTrackClicked(parent, view, position, id));
        dialog.setOnDismissListener((dialog1) -> onDialogDismissed(dialog1));
        dialog.show();
    }

    private void onAudioTrackClicked(AdapterView<?> parent, View view, int position, long id) {
        // The Track stored as the row's tag carries the cast track id in getPosition(); the list
        // position argument is not used.
        long trackId = ((Track) view.getTag()).getPosition();
        setActiveTrack(trackId);
    }

    private void onSubtitleTrackClicked(AdapterView<?> parent, View view, int position, long id) {
        long trackId = ((Track) view.getTag()).getPosition();
        setSubtitleTrack(trackId);
    }

    private static void onDialogDismissed(DialogInterface dialog) {
        //do nothing
    }

    /**
     * Replaces the active audio track and keeps track 1 active if it already was. For example,
     * with active ids {2, 1}, choosing 3 sends {3, 1}; with only {2} active, it sends {3}.
     */
    private void setActiveTrack(long trackId) {
        boolean isSubtitleTrackEnabled = ArrayUtils.contains(castSession.getMediaStatus().getActiveTrackIds(),
                1L);
        if (isSubtitleTrackEnabled) {
            this.castSession.setActiveMediaTracks(new long[]{trackId, 1L});
        } else {
            this.castSession.setActiveMediaTracks(new long[]{trackId});
        }
    }

    /**
     * The loop leaves identifier as the id of the last audio track listed, or 0 when there is
     * none. Choosing 99 sends only that id; any other choice sends it plus the subtitle, so audio
     * tracks 2 and 3 with subtitle 5 give {3, 5}.
     */
    private void setSubtitleTrack(long trackId) {
        long identifier = 0;
        for (MediaTrack track : castSession.getMediaInfo().getMediaTracks()) {
            if (track.getType() == MediaTrack.TYPE_AUDIO) {
                identifier = track.getId();
            }
        }
        if (trackId == 99) {
            this.castSession.setActiveMediaTracks(new long[]{identifier});
        } else {
            this.castSession.setActiveMediaTracks(new long[]{identifier, trackId});
        }
    }

    /**
     * Overridden with an empty body, so the superclass focus handling does not run.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns a fresh nonzero view id, using the platform generator from API 17 on. Before that, a
     * compare-and-set loop on viewIdCounter retries until no other thread has changed the counter,
     * then returns the old value. Ids stay at or below 0x00FFFFFF, below app resource ids, whose
     * top byte is nonzero. For example, a counter at 0x00FFFFFF returns that value and stores 1.
     */
    @SuppressLint("NewApi")
    public int generateViewId() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            for (; ; ) {
                final int result = viewIdCounter.get();
                int newValue = result + 1;
                if (newValue > 0x00FFFFFF) {
                    newValue = 1; // Roll over to 1, not 0.
                }
                if (viewIdCounter.compareAndSet(result, newValue)) {
                    return result;
                }
            }
        } else {
            return View.generateViewId();
        }
    }
}
