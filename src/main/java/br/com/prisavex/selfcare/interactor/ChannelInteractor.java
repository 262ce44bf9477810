package br.com.prisavex.selfcare.interactor;

import br.com.prisavex.selfcare.model.Subscription;
import br.com.prisavex.selfcare.model.ActionShortcut;
import br.com.prisavex.selfcare.model.Channel;
import br.com.prisavex.selfcare.model.ChannelPage;
import br.com.prisavex.selfcare.model.Carousel;
import br.com.prisavex.selfcare.model.Program3;
import br.com.prisavex.selfcare.model.SearchResults;
import br.com.prisavex.selfcare.data.model.DeviceIdRequest;
import br.com.prisavex.selfcare.data.model.WatchableStatus;
import br.com.prisavex.selfcare.features.skyPlay.SkyPlayChannelFilter;
import br.com.prisavex.selfcare.features.skyPlay.SkyPlayVodFilter;
import br.com.prisavex.selfcare.features.skyPlay.channels.sheet.component.SortType;
import br.com.prisavex.skyplayer.player.model.PlaybackDetails2;

import java.util.List;

public interface ChannelInteractor {
    e.e_2<List<Carousel>> getChannels();

    e.e_2<Channel> getProgramsByChannel(int lineId);

    e.e_2<Carousel> updateChannel(Carousel body);

    /**
     * offset is passed as a String, not a number.
     */
    e.e_2<WatchableStatus> getStreamUrl(String channelId, Subscription playbackPreference, String offset);

    /**
     * i and scheduleStartDate are boxed Integers, so null is accepted for either.
     */
    e.e_2<SearchResults> loadSheet(String channelId, SkyPlayVodFilter body, String token, Integer i, Integer scheduleStartDate);

    /**
     * startIndex and endIndex are Strings, while type and page are primitive ints that cannot be
     * null.
     */
    e.e_2<SearchResults> loadSheetPage(String startIndex, SortType sortBy, String endIndex, int type, int page);

    e.e_2<Program3> getSchedule(String id, String scheduledStartDate);

    e.e_2<SearchResults> loadFilteredSheet(String headerVal, String startIndex, SkyPlayChannelFilter body);

    /**
     * channelNumber and startIndex are boxed and may be null; the date bounds are Strings.
     */
    e.e_2<ChannelPage> getEpgRange(String scheduledStartDate, String scheduledEndDate, Integer channelNumber, Integer startIndex);

    e.e_2<PlaybackDetails2> getPlaybackSession(String channelInfoId, String hlsh17d, String iptv);

    /**
     * Returns void, so it gives callers no result.
     */
    void stopPlayback(String cs);

    e.e_2<DeviceIdRequest> getChannelInfo(String settingName);

    /**
     * Returns the ids directly, unlike getFavouriteChannels, which wraps its list in e.e_2.
     */
    List<String> getFavouriteIds();

    e.e_2<List<Channel>> getFavouriteChannels();

    e.e_2<List<Channel>> getRecentChannels();

    e.e_2<List<ActionShortcut>> getCategories();

    e.e_2<List<Carousel>> getVisibleChannels();

}
