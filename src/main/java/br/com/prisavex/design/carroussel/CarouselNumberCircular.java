/*
 * Horizontal carousel view that inflates its own layout and fills a RecyclerView with season
 * items, passing item clicks on to one registered listener. setSeasonNumbers builds the adapter,
 * divider and layout manager, then hands the adapter a click listener made from the same list and
 * this view. handleSeasonItemClick looks up the clicked item and, if its check passes, reports an
 * int taken from that item. A click that arrives before setOnSeasonClickListener is called is
 * dropped. findCachedViewById stores each child view it finds in viewCache.
 */
package br.com.prisavex.design.carroussel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import x.SeasonItem;
import x.SeasonItemClickListener;
import kotlin.jvm.internal.Intrinsics;
import x.SeasonNumberAdapter;
import br.com.prisavex.design.R;

public final class CarouselNumberCircular extends ConstraintLayout {
  private SeasonClickListener seasonClickListener;

  // Cache of child views already looked up by id.
  public Map<Integer, View> viewCache = new LinkedHashMap<>();

  /**
   * position indexes straight into list, so an out-of-range position throws. parent, itemView and
   * id are never read.
   */
  private static void handleSeasonItemClick(List list, CarouselNumberCircular circular, AdapterView parent,
      View itemView, int position, long id) {
    Intrinsics.checkNotNullParameter(list, "");
    Intrinsics.checkNotNullParameter(circular, "");
    SeasonItem season = (SeasonItem) list.get(position);
    // Called on every click before the check, and its return value is discarded.
    season.getPercentDownloaded(true);
    if (season.isValidPerfMetric()) {
      SeasonClickListener listener = circular.seasonClickListener;
      if (listener != null) {
        listener.onSeasonClick(season.isCompatVectorFromResourcesEnabled());
      }
    }
  }

  /**
   * Public static entry point that only delegates, with identical arguments.
   */
  public static void onSeasonItemClick(List list, CarouselNumberCircular circular, AdapterView parent,
      View itemView, int position, long id) {
    handleSeasonItemClick(list, circular, parent, itemView, position, id);
  }

  /**
   * Overwrites any earlier listener, because only one is held.
   */
  public final void setOnSeasonClickListener(SeasonClickListener onClick) {
    Intrinsics.checkNotNullParameter(onClick, "");
    seasonClickListener = onClick;
  }

  public interface SeasonClickListener {
    void onSeasonClick(int index);
  }

  public CarouselNumberCircular(Context context, AttributeSet attrs, int style) {
    super(context, attrs, style);
    Intrinsics.checkNotNullParameter(context, "");
    // attachToRoot true adds the inflated views as children of this view, which lets the
    // recyclerView lookups below find them.
    LayoutInflater.from(context).inflate(R.layout.carrousel_number_circular, this, true);
  }

  public CarouselNumberCircular(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CarouselNumberCircular(Context context) {
    this(context, null, 0);
  }

  /**
   * A miss returns null and is not cached, so an absent id calls findViewById again on every
   * request.
   */
  public View findCachedViewById(int id) {
    Map<Integer, View> viewCache = this.viewCache;
    View view = viewCache.get(Integer.valueOf(id));
    if (view == null) {
      view = findViewById(id);
      if (view != null) {
        viewCache.put(Integer.valueOf(id), view);
      }
    }

    return view;
  }

  /**
   * Each call installs a new adapter and adds one more divider decoration.
   */
  public final void setSeasonNumbers(List<SeasonItem> seasonNumbers) {
    Intrinsics.checkNotNullParameter(seasonNumbers, "");
    final SeasonNumberAdapter seasonNumberAdapter = new SeasonNumberAdapter(seasonNumbers);
    Context context = getContext();
    // Orientation 0 is horizontal, matching the LinearLayoutManager set below.
    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, 0);
    Drawable divider = ContextCompat.getDrawable(getContext(), R.drawable.drawable_component_divider_cast);
    // Throws if the divider drawable cannot be loaded.
    Intrinsics.checkNotNull(divider);
    dividerItemDecoration.setDrawable(divider);
    ((RecyclerView) findCachedViewById(R.id.recyclerView)).setNestedScrollingEnabled(false);
    ((RecyclerView) findCachedViewById(R.id.recyclerView)).setAdapter(seasonNumberAdapter);
    ((RecyclerView) findCachedViewById(R.id.recyclerView)).addItemDecoration(dividerItemDecoration);
    ((RecyclerView) findCachedViewById(R.id.recyclerView)).setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
    seasonNumberAdapter.ComponentDiscovery$1(new SeasonItemClickListener(seasonNumbers, this));
  }
}
