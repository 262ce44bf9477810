/*
 * Lists a program's episodes in a RecyclerView and hands placeholder rows to an
 * EndlessPlaceholderAdapter, which decides both the row count and each row's view type. Episode
 * data comes in through setEpisodes or addEpisodes. Each bound row carries its Channel2 as the
 * item view's tag, so click handlers can recover it. Taps travel from the view holder to the
 * adapter and then to the optional AdapterView.OnItemClickListener.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.episodes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.model.Channel2;
import br.com.prisavex.selfcare.model.Program3;
import br.com.prisavex.selfcare.deprecated.helper.FormatUtils;
import br.com.prisavex.selfcare.ui.component.EndlessPlaceholderAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ProgramSheetEpisodesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list and the only source for non-placeholder rows. It is changed in place, so the
     * reference itself never changes.
     */
    private List<Channel2> episodes = new ArrayList<>();
    private EndlessPlaceholderAdapter placeholderAdapter;
    private Context context;
    private AdapterView.OnItemClickListener onItemClickListener;
    private Program3 program;

    public ProgramSheetEpisodesAdapter(Context context, Program3 program) {
        this.context = context;
        this.program = program;
        placeholderAdapter = new EndlessPlaceholderAdapter(R.layout.view_endless_landscape_placeholder_component, 2, this);
    }

    public void showEndPlaceholder() {
        // The state values are interpreted by EndlessPlaceholderAdapter. Both placeholder methods
        // notify so the placeholder row is redrawn at once.
        placeholderAdapter.setState(0);
        notifyDataSetChanged();
    }

    public void showLoadingPlaceholder() {
        placeholderAdapter.setState(2);
        notifyDataSetChanged();
    }

    public void clearEpisodes() {
        episodes.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces the list but does not notify; callers must call notifyDataSetChanged afterwards, as
     * showPage does. A null list leaves the current episodes untouched, while an empty list clears
     * them.
     */
    public void setEpisodes(List<Channel2> channels) {
        if (channels != null) {
            episodes.clear();
            episodes.addAll(channels);
        }
    }

    /**
     * Appends without notifying; a null list is ignored.
     */
    public void addEpisodes(List<Channel2> channels) {
        if (channels != null) {
            episodes.addAll(channels);
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Passes null for the AdapterView parameter because there is none here. getAdapterPosition may
     * be NO_POSITION while the list is changing, so listeners should read the row's data from the
     * view tag, as the fragment does.
     */
    private void notifyItemClick(ProgramSheetEpisodesAdapter.CustomViewHolder viewHolder) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(null, viewHolder.itemView, viewHolder.getAdapterPosition(), viewHolder.getItemId());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Placeholder view types are checked first because the placeholder adapter owns those
        // types; every other type gets an episode row.
        if (placeholderAdapter.isPlaceholder(viewType)) {
            return placeholderAdapter.createPlaceholderViewHolder(parent, viewType);
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_media_detail_episodes_component_item, parent, false);
        return new ProgramSheetEpisodesAdapter.CustomViewHolder(itemView, this);
    }

    @Override
    public int getItemViewType(int position) {
        return placeholderAdapter.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any position not reported as a placeholder is used directly as an index into episodes.
        // The placeholder adapter must therefore give placeholder types to every position at or
        // beyond episodes.size().
        if (placeholderAdapter.isPlaceholder(getItemViewType(position))) {
            placeholderAdapter.bindPlaceholderViewHolder(holder, position);
            return;
        }

        ProgramSheetEpisodesAdapter.CustomViewHolder viewHolder = (ProgramSheetEpisodesAdapter.CustomViewHolder) holder;

        Channel2 episodeItem = this.episodes.get(position);
        // The fragment's click listener casts this tag back to Channel2.
        viewHolder.itemView.setTag(episodeItem);
        viewHolder.tvTitle.setText(episodeItem.getTitle());

        FormatUtils.showIfNotEmpty(episodeItem.getTitle(), viewHolder.tvTitle);
        // The description is hidden when there is no episode number. Otherwise the formatted label
        // gets the channel name appended, so a channel named News adds " - News" to the end.
        if (StringUtils.isEmpty((CharSequence) episodeItem.getNumber())) {
            viewHolder.tvDescription.setVisibility(View.GONE);
        }
        else {
            String text = context.getString(R.string.label_program_episode_description, episodeItem.getNumber());
            if (StringUtils.isEmpty((CharSequence) episodeItem.getAvailableChannelName())) {
                viewHolder.tvDescription.setText(text);
            }
            else {
                text += String.format(" - %s", episodeItem.getAvailableChannelName());
                viewHolder.tvDescription.setText(text);
            }
        }
        FormatUtils.showIfNotEmpty(episodeItem.getNumber(), viewHolder.tvDescription);

        // INVISIBLE rather than GONE keeps the bar's space in the layout when there is no progress
        // to show.
        if (episodeItem.getPercentageWatched() != null) {
            viewHolder.progressBar.setProgress(episodeItem.getPercentageWatched());
            viewHolder.progressBar.setVisibility(View.VISIBLE);
        } else {
            viewHolder.progressBar.setVisibility(View.INVISIBLE);
        }

        Glide.with(context)
                .load(episodeItem.getUrlImage())
                .into(viewHolder.ivImage);

        // Blocked episodes swap the play indicator for the blocked overlay. Both branches set both
        // views because holders are recycled and may still carry the other state.
        if (episodeItem.getBlocked()) {
            viewHolder.ivPlaying.setVisibility(View.GONE);
            viewHolder.ivBlockedLayer.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivPlaying.setVisibility(View.VISIBLE);
            viewHolder.ivBlockedLayer.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The placeholder adapter turns the episode count into the total row count.
        return placeholderAdapter.getItemCount(episodes.size());
    }

    /**
     * Non-static inner class, yet it receives the adapter explicitly and uses that reference for
     * clicks.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_description)
        TextView tvDescription;
        @BindView(R.id.iv_blocked_layer)
        RelativeLayout ivBlockedLayer;
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;
        @BindView(R.id.iv_playing)
        View ivPlaying;

        public CustomViewHolder(View itemView, ProgramSheetEpisodesAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(view -> handleClick(adapter, view));
        }

        private void handleClick(ProgramSheetEpisodesAdapter adapter, View view) {
            adapter.notifyItemClick(this);
        }
    }
}
