/*
 * Hosts video playback in a FrameLayout. The constructor reads styled attributes, inflates the
 * player layout, inserts a SurfaceView or TextureView into the aspect-ratio content frame, and
 * swaps the controller placeholder for a SkyPlaybackControlView. setPlayer() attaches that surface
 * and one ComponentListener to a SimpleExoPlayer, and the listener feeds video size, first-frame,
 * subtitle, state and track events back into the view. Track changes choose between video and
 * artwork taken from ID3 picture metadata or a default bitmap. Player state and touches decide
 * whether the controller appears and for how long, always gated by controllerAutoShow.
 */
package br.com.prisavex.skyplayer.player;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextRenderer;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.R;
import com.google.android.exoplayer2.ui.SubtitleView;

import java.util.List;

/**
 * A player view that shows video, artwork and subtitles, and hosts a
 * {@link SkyPlaybackControlView} in place of the layout's controller placeholder.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class SkySimpleExoPlayerView extends FrameLayout {
    /**
     * One object implements all three player callback interfaces. setPlayer() registers and
     * removes it through casts that select each overload.
     */
    private final ComponentListener componentListener;
    private final AspectRatioFrameLayout contentFrame;
    /**
     * Covers the video. It is made visible whenever a player is set or no video is selected, and
     * hidden when the first frame renders.
     */
    private final View shutter;
    /**
     * A TextureView or SurfaceView, depending on surface_type. It is null when there is no content
     * frame or the surface type is 0.
     */
    private final View surfaceView;
    private final ImageView artworkView;
    private final SubtitleView subtitleView;
    private final com.google.android.exoplayer2.ui.PlaybackControlView controller;
    /**
     * Stays null until setPlayer() is called, and again after it is cleared; while null, touch and
     * controller handling are off.
     */
    private SimpleExoPlayer player;
    /**
     * True only when artwork is enabled and the layout has an artwork view. This lets the artwork
     * methods use artworkView without a null check.
     */
    private boolean useArtwork;
    private Bitmap defaultArtwork;
    /**
     * The show timeout used while playing. It is forced to 0 when there is no controller.
     */
    private int controllerShowTimeoutMs;
    private boolean controllerHideOnTouch;
    /**
     * Gates all controller interaction: touches, trackball, setting the controller's player, and
     * showing it. It is false when use_controller is false, even though the controller view still
     * exists.
     */
    private boolean controllerAutoShow;

    public SkySimpleExoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkySimpleExoPlayerView(
            Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In the layout editor no player parts are built: every final field is set to null and
        // only a logo is added.
        if (isInEditMode()) {
            contentFrame = null;
            shutter = null;
            surfaceView = null;
            artworkView = null;
            subtitleView = null;
            controller = null;
            componentListener = null;
            ImageView logo = new ImageView(context, attrs);
            // API 23 added the theme-aware getDrawable and getColor overloads, so older versions
            // use the legacy calls.
            if (com.google.android.exoplayer2.util.Util.SDK_INT >= 23) {
                setEditModeLogo(getResources(), logo);
            } else {
                setEditModeLogoLegacy(getResources(), logo);
            }
            addView(logo);
            return;
        }

        // Defaults used when attrs are null or an attribute is absent.
        int playerLayoutId = R.layout.exo_simple_player_view;
        boolean useArtwork = true;
        int defaultArtworkId = 0;
        boolean useController = true;
        // 0 = no surface, 1 = SurfaceView, 2 = TextureView
        int surfaceType = 1;
        int resizeMode = 0;
        int controllerShowTimeoutMs = 5000;
        boolean controllerHideOnTouch = true;
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SimpleExoPlayerView,
                    0, 0);
            try {
                playerLayoutId = a.getResourceId(R.styleable.SimpleExoPlayerView_player_layout_id,
                        playerLayoutId);
                useArtwork = a.getBoolean(R.styleable.SimpleExoPlayerView_use_artwork, useArtwork);
                defaultArtworkId = a.getResourceId(R.styleable.SimpleExoPlayerView_default_artwork,
                        defaultArtworkId);
                useController = a.getBoolean(R.styleable.SimpleExoPlayerView_use_controller, useController);
                surfaceType = a.getInt(R.styleable.SimpleExoPlayerView_surface_type, surfaceType);
                resizeMode = a.getInt(R.styleable.SimpleExoPlayerView_resize_mode, resizeMode);
                controllerShowTimeoutMs = a.getInt(R.styleable.SimpleExoPlayerView_show_timeout,
                        controllerShowTimeoutMs);
                controllerHideOnTouch = a.getBoolean(R.styleable.SimpleExoPlayerView_hide_on_touch,
                        controllerHideOnTouch);
            } finally {
                // The TypedArray is recycled even if reading an attribute throws.
                a.recycle();
            }
        }

        // Inflated with this view as parent, so the findViewById calls below search the inflated
        // layout.
        LayoutInflater.from(context).inflate(playerLayoutId, this);
        componentListener = new ComponentListener();
        // Lets a child such as the controller take focus before this view does.
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);

        // Content frame.
        contentFrame = (AspectRatioFrameLayout) findViewById(R.id.exo_content_frame);
        if (contentFrame != null) {
            setResizeMode(contentFrame, resizeMode);
        }

        // Shutter view.
        shutter = findViewById(R.id.exo_shutter);

        // Create a surface view and insert it into the content frame, if there is one.
        if (contentFrame != null && surfaceType != 0) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Any nonzero surface type other than 2 yields a SurfaceView.
            surfaceView = surfaceType == 2 ? new TextureView(context)
                    : new SurfaceView(context);
            surfaceView.setLayoutParams(params);
            // Index 0 puts the surface beneath the frame's other children, so the shutter, artwork
            // and subtitles draw over it.
            contentFrame.addView(surfaceView, 0);
            contentFrame.setBackground(ContextCompat.getDrawable(context, android.R.color.black));
        } else {
            surfaceView = null;
        }

        // Artwork view.
        artworkView = findViewById(R.id.exo_artwork);
        this.useArtwork = useArtwork && artworkView != null;
        if (defaultArtworkId != 0) {
            // Decoding may yield null, in which case the default artwork is never shown.
            defaultArtwork = BitmapFactory.decodeResource(context.getResources(), defaultArtworkId);
        }

        // Subtitle view.
        subtitleView = findViewById(R.id.exo_subtitles);
        if (subtitleView != null) {
            // Applies the system caption style and text size to subtitles.
            subtitleView.setUserDefaultStyle();
            subtitleView.setUserDefaultTextSize();
        }

        // Playback controller.
        View controllerPlaceholder = findViewById(R.id.exo_controller_placeholder);
        if (controllerPlaceholder != null) {
            // The controller receives the same attrs, so it reads its settings from this view's
            // XML.
            this.controller = new SkyPlaybackControlView(context, attrs);
            // Copying the placeholder's layout params and reusing its child index keeps the
            // controller at the placeholder's place in layout and drawing order.
            controller.setLayoutParams(controllerPlaceholder.getLayoutParams());
            ViewGroup parent = ((ViewGroup) controllerPlaceholder.getParent());
            int controllerIndex = parent.indexOfChild(controllerPlaceholder);
            parent.removeView(controllerPlaceholder);
            parent.addView(controller, controllerIndex);
        } else {
            controller = null;
        }
        this.controllerShowTimeoutMs = controller != null ? controllerShowTimeoutMs : 0;
        this.controllerHideOnTouch = controllerHideOnTouch;
        this.controllerAutoShow = useController && controller != null;
        // The controller starts hidden; setPlayer() or a touch shows it later.
        hideController();
    }

    public void setMediaControllerListener(SkyPlaybackControlView.ControllerListener listener) {
        // Without a controller, the listener is ignored.
        if (controller instanceof SkyPlaybackControlView) {
            ((SkyPlaybackControlView) controller).setMediaControllerListener(listener);
        }
    }


    /**
     * Returns the player currently set on this view, or null if no player is set.
     */
    public SimpleExoPlayer getPlayer() {
        return player;
    }

    /**
     * Sets the {@link SimpleExoPlayer} to use, detaching this view's listeners and surface from the previous one.
     *
     * @param player The {@code SimpleExoPlayer} to use.
     */
    public void setPlayer(SimpleExoPlayer player) {
        // Setting the same player again does nothing, so listeners are never registered twice.
        if (this.player == player) {
            return;
        }
        // The old player loses its listeners and surface before the new one is stored, so it stops
        // rendering into this view.
        if (this.player != null) {
            this.player.removeListener((ExoPlayer.EventListener) componentListener);
            this.player.clearTextOutput((TextRenderer.Output) componentListener);
            this.player.clearVideoListener((SimpleExoPlayer.VideoListener) componentListener);
            if (surfaceView instanceof TextureView) {
                this.player.clearVideoTextureView((TextureView) surfaceView);
            } else if (surfaceView instanceof SurfaceView) {
                this.player.clearVideoSurfaceView((SurfaceView) surfaceView);
            }
        }
        this.player = player;
        // With auto-show off, the controller is given no player.
        if (controllerAutoShow) {
            controller.setPlayer(player);
        }
        if (shutter != null) {
            // Covers stale content until the new player renders its first frame.
            shutter.setVisibility(VISIBLE);
        }
        if (player != null) {
            if (surfaceView instanceof TextureView) {
                player.setVideoTextureView((TextureView) surfaceView);
            } else if (surfaceView instanceof SurfaceView) {
                player.setVideoSurfaceView((SurfaceView) surfaceView);
            }
            player.setVideoListener((SimpleExoPlayer.VideoListener) componentListener);
            player.setTextOutput((TextRenderer.Output) componentListener);
            player.addListener((ExoPlayer.EventListener) componentListener);
            // Not forced: the controller shows only if playback is idle, ended or paused, or if it
            // was already held open without a timeout.
            maybeShowController(false);
            updateForCurrentTrackSelections();
        } else {
            hideController();
            hideArtwork();
        }
    }

    /**
     * Hides the controller.
     */
    public void hideController() {
        if (controller != null) {
            controller.hide();
        }
    }

    public void setControllerHideOnTouch(boolean controllerHideOnTouch) {
        // These setters throw IllegalStateException when the layout had no controller placeholder.
        com.google.android.exoplayer2.util.Assertions.checkState(controller != null);
        this.controllerHideOnTouch = controllerHideOnTouch;
    }

    public void setControllerVisibilityListener(com.google.android.exoplayer2.ui.PlaybackControlView.VisibilityListener listener) {
        com.google.android.exoplayer2.util.Assertions.checkState(controller != null);
        controller.setVisibilityListener(listener);
    }

    public boolean isControllerVisible() {
        return controller != null && controller.isVisible();
    }

    /**
     * Set the rewind increment in milliseconds.
     *
     * @param rewindMs The rewind increment in milliseconds.
     */
    public void setRewindIncrementMs(int rewindMs) {
        com.google.android.exoplayer2.util.Assertions.checkState(controller != null);
        controller.setRewindIncrementMs(rewindMs);
    }

    /**
     * Returns the {@link SubtitleView} associated with this view.
     */
    public SubtitleView getSubtitleView() {
        return subtitleView;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no player, or with controller interaction off, touches fall through to other views.
        if (!controllerAutoShow || player == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A press toggles the controller: a hidden one is shown by force, and a visible
                // one is hidden if controllerHideOnTouch allows. The press is consumed either way,
                // while later events of the gesture return false.
                if (!controller.isVisible()) {
                    maybeShowController(true);
                } else if (controllerHideOnTouch) {
                    controller.hide();
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean onTrackballEvent(MotionEvent ev) {
        if (!controllerAutoShow || player == null) {
            return false;
        }
        // Any trackball motion shows the controller.
        maybeShowController(true);
        return true;
    }

    private void maybeShowController(boolean isForced) {
        if (!controllerAutoShow || player == null) {
            return;
        }
        // Example: while playing with playWhenReady true, the timeout is controllerShowTimeoutMs
        // (5000 by default), and the controller appears only if forced or already held open. Once
        // paused, the timeout becomes 0 and the controller stays up until hidden.
        int playbackState = player.getPlaybackState();
        // 1 = idle, 4 = ended
        boolean showIndefinitely = playbackState == 1
                || playbackState == 4 || !player.getPlayWhenReady();
        // This must be read before the timeout changes below. It lets a controller held open while
        // paused be shown again under the normal timeout once playback resumes.
        boolean wasShowingIndefinitely = controller.isVisible() && controller.getShowTimeoutMs() <= 0;
        controller.setShowTimeoutMs(showIndefinitely ? 0 : controllerShowTimeoutMs);
        if (isForced || showIndefinitely || wasShowingIndefinitely) {
            controller.show();
        }
    }

    private void updateForCurrentTrackSelections() {
        if (player == null) {
            return;
        }
        TrackSelectionArray selections = player.getCurrentTrackSelections();
        // Assumes one selection per renderer, so index i names both the selection and the renderer
        // whose type is checked.
        for (int i = 0; i < selections.length; i++) {
            // A selected video track ends the search and leaves the shutter for
            // onRenderedFirstFrame to open.
            if (player.getRendererType(i) == 2 && selections.get(i) != null) {
                // Video enabled so artwork must be hidden.
                hideArtwork();
                return;
            }
        }
        // Video disabled so the shutter must be closed.
        if (shutter != null) {
            shutter.setVisibility(VISIBLE);
        }
        // Display artwork if enabled and available, else hide it.
        if (useArtwork) {
            // Search order: first the first selected format whose metadata yields a decodable
            // picture, then the default artwork. The first success returns.
            for (int i = 0; i < selections.length; i++) {
                com.google.android.exoplayer2.trackselection.TrackSelection selection = selections.get(i);
                if (selection != null) {
                    for (int j = 0; j < selection.length(); j++) {
                        com.google.android.exoplayer2.metadata.Metadata metadata = selection.getFormat(j).metadata;
                        if (metadata != null && setArtworkFromMetadata(metadata)) {
                            return;
                        }
                    }
                }
            }
            if (setArtworkFromBitmap(defaultArtwork)) {
                return;
            }
        }
        // Otherwise displaying the artwork isn't possible.
        hideArtwork();
    }

    private boolean setArtworkFromMetadata(com.google.android.exoplayer2.metadata.Metadata metadata) {
        // Only the first ApicFrame is tried. If it fails to decode, this returns false without
        // looking at later entries, and the caller moves on to the next format.
        for (int i = 0; i < metadata.length(); i++) {
            com.google.android.exoplayer2.metadata.Metadata.Entry metadataEntry = metadata.get(i);
            if (metadataEntry instanceof com.google.android.exoplayer2.metadata.id3.ApicFrame) {
                byte[] bitmapData = ((com.google.android.exoplayer2.metadata.id3.ApicFrame) metadataEntry).pictureData;
                Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapData, 0, bitmapData.length);
                return setArtworkFromBitmap(bitmap);
            }
        }
        return false;
    }

    private boolean setArtworkFromBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            // Zero-sized bitmaps are rejected, which also keeps the division below safe. The frame
            // then takes the artwork's shape: for example, 1280x720 gives an aspect ratio of about
            // 1.78.
            if (bitmapWidth > 0 && bitmapHeight > 0) {
                if (contentFrame != null) {
                    contentFrame.setAspectRatio((float) bitmapWidth / bitmapHeight);
                }
                // artworkView is non-null here, because both callers run only when useArtwork is
                // true.
                artworkView.setImageBitmap(bitmap);
                artworkView.setVisibility(VISIBLE);
                return true;
            }
        }
        return false;
    }

    private void hideArtwork() {
        if (artworkView != null) {
            artworkView.setImageResource(android.R.color.transparent); // Clears any bitmap reference.
            // INVISIBLE keeps the artwork's space in the layout.
            artworkView.setVisibility(INVISIBLE);
        }
    }

    @TargetApi(23)
    private static void setEditModeLogo(Resources resources, ImageView logo) {
        logo.setImageDrawable(resources.getDrawable(R.drawable.exo_edit_mode_logo, null));
        logo.setBackgroundColor(resources.getColor(R.color.exo_edit_mode_background_color, null));
    }

    private static void setEditModeLogoLegacy(Resources resources, ImageView logo) {
        logo.setImageDrawable(resources.getDrawable(R.drawable.exo_edit_mode_logo));
        logo.setBackgroundColor(resources.getColor(R.color.exo_edit_mode_background_color));
    }

    private static void setResizeMode(AspectRatioFrameLayout contentFrame, int resizeMode) {
        contentFrame.setResizeMode(resizeMode);
    }

    /**
     * Handlers run on player callbacks and guard against any part the layout may lack.
     */
    private final class ComponentListener implements SimpleExoPlayer.VideoListener, ExoPlayer.EventListener,
            TextRenderer.Output {

        @Override
        public void onCues(List<Cue> cues) {
            // Cues are dropped when the layout has no subtitle view.
            if (subtitleView != null) {
                subtitleView.setCues(cues);
            }
        }

        @Override
        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees,
                      float pixelWidthHeightRatio) {
            if (contentFrame == null) {
                return;
            }
            // Width is scaled by the pixel aspect ratio: 720x576 with ratio 1.4222 gives 1024/576,
            // about 1.78. A zero height falls back to 1 instead of dividing by zero.
            float aspectRatio = height == 0 ? 1 : (width * pixelWidthHeightRatio) / height;
            contentFrame.setAspectRatio(aspectRatio);
        }

        @Override
        public void onRenderedFirstFrame() {
            if (shutter != null) {
                // Opens the shutter once real video is on the surface.
                shutter.setVisibility(INVISIBLE);
            }
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // Pausing, idling or ending keeps the controller shown; resuming restores the timeout.
            maybeShowController(false);
        }

        /**
         * The following events need no change to this view.
         */
        @Override
        public void onPositionDiscontinuity() {

        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {

        }

        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest) {

        }

        @Override
        public void onLoadingChanged(boolean isLoading) {

        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            // New track selections can switch the view between video and artwork.
            updateForCurrentTrackSelections();
        }
    }
}
