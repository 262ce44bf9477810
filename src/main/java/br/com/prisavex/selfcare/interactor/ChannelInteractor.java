/*
 * Declares lookups for channels, schedules, sheet pages and playback sessions, most of them
 * returning rx.Observable results for Carousel, Channel, SearchResults and related models.
 * stopPlayback and getFavouriteIds are synchronous. getStreamUrl and getPlaybackSession emit the
 * WatchableStatus and MediaInfo2 a player consumes, while stopPlayback returns void and so reports
 * no outcome.
 */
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
import br.com.prisavex.skyplayer.player.track.MediaInfo2;

import java.util.List;

public interface ChannelInteractor {
    rx.Observable<List<Carousel>> getChannels();

    rx.Observable<Channel> getProgramsByChannel(int lineId);

    /**
     * Takes a Carousel and emits a Carousel, the element type of getChannels and
     * getVisibleChannels.
     */
    rx.Observable<Carousel> updateChannel(Carousel body);

    rx.Observable<WatchableStatus> getStreamUrl(String channelId, Subscription playbackPreference, String offset);

    /**
     * The two trailing Integer parameters are boxed, so they allow null. scheduleStartDate is an
     * Integer here but a String in getSchedule.
     */
    rx.Observable<SearchResults> loadSheet(String channelId, SkyPlayVodFilter body, String token, Integer i, Integer scheduleStartDate);

    /**
     * startIndex and endIndex are Strings, while type and page are primitive ints that cannot be
     * null.
     */
    rx.Observable<SearchResults> loadSheetPage(String startIndex, SortType sortBy, String endIndex, int type, int page);

    rx.Observable<Program3> getSchedule(String id, String scheduledStartDate);

    rx.Observable<SearchResults> loadFilteredSheet(String headerVal, String startIndex, SkyPlayChannelFilter body);

    /**
     * The dates are Strings and the two counters are boxed Integers, so the signature neither
     * checks the date format nor rejects null.
     */
    rx.Observable<ChannelPage> getEpgRange(String scheduledStartDate, String scheduledEndDate, Integer channelNumber, Integer startIndex);

    rx.Observable<MediaInfo2> getPlaybackSession(String channelInfoId, String hlsh17d, String iptv);

    void stopPlayback(String cs);

    rx.Observable<DeviceIdRequest> getChannelInfo(String settingName);

    /**
     * Returns the ids directly, unlike getFavouriteChannels, which wraps its list in rx.Observable.
     */
    List<String> getFavouriteIds();

    rx.Observable<List<Channel>> getFavouriteChannels();

    rx.Observable<List<Channel>> getRecentChannels();

    rx.Observable<List<ActionShortcut>> getCategories();

    rx.Observable<List<Carousel>> getVisibleChannels();

}
