/*
 * Declares what the zapper screen must offer to its presenter: showing the placeholder guide and
 * the channel list, switching the general and search progress indicators, reporting search results
 * and errors, and setting or resetting a favorite after server calls. It also extends gesture,
 * favorite-dialog, adapter and carousel listener interfaces, so one implementation handles all of
 * them.
 */
package br.com.prisavex.selfcare.features.zapper.home;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prisavex.selfcare.deprecated.helper.GestureTouchListener;
import br.com.prisavex.selfcare.features.zapper.detaildialog.ZapperDetailDialog;
import br.com.prisavex.selfcare.features.zapper.home.adapter.ZapperAdapter;
import br.com.prisavex.selfcare.ui.component.carousel.DiscreteScrollView;

import java.util.List;

public interface ZapperView extends
        GestureTouchListener.GestureCallbacks,
        ZapperDetailDialog.FavoriteListener,
        ZapperAdapter.ZapperAdapterListener,
        DiscreteScrollView.ScrollStateChangeListener<RecyclerView.ViewHolder>,
        DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder> {

    /**
     * Called after the one-second delay, with the list already marked and, for the "favoritos"
     * tag, filtered.
     */
    void showChannels(List<ZapperChannel> channelList, int newPosition);

    void showGuide(List<ZapperChannel> channelList, boolean isFavoriteEnabled, boolean isSpyEnabled, boolean isManagementApiEnabled);

    void showProgress();

    /**
     * result is the first decoder IP found, and newPosition carries the requested channel number.
     */
    void showSearchResult(String result, int newPosition);

    void hideProgress();

    void hideSearchProgress();

    void onFavoriteStateSet();

    void showError(Throwable trowable);

    void onFavoriteStateReset();
}
