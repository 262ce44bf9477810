package br.com.prisavex.kmodule.ui.view.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.bumptech.glide.d_2;
import com.bumptech.glide.f.g_2;
import com.bumptech.glide.f.a.h;
import com.bumptech.glide.load.a_2;
import com.bumptech.glide.load.b.q;

import br.com.prisavex.kmodule.R2;
import br.com.prisavex.kmodule.model2.ImageMessage;
import br.com.prisavex.kmodule.model2.Typed;

public class GifViewHolder extends BaseChatViewHolder {

    private ImageView gifImage;
    private ProgressBar progressBar;
    private Context context;

    public GifViewHolder(View itemView) {
        super(itemView);

        // Set after the base constructor, so bindViews cannot use it and reads views only.
        context = itemView.getContext();
    }

    @Override
    protected void bindViews(View itemView) {
        this.gifImage = itemView.findViewById(R2.ViewIds.sky_chat_gif_image);
        this.progressBar = itemView.findViewById(R2.ViewIds.sky_chat_gif_progress_bar);
    }

    @Override
    public void bind(Typed output) {

        // Throws ClassCastException unless the item is an ImageMessage.
        String imageUrl = ((ImageMessage) output).getImageUrl();

        // Case-sensitive match anywhere in the URL: "a.GIF" takes the other branch, "a.gif?x=1"
        // this one; a null URL throws.
        if (imageUrl.contains(".gif")) {
            d_2.b(context)
                    .b(imageUrl)
                    .d(new g_2() {
                        // Untyped callback, forwarded to the Drawable overload
                        @Override
                        public boolean a(Object resource, Object model, h target, a_2 dataSource, boolean isFirstResource) {
                            return onDrawableReady((Drawable) resource, model, target, dataSource, isFirstResource);
                        }

                        @Override
                        public boolean a(@Nullable q e, Object model, h target, boolean isFirstResource) {
                            // A failed load also hides the spinner and shows the image view, the
                            // same as success.
                            progressBar.setVisibility(View.INVISIBLE);
                            gifImage.setVisibility(View.VISIBLE);
                            return false;
                        }

                        public boolean onDrawableReady(Drawable resource, Object model, h<Drawable> target, a_2 dataSource, boolean isFirstResource) {
                            progressBar.setVisibility(View.INVISIBLE);
                            gifImage.setVisibility(View.VISIBLE);
                            return false;
                        }
                    })
                    .a(gifImage);
        } else {
            // This branch shows the image view before the load starts, with no progress state.
            progressBar.setVisibility(View.INVISIBLE);
            gifImage.setVisibility(View.VISIBLE);
            d_2.b(context).b(imageUrl).a(gifImage);
        }

    }
}
