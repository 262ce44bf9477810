/*
 * Shows the channel list in a RecyclerView with one extra row after the last channel, drawn as the
 * empty-state view, and forwards every row callback to the single ZapperAdapterListener given at
 * construction. Channel rows come from ZapperAdapterViewHolder.create with the favorites, search
 * and edit-mode flags fixed in the constructor, and they report back through the ZapperListener
 * methods this class implements. The adapter keeps the caller's list reference, so rows reflect
 * list changes only after the adapter is notified.
 */
package br.com.prisavex.selfcare.features.zapper.home.adapter;

import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.features.zapper.home.ZapperChannel;
import br.com.prisavex.selfcare.ui.activity.BaseActivity;

import java.util.List;

public class ZapperAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements ZapperAdapterViewHolder.ZapperListener {

  private AdapterView.OnItemClickListener itemClickListener;
  private ZapperAdapterListener listener;
  private BaseActivity activity;
  private List<ZapperChannel> channels;
  private boolean hasFavorites;
  private boolean hasSearch;
  private boolean hasEditMode;

  public ZapperAdapter(
      BaseActivity activity,
      List<ZapperChannel> channels,
      ZapperAdapterListener listener,
      boolean hasFavorites,
      boolean hasSearch,
      boolean hasEditMode) {
    this.listener = listener;
    this.channels = channels;
    this.activity = activity;
    this.hasFavorites = hasFavorites;
    this.hasSearch = hasSearch;
    this.hasEditMode = hasEditMode;
  }

  @Override
  public void onItemClicked(ZapperAdapterViewHolder holder) {
    // The click listener is optional. When one is set, it receives a null parent, the holder's
    // adapter position and its item id.
    if (itemClickListener != null) {
      itemClickListener.onItemClick(
          null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
    }
  }

  @Override
  public int getItemViewType(int position) {
    // Gives the final row type 1, the empty-state view. With three channels the count is 4, so
    // positions 0 to 2 are type 0 and position 3 is type 1.
    return position >= getItemCount() - 1 ? 1 : 0;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder holder;
    if (viewType != 1) {
      holder =
          ZapperAdapterViewHolder.create(
              activity, this, hasFavorites, hasSearch, hasEditMode);
    } else {
      holder =
          EmptyStateViewHolder.create(
              activity);

      // Fires when an empty-state holder is created, not on each bind, so a recycled holder does
      // not report it again.
      this.listener.onEmptyStateShown();
    }

    return holder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    // Only channel rows are bound. Because the trailing row is always last, every position bound
    // here lies inside the list.
    if (holder instanceof ZapperAdapterViewHolder) {
      ((ZapperAdapterViewHolder) holder).bindItem(this.channels.get(position));
    }
  }

  @Override
  public int getItemCount() {
    // An empty list yields no rows at all, so the trailing empty-state row appears only after at
    // least one channel.
    if (channels.size() > 0) {
      return channels.size() + 1;
    } else {
        return 0;
    }
  }

  @Override
  public void toggleFavorite(
      ZapperChannel z, ZapperAdapterViewHolder.FavoriteListener listener) {
    this.listener.onChannelMarked(z, listener);
  }

  @Override
  public void removeFavorite(ZapperChannel z, ZapperAdapterViewHolder.FavoriteListener listener) {
    this.listener.onChannelUnmarked(z, listener);
  }

  @Override
  public boolean canInteract() {
    return this.listener.canLoadMore();
  }

  @Override
  public void tuneChannel(String number, String uuid, int position) {
    this.listener.onFilterChanged(number, uuid, position);
  }

  @Override
  public void onItemOpened(ZapperChannel z) {
    listener.onChannelSelected(z);
  }

  @Override
  public void onItemClosed(ZapperChannel z) {
    listener.onChannelDeselected(z);
  }

  @Override
  public void onTrailerStarted() {
    listener.onReachedEnd();
  }

  public interface ZapperAdapterListener {
    void onChannelSelected(ZapperChannel z);

    void onChannelMarked(ZapperChannel z, ZapperAdapterViewHolder.FavoriteListener listener);

    void onFilterChanged(String number, String uuid, int position);

    void onChannelDeselected(ZapperChannel z);

    void onChannelUnmarked(ZapperChannel z, ZapperAdapterViewHolder.FavoriteListener listener);

    void onEmptyStateShown();

    boolean canLoadMore();

    void onReachedEnd();
  }
}
