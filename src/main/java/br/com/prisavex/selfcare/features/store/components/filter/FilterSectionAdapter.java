/*
 * RecyclerView adapter that shows the source's string labels as chips and tracks one selected
 * index. Each bound holder gets the adapter as its callback. When that callback fires with an
 * index, the adapter stores it, publishes a FilterSelection of that index and its label to the
 * source's live data, and redraws every row. The nested factory builds adapters with either a
 * fixed layout resource or one the caller gives.
 */
package br.com.prisavex.selfcare.features.store.components.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import x.FilterChipViewHolder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import x.FilterSectionLiveData;
import kotlin.jvm.internal.Intrinsics;
import x.FilterSelection;

/**
 * Adapter that lists the labels of a filter section and keeps track of the selected one.
 */
public final class FilterSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
    FilterChipViewHolder.isCompatVectorFromResourcesEnabled {
  /**
   * Shared factory instance, built through the marker constructor.
   */
  public static final RequestMethod DEFAULT = new RequestMethod(null);
  @NonNull
  private final ChipComponent.RequestMethod source;
  private final int layoutId;
  /**
   * Initial index; it is also the fallback used by buildItem when selectedIndex is -1.
   */
  private final int extra;
  /**
   * Compared with each bound position, so a value outside the list's range highlights no row.
   */
  private int selectedIndex;

  public FilterSectionAdapter(@NonNull ChipComponent.RequestMethod dataSource, @LayoutRes int labelId,
                              int intValue) {
    super();
    Intrinsics.checkNotNullParameter(dataSource, "");
    source = dataSource;
    layoutId = labelId;
    extra = intValue;
    selectedIndex = intValue;
  }

  public static final class RequestMethod {
    private RequestMethod() {
    }

    public RequestMethod(DefaultConstructorMarker marker) {
      this();
    }

    public final FilterSectionAdapter create(@NonNull ChipComponent.RequestMethod dataSource, int intValue) {
      Intrinsics.checkNotNullParameter(dataSource, "");
      // Uses a fixed layout resource id instead of one supplied by the caller.
      FilterSectionAdapter filterSectionAdapter = new FilterSectionAdapter(dataSource, 2131493609, intValue);
      return filterSectionAdapter;
    }

    public final FilterSectionAdapter create(@NonNull ChipComponent.RequestMethod dataSource, @LayoutRes int labelId,
                                 int intValue) {
      Intrinsics.checkNotNullParameter(dataSource, "");
      FilterSectionAdapter filterSectionAdapter = new FilterSectionAdapter(dataSource, labelId, intValue);
      return filterSectionAdapter;
    }

    // Applies the default selected index (0) when the corresponding bit of the mask is set
    public static FilterSectionAdapter createDefault(RequestMethod factory, ChipComponent.RequestMethod dataSource,
                                                     int labelId, int intValue, int defaultsMask, Object unused) {
      // Bit value 4 forces the index to 0, so mask 4 with intValue 7 yields an adapter starting at
      // index 0; labelId and the factory are passed through unchanged.
      if ((defaultsMask & 4) != 0) {
        intValue = 0;
      }
      return factory.create(dataSource, labelId, intValue);
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
    Intrinsics.checkNotNullParameter(viewGroup, "");
    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
    // attachToRoot is false because RecyclerView attaches item views itself.
    View view = inflater.inflate(layoutId, viewGroup, false);
    Intrinsics.areEqual(view, "");
    return (RecyclerView.ViewHolder) new FilterChipViewHolder(view);
  }

  @Override
  public int getItemCount() {
    // The count is read from the source's list on every call, so list changes appear after a
    // notify.
    List<String> list = source.ComponentDiscovery$1();
    return list.size();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
    Intrinsics.checkNotNullParameter(viewHolder, "");
    if (viewHolder instanceof FilterChipViewHolder) {
      FilterChipViewHolder holder = (FilterChipViewHolder) viewHolder;
      List<String> list = source.ComponentDiscovery$1();
      // Passing this adapter as the callback lets a chip report its index back through
      // isCompatVectorFromResourcesEnabled.
      holder.RequestMethod(list.get(position), (FilterChipViewHolder.isCompatVectorFromResourcesEnabled) this);
      // Only the row whose position equals selectedIndex is marked as selected.
      holder.ComponentDiscovery$1(position == selectedIndex);
    }
  }

  // Falls back to the initial index when nothing is selected
  private final FilterSelection buildItem() {
    int index = selectedIndex;
    // With selectedIndex -1 and extra 2, the result is FilterSelection(2, labels.get(2)); if the
    // index is out of range, List.get throws IndexOutOfBoundsException.
    if (index == -1) {
      index = extra;
    }
    List<String> labels = source.ComponentDiscovery$1();
    String label = labels.get(index);
    return new FilterSelection(index, label);
  }

  @Override
  public void isCompatVectorFromResourcesEnabled(int intValue) {
    // The index is stored before buildItem runs, so the published selection carries the new index.
    this.selectedIndex = intValue;
    FilterSectionLiveData<FilterSelection> selectionFlow = source.getPercentDownloaded();
    FilterSelection item = this.buildItem();
    selectionFlow.RequestMethod(item);
    // A full refresh is used because both the previously selected row and the newly selected row
    // change their marked state.
    notifyDataSetChanged();
  }
}
