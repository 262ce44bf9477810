/*
 * Shows an ImageMessage image with Glide. When the URL contains ".gif", a request listener hides
 * the progress bar and shows the image once loading succeeds or fails. Any other URL gets the
 * image shown right away and loads without a listener.
 */
package br.com.prisavex.kmodule.ui.view.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import br.com.prisavex.kmodule.R2;
import br.com.prisavex.kmodule.model2.ImageMessage;
import br.com.prisavex.kmodule.model2.Typed;

public class GifViewHolder extends BaseChatViewHolder {

    private ImageView gifImage;
    private ProgressBar progressBar;
    private Context context;

    public GifViewHolder(View itemView) {
        super(itemView);

        // context is set after super(), which is fine because bindViews does not use it.
        context = itemView.getContext();
    }

    @Override
    protected void bindViews(View itemView) {
        this.gifImage = itemView.findViewById(R2.ViewIds.sky_chat_gif_image);
        this.progressBar = itemView.findViewById(R2.ViewIds.sky_chat_gif_progress_bar);
    }

    @Override
    public void bind(Typed output) {

        // getImageUrl must not return null, because the contains call on it would throw.
        String imageUrl = ((ImageMessage) output).getImageUrl();

        if (imageUrl.contains(".gif")) {
            Glide.with(context)
                    .load(imageUrl)
                    .listener(new RequestListener() {
                        // Untyped callback, forwarded to the Drawable overload
                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            // The listener is a raw type, so the resource comes in as Object and
                            // is cast here.
                            return onDrawableReady((Drawable) resource, model, target, dataSource, isFirstResource);
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                            progressBar.setVisibility(View.INVISIBLE);
                            gifImage.setVisibility(View.VISIBLE);
                            // Returning false lets Glide go on with its normal handling, so the
                            // target still shows any error drawable.
                            return false;
                        }

                        public boolean onDrawableReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressBar.setVisibility(View.INVISIBLE);
                            gifImage.setVisibility(View.VISIBLE);
                            // Returning false lets Glide set the loaded drawable into gifImage
                            // itself.
                            return false;
                        }
                    })
                    .into(gifImage);
        } else {
            // With no listener on this path, the spinner is hidden before the load starts instead
            // of when it completes.
            progressBar.setVisibility(View.INVISIBLE);
            gifImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(imageUrl).into(gifImage);
        }

    }
}
