/*
 * Binds a video card. It hides the background block, shows or hides a rating badge, and loads the
 * card image into a thumbnail with Glide. The thumbnail and the play icon both start a full-screen
 * player activity for the card's video URL and title. The host supplies the activity used for both
 * image loading and launching. The media-source listener callbacks it implements do nothing.
 */
package br.com.prisavex.selfcare.ui.holder;

import br.com.prisavex.selfcare.R;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import br.com.prisavex.selfcare.model.CardContent;
import br.com.prisavex.selfcare.model.Rating;
import br.com.prisavex.selfcare.deprecated.activity.ExoPlayerActivity;
import br.com.prisavex.selfcare.ui.ActionContext;
import br.com.prisavex.selfcare.ui.adapter.HomeCardsAdapter;
import br.com.prisavex.selfcare.ui.component.RatingView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.exoplayer2.source.AdaptiveMediaSourceEventListener;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.Format;

import java.io.IOException;

public class VideoViewHolder extends BaseCardViewHolder implements AdaptiveMediaSourceEventListener {

    @BindView(R.id.youtubethumbnailview)
    ImageView youtubeImage;
    @BindView(R.id.videoBackground)
    LinearLayout background;
    @BindView(R.id.playimg)
    ImageView playimg;
    @BindView(R.id.rating)
    RatingView rating;

    /**
     * Kept because the base class does not store the host, and both the image loading and the
     * trailer launch need its activity.
     */
    private ActionContext host;


    public VideoViewHolder(View itemView, ActionContext host) {
        super(itemView, host);
        // As in TitleViewHolder, the views are bound once through bindViews in the base
        // constructor and again here.
        ButterKnife.bind(this, itemView);
        this.host = host;
    }

    @Override
    protected void bindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(CardContent item, HomeCardsAdapter.CustomViewHolder viewHolder, String requester) {

        // The background block is hidden on every bind, and nothing in this holder shows it again.
        background.setVisibility(View.GONE);

        // A null rating and Rating.NONE both hide the badge. Any other rating is shown at text
        // size 10 in bold, and it is made visible explicitly so that a recycled holder that hid it
        // earlier shows it again.
        if (item.getRating() == null){
            rating.setVisibility(View.GONE);
        } else if(item.getRating() == Rating.NONE){
            rating.setVisibility(View.GONE);
        } else {
            rating.setRating(item.getRating());
            rating.setTextSize(10);
            rating.setVisibility(View.VISIBLE);
            rating.applyBoldStyle();
        }

        // The image is centre-cropped and cross-faded into the thumbnail. Glide is tied to the
        // host activity rather than to the item view.
        Glide.with(this.host.getActivity())
                .load(item.getImage())
                .apply(RequestOptions.centerCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(youtubeImage);
        youtubeImage.setVisibility(View.VISIBLE);
        // The click listeners are replaced on every bind, so a recycled holder captures the item
        // it is currently showing. Both targets lead to openTrailer.
        youtubeImage.setOnClickListener(v -> onThumbnailClick(item, v));

        playimg.setVisibility(View.VISIBLE);
        playimg.setOnClickListener(v -> onPlayClick(item, v));
    }


    private void onThumbnailClick(CardContent item, View v){

        openTrailer(item);
    }

    private void onPlayClick(CardContent item, View v){

        openTrailer(item);
    }

    /**
     * The player reads the video URL and title under these two extra keys. FLAG_ACTIVITY_NEW_TASK
     * is added before the activity is started from the host's activity.
     */
    private void openTrailer(CardContent item){
        Intent mIntent = new Intent(this.host.getActivity(), ExoPlayerActivity.class);
        mIntent.putExtra("TRAILER_URL_KEY", item.getUrlVideo());
        mIntent.putExtra("TITLE_PARAM", item.getTitle());
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.host.getActivity().startActivity(mIntent);
    }

    /**
     * Every AdaptiveMediaSourceEventListener callback below is empty, so none of these events changes the holder.
     */
    @Override
    public void onDownstreamFormatChanged(int trackIndex, Format format, int trackSelectionReason, Object trackSelectionData, long mediaTimeMs) {
    }

    @Override
    public void onLoadStarted(DataSpec dataSpec, int dataType, int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs) {

    }

    @Override
    public void onLoadCompleted(DataSpec dataSpec, int dataType, int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded) {

    }

    @Override
    public void onLoadCanceled(DataSpec dataSpec, int dataType, int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded) {

    }

    @Override
    public void onLoadError(DataSpec dataSpec, int dataType, int trackType, Format trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded, IOException error, boolean wasCanceled) {

    }

}
