/*
 * Fills a media card from a MediaProgram. The same title goes into both the main and placeholder
 * title views, and the card also shows the next showing text, schedule and genre. It loads the
 * cover with Glide and sets the program type icon. The card's button reports the bound program to
 * the listener's onMediaClicked.
 */
package br.com.prisavex.kmodule.ui.view.holder;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import br.com.prisavex.kmodule.R2;
import br.com.prisavex.kmodule.model2.MediaProgram;
import br.com.prisavex.kmodule.model2.Typed;
import br.com.prisavex.kmodule.ui.chat2.ChatListener;

public class MediaCardViewHolder extends BaseChatViewHolder {

    private MediaProgram media;
    private ChatListener listener;

    private ImageView coverImage;
    private ImageView programTypeImage;
    private TextView placeholderTitle;
    private TextView mediaTitle;
    private TextView mediaDay;
    private TextView mediaHour;
    private TextView mediaCategory;
    private Button mediaButton;
    private Context context;

    public MediaCardViewHolder(View itemView, ChatListener listener) {
        super(itemView);
        // The item view's context is kept so Glide can load images during bind.
        this.context = itemView.getContext();
        this.listener = listener;
    }

    @Override
    public void bind(Typed output) {

        // The program is stored because the button handler reads it when tapped, not when bound.
        this.media = (MediaProgram) output;

        // Both title views get the same text, so the title shows whichever of them the layout
        // makes visible.
        this.placeholderTitle.setText(media.getTitle());
        this.mediaTitle.setText(media.getTitle());
        this.mediaDay.setText(media.getNextExhibitionText());
        this.mediaHour.setText(media.getScheduleText());
        this.mediaCategory.setText(media.getGenre());
        // The handler reads this.media at click time, so a recycled card reports its current
        // program.
        this.mediaButton.setOnClickListener(this::onButtonClick);
        // Glide's into call replaces any earlier request on coverImage, so a recycled card does
        // not show the previous cover once this load completes.
        Glide.with(context)
                .load(media.getImgUrl())
                .into(coverImage);
        // getIconResource supplies a drawable resource id.
        programTypeImage.setImageResource(media.getIconResource());
    }

    private void onButtonClick(View v) {
        this.listener.onMediaClicked(this.media);
    }

    @Override
    protected void bindViews(View itemView) {
        this.coverImage = itemView.findViewById(R2.ViewIds.iv_cover);
        this.programTypeImage = itemView.findViewById(R2.ViewIds.iv_program_type);
        this.mediaTitle = itemView.findViewById(R2.ViewIds.sky_chat_media_title);
        this.mediaDay = itemView.findViewById(R2.ViewIds.sky_chat_media_day);
        this.mediaHour = itemView.findViewById(R2.ViewIds.sky_chat_media_hour);
        this.mediaCategory = itemView.findViewById(R2.ViewIds.sky_chat_media_category);
        this.mediaButton = itemView.findViewById(R2.ViewIds.sky_chat_media_button);
        this.placeholderTitle = itemView.findViewById(R2.ViewIds.cell_sky_media_placeholder_title_text);
    }
}
