/*
 * Declares what the zapper screen asks of its presenter: showing a placeholder guide, loading the
 * channel list for a tag, adding and removing favorites, finding a decoder and changing its
 * channel, and cancelling requests that are still pending.
 */
package br.com.prisavex.selfcare.features.zapper.home;

import java.util.List;

public interface ZapperPresenter {
    boolean isSearchEnabled();

    void loadChannels();

    void loadChannelList(final String tag, final int newPosition);

    void requestChannelSearch(final int newPosition);

    void addFavorite(ZapperChannel channel);

    void setFavoriteAt(boolean favorite, int position);

    void cancelRequests();

    void removeFavorite(ZapperChannel channel);

    ZapperChannel findChannelByNumber(List<ZapperChannel> channelList, int channelNumber);

    void searchChannel(String ip, int channelNumber);

    List<ZapperChannel> createPlaceholderList();
}
