/*
 * Builds a fixed row of content filters and shows them in a RecyclerView with one selected at a
 * time; each filter has its own icon pair, title and key. The list is filled once in the
 * constructor and never changed, so each position maps to the same filter for the adapter's life,
 * and position 0 starts selected. The owner hears of taps through the AdapterView listener, moves
 * the highlight with setSelectedFilter, and reads a position's key or simplified name.
 */
package br.com.prisavex.selfcare.features.zapper.home.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.Normalizer;
import java.util.ArrayList;

public class ZapperFilterAdapter extends RecyclerView.Adapter {
  private AdapterView.OnItemClickListener itemClickListener;
  private final Context context;
  private final ArrayList<FilterItem> filters;
  /**
   * Null means no selection, which getSelectedFilterKey treats as the all filter. The constructor
   * sets it to 0.
   */
  private Integer selectedFilter = null;

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
    // The cast holds because every holder comes from createFilterViewHolder.
    bindFilterViewHolder((ViewHolder) holder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createFilterViewHolder(parent, viewType);
  }

  public ZapperFilterAdapter(Activity activity, boolean hasFavorites) {
    this.context = activity;
    this.filters = new ArrayList<>();
    this.filters.add(new FilterItem(R.drawable.todos, R.drawable.todos_selected, R.string.zapper_all_channels, "all", R.string.zapper_all_channels_simplified));
    // Favorites is optional, so the later filters shift. Without it, movies sits at position 1 and
    // series at 2, instead of 2 and 3.
    if (hasFavorites) {
      this.filters.add(new FilterItem(R.drawable.shape_2, R.drawable.favs_selected, R.string.zapper_favorites, "favoritos", R.string.zapper_favorites_simplified));
    }
    this.filters.add(new FilterItem(R.drawable.filmes, R.drawable.filmes_selected, R.string.zapper_movies, "filme", R.string.zapper_movies_simplified));
    this.filters.add(new FilterItem(R.drawable.series, R.drawable.series_selected, R.string.zapper_series, "serie", R.string.zapper_series_simplified));

    setSelectedFilter(0);
  }

  public static String removeAccents(String text) {
    // NFD splits accented letters into a base letter and a combining mark, and the regex then
    // drops every non-ASCII character, so "Séries" becomes "Series". Characters with no ASCII base
    // vanish entirely.
    return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
  }

  public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  private void performItemClick(RecyclerView.ViewHolder holder) {
    if (itemClickListener != null) {
      itemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
    }
  }

  public ZapperFilterAdapter.ViewHolder createFilterViewHolder(ViewGroup parent, int viewType) {
    // Inflating with the parent but without attaching lets the parent's layout params apply to the
    // row.
    View view = LayoutInflater.from(context).inflate(R.layout.view_zapper_filter, parent, false);
    return new ZapperFilterAdapter.ViewHolder(view);
  }

  @SuppressLint("RecyclerView")
  public void bindFilterViewHolder(ZapperFilterAdapter.ViewHolder holder, int position) {
    // Set bg color based on selected filter
    FilterItem filter = filters.get(position);

    holder.txtFilter.setText(context.getString(filter.getTitleRes()));

    // Selected rows get the selected background, the selected icon, the main text color and bold
    // text; all other rows get the plain variants. Both branches set every property, so a rebind
    // fully undoes an earlier highlight.
    if (selectedFilter != null && selectedFilter.equals(position)) {
      holder.filterBackground.setBackgroundResource(R.drawable.round_zapper_filter_selected);
      holder.imgFilterItem.setBackground(ContextCompat.getDrawable(context, filter.getIconSelectedRes()));
      holder.txtFilter.setTextColor(ContextCompat.getColor(context, R.color.zapper_text_color));
      holder.txtFilter.setTypeface(null, Typeface.BOLD);
    } else {
      holder.filterBackground.setBackgroundResource(R.drawable.round_zapper_filter);
      holder.imgFilterItem.setBackground(ContextCompat.getDrawable(context, filter.getIconRes()));
      holder.txtFilter.setTextColor(ContextCompat.getColor(context, R.color.zapper_text_color_unselected));
      holder.txtFilter.setTypeface(null, Typeface.NORMAL);
    }

    // Reports the position captured at bind time. Since the list never changes and every selection
    // change rebinds all rows, that position stays correct.
    holder.click.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        itemClickListener.onItemClick(null, holder.itemView, position, holder.getItemId());

      }
    });

  }

  @Override
  public int getItemViewType(int position) {
    // Each position is its own view type, so a holder is only ever reused for the same position.
    return position;
  }

  @Override
  public int getItemCount() {
    return filters.size();
  }

  public void setSelectedFilter(int position) {
    this.selectedFilter = position;
    notifyDataSetChanged();
  }

  public String getSelectedFilterKey() {
    if (selectedFilter == null) return "all";
    return getFilterKey(selectedFilter);
  }

  public String getSimplifiedFilterName(int position) {
    try {
      // Returns the accent-stripped, lower-cased short title; a short title of "Séries" would give
      // "series". An out-of-range position gives an empty string.
      return removeAccents(context.getString(filters.get(position).getSimplifiedTitleRes())).toLowerCase();
    } catch (Exception e) {
      return "";
    }
  }

  public String getFilterKey(int position) {
    try {
      // An out-of-range position yields an empty string instead of an exception.
      return filters.get(position).getKey();
    } catch (Exception e) {
      return "";
    }
  }

  class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.filterBackground)
    LinearLayout filterBackground;
    @BindView(R.id.imgFilterItem)
    ImageView imgFilterItem;
    @BindView(R.id.txtFilter)
    TextView txtFilter;
    @BindView(R.id.click)
    LinearLayout click;

    public ViewHolder(View v) {
      super(v);
      ButterKnife.bind(this, v);
      // Taps on the root view go through performItemClick, which skips the call when no listener
      // is set and uses the current adapter position.
      v.setOnClickListener(this::onItemClicked);
    }

    private void onItemClicked(View view) {
      performItemClick(this);
    }


  }

  /**
   * Holds resource ids for the unselected and selected icons and the full and short titles, plus
   * the string key returned by getFilterKey.
   */
  class FilterItem {
    private int iconRes;
    private int iconSelectedRes;
    private int titleRes;
    private int simplifiedTitleRes;
    private String key;

    public FilterItem(int iconRes, int iconSelectedRes, int titleRes, String key, int simplifiedTitleRes) {
      this.iconRes = iconRes;
      this.iconSelectedRes = iconSelectedRes;
      this.titleRes = titleRes;
      this.key = key;
      this.simplifiedTitleRes = simplifiedTitleRes;
    }

    public int getIconRes() {
      return iconRes;
    }

    public int getIconSelectedRes() {
      return iconSelectedRes;
    }

    public int getTitleRes() {
      return titleRes;
    }

    public String getKey() {
      return key;
    }

    public int getSimplifiedTitleRes() {
      return simplifiedTitleRes;
    }
  }
}
