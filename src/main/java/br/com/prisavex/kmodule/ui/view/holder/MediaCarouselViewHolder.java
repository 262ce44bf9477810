/*
 * A cell for MediaAdapter's carousel. The adapter fills its text through the setters and starts
 * the image with bindImage, and a tap on the main holder passes this holder to
 * adapter.dispatchItemClick. bindImage loads the image center-cropped with a crossfade. On success
 * it puts the drawable into carouselImage and hides the placeholder views. On failure it shows the
 * program's icon and the placeholder title instead. Both listener callbacks return true, so Glide
 * never updates carouselImage itself, and these callbacks alone decide what is visible.
 */
package br.com.prisavex.kmodule.ui.view.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import br.com.prisavex.kmodule.R2;
import br.com.prisavex.kmodule.model2.MediaProgram;
import br.com.prisavex.kmodule.ui.adapter.MediaAdapter;

public class MediaCarouselViewHolder extends RecyclerView.ViewHolder {

    private TextView carouselTitle;
    private TextView placeholderTitle;
    private TextView carouselHour;
    private TextView carouselDay;
    private ProgressBar progressBar;
    private ImageView carouselImage;
    private ImageView placeholderImage;
    private FrameLayout mainHolder;
    private Context context;

    public MediaCarouselViewHolder(View itemView, MediaAdapter adapter) {
        super(itemView);

        // bindViews must run before the listener is set, because mainHolder is null until then.
        bindViews(itemView);
        this.context = itemView.getContext();

        // The click goes through the adapter, which gets the holder and not a fixed item.
        this.mainHolder.setOnClickListener(v -> onItemClick(adapter, v));
    }

    private void onItemClick(MediaAdapter adapter, View view) {
        adapter.dispatchItemClick(this);
    }

    private void bindViews(View view) {
        this.carouselImage = view.findViewById(R2.ViewIds.cell_sky_media_carousel_img);
        this.placeholderImage = view.findViewById(R2.ViewIds.sky_chat_media_placeholder_image);
        this.carouselTitle = view.findViewById(R2.ViewIds.cell_sky_media_carousel_title_text);
        this.progressBar = view.findViewById(R2.ViewIds.sky_chat_media_progress_bar);
        this.carouselHour = view.findViewById(R2.ViewIds.cell_sky_media_carousel_hour_text);
        this.placeholderTitle = view.findViewById(R2.ViewIds.cell_sky_media_placeholder_title_text);
        this.mainHolder = view.findViewById(R2.ViewIds.sky_chat_media_main_holder);
        this.carouselDay =view.findViewById(R2.ViewIds.cell_sky_media_carousel_day_text);
    }

    public void bindImage(MediaProgram MediaProgram) {
        Glide.with(context).load(MediaProgram.getImageUrl())
                .apply(com.bumptech.glide.request.RequestOptions.centerCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(new RequestListener() {
                    // Untyped callback, forwarded to the Drawable overload
                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        return onDrawableReady((Drawable) resource, model, target, dataSource, isFirstResource);
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {

                        // The icon id is read when the load fails, from the program captured when
                        // bindImage was called.
                        int id = MediaProgram.getIconResource();

                        progressBar.setVisibility(View.INVISIBLE);
                        placeholderTitle.setVisibility(View.VISIBLE);
                        placeholderImage.setImageResource(id);
                        placeholderImage.setVisibility(View.VISIBLE);
                        // INVISIBLE rather than GONE keeps the image's space, so the card keeps
                        // its size while the placeholder shows.
                        carouselImage.setVisibility(View.INVISIBLE);

                        // Returning true stops Glide from putting an error drawable into
                        // carouselImage, so it stays hidden behind the placeholder.
                        return true;
                    }

                    public boolean onDrawableReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progressBar.setVisibility(View.INVISIBLE);
                        // getCurrent returns the drawable a container drawable is showing, and a
                        // plain drawable returns itself.
                        carouselImage.setImageDrawable(resource.getCurrent());
                        carouselImage.setVisibility(View.VISIBLE);
                        // The drawable is set by hand here, so the scale type is set again to keep
                        // the cropped look.
                        carouselImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        placeholderImage.setVisibility(View.INVISIBLE);
                        placeholderTitle.setVisibility(View.INVISIBLE);
                        // Returning true means Glide does not set the resource itself, because the
                        // line above has already done so.
                        return true;
                    }
                })
                .into(carouselImage);
    }

    public void setTitle(String title) {
        this.carouselTitle.setText(title);
    }

    public void setPlaceholderTitle(String title) {
        this.placeholderTitle.setText(title);
    }

    public void setHour(String hour) {
        this.carouselHour.setText(hour);
    }

    /**
     * GONE removes the hour's space from the layout. The day view is left unchanged here.
     */
    public void setHourVisible(boolean visible) {
        if (visible) {
            this.carouselHour.setVisibility(View.VISIBLE);
        } else {
            this.carouselHour.setVisibility(View.GONE);
        }
    }

    public void setDay(String day) {
        this.carouselDay.setText(day);
    }
    /**
     * Hides hour and day together and frees their space. setHourVisible only affects the hour.
     */
    public void hideTimeInfo() {
        this.carouselHour.setVisibility(View.GONE);
        this.carouselDay.setVisibility(View.GONE);
    }

    public void showTimeInfo() {
        this.carouselHour.setVisibility(View.VISIBLE);
        this.carouselDay.setVisibility(View.VISIBLE);
    }

}
