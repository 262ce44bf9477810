/*
 * Shows one multiple-choice item with its label and a Glide-loaded image. An unselected item shows
 * the actor avatar drawable while its image loads, and a selected item loads with no placeholder.
 * A tap anywhere on the main holder sends the item from the latest bind to the listener's
 * onActionClicked.
 */
package br.com.prisavex.kmodule.ui.view.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import br.com.prisavex.kmodule.R2;
import br.com.prisavex.kmodule.common.event.MultipleChoiceItem;
import br.com.prisavex.kmodule.model2.Typed;
import br.com.prisavex.kmodule.ui.chat2.ChatListener;

public class MultipleItemViewHolder extends BaseChatViewHolder implements View.OnClickListener {

    private ImageView image;
    private TextView text;
    private FrameLayout mainHolder;

    private MultipleChoiceItem item;

    private Context context;
    private Drawable placeholder;

    private ChatListener listener;


    public MultipleItemViewHolder(View itemView, ChatListener listener) {
        super(itemView);

        // mainHolder is already set, because the base constructor called bindViews before this
        // body ran.
        mainHolder.setOnClickListener(this);

        context = itemView.getContext();
        this.listener = listener;
    }

    @Override
    public void bind(Typed output) {

        item = (MultipleChoiceItem) output;

        text.setText(item.getLabel());
        // The only difference between the two branches is whether the avatar placeholder shows
        // while loading.
        if(!item.isSelected()) {

            Glide.with(context)
                    .load(item.getImageUrl())
                    .apply(RequestOptions.placeholderOf(placeholder))
                    .into(image);
        } else {

            Glide.with(context)
                    .load(item.getImageUrl())
                    .into(image);
        }


    }

    @Override
    protected void bindViews(View itemView) {
        image = itemView.findViewById(R2.ViewIds.sky_chat_multiple_id);
        mainHolder = itemView.findViewById(R2.ViewIds.sky_chat_multiple_main_holder);
        text = itemView.findViewById(R2.ViewIds.sky_chat_multiple_text);
        // The placeholder drawable is loaded once per holder and reused on every bind.
        placeholder = ContextCompat.getDrawable(itemView.getContext(), R2.DrawableIds.actor_avatar);
    }

    @Override
    public void onClick(View v) {
        // item is whatever the latest bind stored, so a recycled holder reports its current item.
        listener.onActionClicked(item);
    }
}
