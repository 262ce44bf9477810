/*
 * Shows a list of SearchItem results as RecyclerView rows and reports row taps to one optional
 * listener. Each row is inflated from view_play_search_results_item and bound through
 * CustomViewHolder; binding fills the title, subtitle, description, parental rating, a blocked
 * overlay and a cover image loaded by Glide with a cross-fade. The list is held by reference, so
 * the caller's later changes to it affect getItemCount and binding.
 */
package br.com.prisavex.selfcare.features.skyPlay.search.result.tab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.helper.FormatUtils;
import br.com.prisavex.selfcare.features.skyPlay.util.TextFormatter;
import br.com.prisavex.selfcare.model.SearchItem;
import br.com.prisavex.selfcare.ui.component.RatingView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class SearchTabResultAdapter extends RecyclerView.Adapter {
  private Context context;
  private List<SearchItem> results;
  private AdapterView.OnItemClickListener itemClickListener;

  public SearchTabResultAdapter(Context context, List<SearchItem> results) {
    this.context = context;
    this.results = results;
  }

  public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
    itemClickListener = listener;
  }

  /**
   * There is no AdapterView here, so null is passed; listeners must work from the row view, its
   * tag or the position. getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a row is
   * being removed.
   */
  private void dispatchItemClick(CustomViewHolder holder) {
    if (itemClickListener != null) {
      itemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
    }
  }

  @Override
  public SearchTabResultAdapter.CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View rowView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.view_play_search_results_item, parent, false);
    return new SearchTabResultAdapter.CustomViewHolder(rowView, this);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    onBindViewHolder((CustomViewHolder) holder, position);
  }

  public void onBindViewHolder(CustomViewHolder holder, int position) {
    SearchItem item = results.get(position);
    // The tag lets a click listener reach the item without the list; SearchTabResultFragment reads
    // the clicked result from it.
    holder.itemView.setTag(item);

    String subtitle;
    // Series get a seasons label from first and last season years, release year and season count;
    // other items get a description that also uses duration and price and needs the Context.
    if (item.isSeries()) {
      subtitle = TextFormatter.buildSeasonsLabel(item.getFirstSeasonYear(), item.getLastSeasonYear(), item.getYear(), item.getSeasonCount());
    } else {
      subtitle = TextFormatter.buildDescription(context, item.getYear(), item.getFirstSeasonYear(), item.getLastSeasonYear(), item.getDuration(), item.getPrice(), item.getSeasonCount());
    }
    holder.tvSubtitle.setText(subtitle);
    holder.tvTitle.setText(item.getTitle());

    FormatUtils.showIfNotEmpty(subtitle, holder.tvSubtitle);
    holder.ratingView.setRating(item.getParentalRating());
    holder.ratingView.setTextSize(9);
    holder.tvDescription.setText(item.getDescription());

    // Visibility is set in both branches because a recycled row keeps the overlay state of the
    // item it showed before.
    if (item.getBlocked()) {
      holder.ivBlockedLayer.setVisibility(View.VISIBLE);
    } else {
      holder.ivBlockedLayer.setVisibility(View.GONE);
    }

    // Glide ties the load to the adapter's Context and replaces any earlier request on the same
    // ImageView, so a recycled row does not keep loading the previous cover.
    com.bumptech.glide.Glide.with(context)
            .load(item.getVerticalCover())
            .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
            .into(holder.ivCover);
  }

  @Override
  public int getItemCount() {
    return results.size();
  }

  public class CustomViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subtitle)
    TextView tvSubtitle;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.rating_view)
    RatingView ratingView;
    @BindView(R.id.iv_blocked_layer)
    View ivBlockedLayer;

    public CustomViewHolder(View view, SearchTabResultAdapter adapter) {
      super(view);
      ButterKnife.bind(this, view);
      // The adapter is captured so a tap goes through dispatchItemClick, which does nothing while
      // no listener is set.
      view.setOnClickListener(v -> onItemViewClicked(adapter, v));
    }

    private void onItemViewClicked(SearchTabResultAdapter adapter, View v) {
      adapter.dispatchItemClick(this);
    }
  }

}
