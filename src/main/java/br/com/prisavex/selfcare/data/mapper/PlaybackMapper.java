/*
 * Converts playback catalogue responses into model objects for program details, episode pages,
 * search results, schedules and the player. toPlayback copies scalar fields, hands cast members to
 * toCasts and schedule groups to toSections, which in turn uses toEpisodes and parseDate, and
 * fills nested data only when it is present. toChannelPage and toSectionPage handle paged episode
 * and search responses through toChannels and toContent. toStream builds a MediaInfo2 by scanning
 * images and internal media with four private helpers. The mapper has no fields, so each method
 * depends only on its argument.
 */
package br.com.prisavex.selfcare.data.mapper;

import org.apache.commons.lang3.StringUtils;

import android.util.Log;

import br.com.prisavex.selfcare.data.model.ActionLink;
import br.com.prisavex.selfcare.data.model.CastMember;
import br.com.prisavex.selfcare.data.model.CategoryInfo;
import br.com.prisavex.selfcare.data.model.ContentOffer;
import br.com.prisavex.selfcare.data.model.Episode;
import br.com.prisavex.selfcare.data.model.EpisodePage;
import br.com.prisavex.selfcare.data.model.ImageInfo;
import br.com.prisavex.selfcare.data.model.MediaContent;
import br.com.prisavex.selfcare.data.model.ProgramActions;
import br.com.prisavex.selfcare.data.model.ProgramDetails;
import br.com.prisavex.selfcare.data.model.ProgramSchedule;
import br.com.prisavex.selfcare.data.model.ScheduleGroup2;
import br.com.prisavex.selfcare.data.model.SearchPage2;
import br.com.prisavex.selfcare.data.model.StreamSource;
import br.com.prisavex.selfcare.data.model.WatchedEpisode;
import br.com.prisavex.selfcare.model.ActionShortcut;
import br.com.prisavex.selfcare.model.Channel2;
import br.com.prisavex.selfcare.model.ChannelPage;
import br.com.prisavex.selfcare.model.NamedImage;
import br.com.prisavex.selfcare.model.Program3;
import br.com.prisavex.selfcare.model.ProgramKind;
import br.com.prisavex.selfcare.model.PromoBanner;
import br.com.prisavex.selfcare.model.PurchaseType;
import br.com.prisavex.selfcare.model.Rating;
import br.com.prisavex.selfcare.model.ScheduleEntry;
import br.com.prisavex.selfcare.model.ScheduleGroup;
import br.com.prisavex.selfcare.model.SearchItem;
import br.com.prisavex.selfcare.model.SearchResults;
import br.com.prisavex.skyplayer.player.track.MediaInfo2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PlaybackMapper {


    /**
     * Each group keeps its title and has its schedule list converted by toEpisodes; a null source
     * list throws in the loop, which is why toPlayback checks for null before calling this.
     */
    public List<ScheduleGroup> toSections(List<ScheduleGroup2> source) {
        List<ScheduleGroup> groups = new ArrayList<>();

        for (ScheduleGroup2 item : source) {
            groups.add(new ScheduleGroup(item.getTitle(), toEpisodes(item.getContentSchedulesList())));
        }

        return groups;

    }

    /**
     * For each schedule, builds a ScheduleEntry from the channel number and title, the parsed air
     * time, the first channel image URL (or "" when there are none), the alarm and record flags
     * and the program title.
     */
    private List<ScheduleEntry> toEpisodes(List<ProgramSchedule> ProgramScheduleList) {
        List<ScheduleEntry> programScheduleList = new ArrayList<>();

        for (ProgramSchedule item : ProgramScheduleList) {
            ScheduleEntry programSchedule;
            programSchedule = new ScheduleEntry(item.getChannelNumber(),
                    item.getChannelTitle(), parseDate(item.getAirTime()),
                    item.getChannelImages().isEmpty() ? "" : item
                            .getChannelImages().get(0).getUrl(),
                    item.getAlarmEnabled(), item.getRecordEnabled(), item.getTitle());

            programScheduleList.add(programSchedule);
        }

        return programScheduleList;
    }


    /**
     * Expects year-month-day, a literal T, then hours:minutes:seconds, with no time zone part, so
     * the text is read in the device's default zone; a new formatter is created on each call.
     */
    private Date parseDate(String inputdate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        // Starts as the current time, so when parsing fails the error is logged and the entry gets
        // the moment of the call instead of null.
        Date date = new Date();
        try {
            date = formatter.parse(inputdate);
        } catch (ParseException e) {
            Log.e("ConvertToDate", "ErrorParse", e);
        }

        return date;
    }

    /**
     * Builds a Program3 from a ProgramDetails response: first the scalar fields, then images,
     * purchase tag, cast, schedules, device list, secondary actions, upgrade offer and last
     * watched episode, with each nested part filled only when the source has it.
     */
    public Program3 toPlayback(ProgramDetails source) {
        Program3 program = new Program3();
        program.setProgramId(source.getProgramId());
        program.setAction(Program3.ProgramAction.fromString(source.getAction()));
        program.setActionMessage(source.getActionMessage());
        program.setTitle(source.getTitle());
        program.setHashKey(source.getHashKey());
        program.setParentalRating(Rating.fromString(source.getParentalRating()));
        program.setDescription(source.getDescription());
        program.setYear(source.getYear());
        program.setPrice(source.getPrice());
        // A BUY action with an empty price string is changed to NONE, so BUY is kept only when
        // there is a price; this check must run after both setAction and setPrice above.
        if (program.getAction() == Program3.ProgramAction.BUY && program.getPrice().isEmpty()) {
            program.setAction(Program3.ProgramAction.NONE);
        }
        program.setCategories(source.getCategories());
        program.setBlocked(source.getIsBlocked());
        program.setDuration(source.getDuration());
        program.setPercentageWatched(source.getPercentageWatched());
        program.setCurrentPositionInMinutes(source.getCurrentPositionInMinutes());
        program.setCurrentPositionPlayer(source.getCurrentPositionPlayer());
        program.setTrailerUrl(source.getTrailerUrl());
        program.setFirstSeasonYear(source.getFirstSeasonYear());
        program.setLastSeasonYear(source.getLastSeasonYear());
        program.setSeasonCount(source.getSeasonCount());
        program.setProgramType(ProgramKind.fromString(source.getProgramType()));
        program.setSeasons(source.getSeasons());
        ContentOffer contentTag = source.getTag();

        // Image type 4 sets the horizontal cover, 3 the vertical cover and 2 the background;
        // images with a null type are skipped, and a later image of the same type overwrites an
        // earlier one.
        if (!source.getImages().isEmpty()) {
            for (ImageInfo imageInfo : source.getImages()) {
                if (imageInfo.getType() != null) {
                    if (imageInfo.getType() == 4) {
                        program.setCoverHorizontal(imageInfo.getUrl());
                    }

                    if (imageInfo.getType() == 3) {
                        program.setCoverVertical(imageInfo.getUrl());
                    }

                    if (imageInfo.getType() == 2) {
                        program.setBackgroundUrl(imageInfo.getUrl());
                    }
                }
            }
        }

        if (contentTag != null) {
            // Price
            Double tagPrice = null;
            // Any parse failure, including a null tag price, leaves priceDouble null; for example
            // "19.90" becomes 19.9 and "free" becomes null.
            try {
                tagPrice = Double.parseDouble(contentTag.getPrice());
            } catch (Exception exception) {
                //do nothing
            }
            program.setPriceDouble(tagPrice);

            // Type
            program.setContentType(PurchaseType.fromString(contentTag.getContentType()));

            program.setProvider(contentTag.getProvider());
        }

        // Cast
        List<NamedImage> casts = new ArrayList<NamedImage>();

        // A null cast list gives the program an empty cast list rather than null.
        if (source.getCast() != null) {
            casts.addAll(toCasts(source.getCast()));
        }

        program.setCast(casts);

        // SkyPlaySchedules
        List<ScheduleGroup>skyPlaySchedules = new ArrayList<>();
        program.setSkyPlaySchedules(skyPlaySchedules);

        // Schedules are converted only when present; otherwise the program keeps the empty list
        // set just above.
        if(source.getSchedules() != null){
            skyPlaySchedules.addAll(toSections(source.getSchedules()));
        }


        List<String> watchOnList = source.getCanBeWatchedOn();

        // Each device string is converted with Program3.DeviceType.fromString and added in list
        // order; a null list adds nothing.
        if (watchOnList != null) {
            for (String deviceString : watchOnList) {
                program.addCanWatchOn(Program3.DeviceType.fromString(deviceString));
            }
        }
        //Action Menu
        if (source.getSecondaryActions() != null) {
            // The alarm, trailer and record flags are copied only when the secondary actions
            // object exists.
            ProgramActions actions = source.getSecondaryActions();
            program.setCanRememberLater(actions.getSetAlarm());
            program.setHasTrailer(actions.getPlayTrailer());
            program.setCanRecord(actions.getRecord());
        }

        // An upgrade offer becomes a PromoBanner: type 2 background images set the background URL
        // and type 1 logo images set the logo URL, with the last match in each list winning; null
        // or empty image lists leave those URLs unset.
        if (source.getUpgradeChannel() != null) {
            CategoryInfo offer = source.getUpgradeChannel();
            PromoBanner promoBanner = new PromoBanner();
            promoBanner.setTitle(offer.getTitle());
            promoBanner.setNumber(offer.getNumber());
            promoBanner.setShortTitle(offer.getShortTitle());
            if (offer.getBackgroundImages() != null && !offer.getBackgroundImages().isEmpty()) {
                for (ImageInfo image : offer.getBackgroundImages()) {
                    if (image.getType() == 2) {
                        promoBanner.setBackgroundImageUrl(image.getUrl());
                    }
                }
            }

            if (offer.getLogoImages() != null && !offer.getLogoImages().isEmpty()) {
                for (ImageInfo image : offer.getLogoImages()) {
                    if (image.getType() == 1) {
                        promoBanner.setLogoImageUrl(image.getUrl());
                    }
                }
            }


            program.setUpgradeInfo(promoBanner);
        }

        // Last watched episode
        if(source.getLastWatchedEpisode() != null){
            // Copies the number, title, hash key, content id, subtitle and progress values into
            // the model's WatchedEpisode; a player position is added only when the source has one.
            WatchedEpisode lastWatchedEpisode = source.getLastWatchedEpisode();
            br.com.prisavex.selfcare.model.WatchedEpisode result = new br.com.prisavex.selfcare.model.WatchedEpisode();
            result.setNumber(lastWatchedEpisode.getNumber());
            result.setTitle(lastWatchedEpisode.getTitle());
            result.setHashKey(lastWatchedEpisode.getHashKey());
            result.setContentId(lastWatchedEpisode.getContentId());
            result.setSubtitle(lastWatchedEpisode.getSubtitle());
            result.setPercentageWatched(lastWatchedEpisode.getPercentageWatched());
            result.setCurrentPositionInMinutes(lastWatchedEpisode.getCurrentPositionInMinutes());

            if(lastWatchedEpisode.getCurrentPositionPlayer() != null){
                WatchedEpisode.PlaybackPosition position = lastWatchedEpisode.getCurrentPositionPlayer();
                br.com.prisavex.selfcare.model.WatchedEpisode.PlayerPosition resultPosition = new br.com.prisavex.selfcare.model.WatchedEpisode.PlayerPosition();
                resultPosition.setPosition(position.getPosition());
                resultPosition.setSkyOnDemandContentId(position.getSkyOnDemandContentId());
                result.setCurrentPositionPlayer(resultPosition);
            }
            program.setLastWatchedEpisode(result);
        }

        return program;
    }


    /**
     * Copies the paging counters and converts the episode list with toChannels, so a null episode
     * list throws inside that loop.
     */
    public ChannelPage toChannelPage(EpisodePage source) {
        ChannelPage channelPage = new ChannelPage();
        channelPage.setPageCount(source.getPageCount());
        channelPage.setPageNumber(source.getPageNumber());
        channelPage.setTotalItemCount(source.getTotalItemCount());
        channelPage.setChannels(toChannels(source.getEpisodes()));
        return channelPage;
    }

    public List<Channel2> toChannels(List<Episode> source) {
        List<Channel2> channels = new ArrayList<>();
        for (Episode item : source) {
            channels.add(toChannel(item));
        }

        return channels;
    }

    public Channel2 toChannel(Episode source) {
        Channel2 channel = new Channel2();
        channel.setHashKey(source.getHashKey());
        channel.setTitle(source.getTitle());
        channel.setCurrentPositionPlayer(source.getCurrentPositionPlayer());
        channel.setBlocked(source.getIsBlocked());
        channel.setAvailableChannelName(source.getAvailableChannelName());
        channel.setPercentageWatched(source.getPercentageWatched());
        channel.setNumber(source.getNumber());
        channel.setUrlImage(source.getUrlImage());

        // Any horizontal, vertical or background image replaces the image URL
        if (source.getImages() != null && !source.getImages().isEmpty()) {
            // The loop goes through the images in list order, and each of types 4, 2 and 3
            // overwrites the URL, so the last typed image wins: for types [4, 3] the result is the
            // type 3 URL. Images of other types or with a null type leave it unchanged, and
            // continue only skips the remaining checks for the current image.
            for (ImageInfo image : source.getImages()) {
                if (image.getType() != null) {
                    if (image.getType() == 4) {
                        channel.setUrlImage(image.getUrl());
                        continue;
                    }

                    if (image.getType() == 2) {
                        channel.setUrlImage(image.getUrl());
                        continue;
                    }

                    if (image.getType() == 3) {
                        channel.setUrlImage(image.getUrl());
                    }
                }
            }
        }

        channel.setCurrentPositionPlayer(source.getCurrentPositionPlayer());
        return channel;
    }


    public List<NamedImage> toCasts(List<CastMember> source) {
        List<NamedImage> castMembers = new ArrayList<>();
        for (CastMember item : source) {
            castMembers.add(toCast(item));
        }

        return castMembers;
    }

    /**
     * The first image URL becomes the cast picture, or "" when the member has no images; any
     * further images are ignored.
     */
    public NamedImage toCast(CastMember source) {
        NamedImage namedImage = new NamedImage();
        namedImage.setName(source.getName());
        namedImage.setUrlImage(source.getImages().isEmpty() ? ""
                : source.getImages().get(0).getUrl());
        return namedImage;
    }


    /**
     * Maps each ActionLink, in order, to an ActionShortcut through toRating, which copies only the
     * action and title.
     */
    public List<ActionShortcut> toRatings(List<ActionLink> source) {
        List<ActionShortcut> actionShortcutList = new ArrayList<>();
        for (ActionLink item : source) {
            actionShortcutList.add(toRating(item));
        }

        return actionShortcutList;
    }

    public ActionShortcut toRating(ActionLink source) {
        ActionShortcut actionShortcut = new ActionShortcut();
        actionShortcut.setAction(source.getAction());
        actionShortcut.setTitle(source.getTitle());
        return actionShortcut;
    }


    /**
     * Copies the paging counters, then converts each content through toContent; a null contents
     * list leaves the result with the empty item list set before the loop.
     */
    public SearchResults toSectionPage(SearchPage2 source) {
        SearchResults searchResults = new SearchResults();
        searchResults.setPagecount(source.getPageCount());
        searchResults.setPagenumber(source.getPageNumber());
        searchResults.setTotalitemcount(source.getTotalItemCount());

        List<SearchItem> searchItemList = new ArrayList<>();
        searchResults.setSkyPlaySearchItems(searchItemList);

        if (source.getContents() != null) {
            for (br.com.prisavex.selfcare.data.model.SearchItem item : source
                    .getContents()) {
                searchItemList.add(toContent(item));
            }
        }

        return searchResults;
    }

    public SearchItem toContent(br.com.prisavex.selfcare.data.model.SearchItem source) {
        SearchItem searchItem = new SearchItem();
        searchItem.setBlocked(source.getIsBlocked());
        searchItem.setCvod(source.getIsCvod());
        searchItem.setFirstSeasonYear(source.getFirstSeasonYear());
        searchItem.setLastSeasonYear(source.getLastSeasonYear());
        // A null or zero season count is stored as null and any other count is kept as it is, e.g.
        // 0 becomes null and 3 stays 3.
        searchItem.setSeasonCount(source.getSeasonCount() == null || source.getSeasonCount() == 0 ? null : source.getSeasonCount());
        searchItem.setSearchType(ProgramKind.fromString(source.getSearchType()));
        searchItem.setHashKey(source.getHashKey());
        searchItem.setDescription(source.getDescription());
        searchItem.setBlocked(source.getIsBlocked());
        searchItem.setPrice(source.getPrice());
        searchItem.setTitle(source.getTitle());

        // Same type rule as toPlayback: 3 vertical cover, 4 horizontal cover, 2 background; null
        // types are skipped and the last image of a type wins.
        if (source.getImages() != null && !source.getImages().isEmpty()) {
            for (ImageInfo image : source.getImages()) {
                if (image.getType() != null) {
                    if (image.getType() == 3) {
                        searchItem.setCoverVertical(image.getUrl());
                    }

                    if (image.getType() == 4) {
                        searchItem.setCoverHorizontal(image.getUrl());
                    }

                    if (image.getType() == 2) {
                        searchItem.setBackground(image.getUrl());
                    }

                }
            }
        }

        searchItem.setYear(source.getReleaseYear());
        searchItem.setDuration(source.getDuration());
        searchItem.setType(SearchItem.DeliveryType.fromString(source.getType()));

        // The parental rating is set only when a rating string exists, so a missing rating leaves
        // the SearchItem's own default.
        if (source.getRating() != null) {
            searchItem.setParentalRating(Rating.fromString(source.getRating()));
        }

        return searchItem;
    }

    /**
     * Builds the player's MediaInfo2: copies scalar fields, calls setEnabled(false), then applies
     * image data and internal media data when those lists are present.
     */
    public MediaInfo2 toStream(MediaContent source) {
        MediaInfo2 mediaInfo = new MediaInfo2();

        mediaInfo.setPosterUrl(source.getTitle());
        mediaInfo.setPosition(source.getContentId());
        mediaInfo.setUserAgent(String.valueOf(source.getDuration()));
        mediaInfo.setSubtitleUrl(source.getUrlImage());
        mediaInfo.setTitle(source.getHashKey());
        mediaInfo.setDownloaded(source.getIsLive());
        mediaInfo.setEnabled(false);

        if (source.getImages() != null) {
            applyTrackUrls(source, mediaInfo);
        }

        if (source.getInternalMedias() != null) {
            // Each internal media entry goes through the proxy check, the vtt check and the stream
            // lookups, so values set by an earlier entry can be overwritten by a later one.
            for (StreamSource internalMedia : source.getInternalMedias()) {
                applySubtitleUrl(mediaInfo, internalMedia);
                applyProxyUrl(mediaInfo, internalMedia);
                String url = null;
                // Each lookup compares the requested quality with this same entry's quality, so at
                // most one of the three calls can match a given entry; the 3, 1, 2 sequence does
                // not choose between entries, and the last qualifying entry in the list decides
                // the URL.
                url = findStreamUrl(3, internalMedia);

                if(StringUtils.isEmpty(url)){
                    url = findStreamUrl(1, internalMedia);
                }

                if(StringUtils.isEmpty(url)){
                    url = findStreamUrl(2, internalMedia);
                }

                // A null url keeps any URL set by an earlier entry; an empty URL from a quality 2
                // entry passes this check and is stored.
                if(url != null) {
                    mediaInfo.setUrl(url);
                }

            }
        }

        return mediaInfo;
    }

    /**
     * Returns the entry's URL only when its DRM is Widevine, its distribution is Stream, its
     * platform is DASH and its quality equals the requested one, and null otherwise; all string
     * comparisons are case-sensitive.
     */
    private String findStreamUrl(int quality, StreamSource internalMedia){
        if ("Widevine".equals(internalMedia.getDrm())
                && "Stream".equals(internalMedia.getDistribution())
                && quality == internalMedia.getQuality()
                && "DASH".equals(internalMedia.getPlatform())){
                return  internalMedia.getUrl();
            }

        return null;
    }

    /**
     * An entry whose distribution is ProxyUrl has its URL stored through setLanguage; a later
     * ProxyUrl entry overwrites it.
     */
    private void applyProxyUrl(MediaInfo2 mediaInfo, StreamSource internalMedia) {
        if ("ProxyUrl".equals(internalMedia.getDistribution())) {
            mediaInfo.setLanguage(internalMedia.getUrl());
        }
    }

    /**
     * Only quality 0 Download entries whose URL is longer than three characters and ends in
     * lower-case vtt are stored, through setDrmLicenseUrl; e.g. "a.vtt" has length 5, substring(2,
     * 5) is "vtt" and it matches, while "a.VTT" does not.
     */
    private void applySubtitleUrl(MediaInfo2 mediaInfo, StreamSource internalMedia) {
        if (internalMedia.getQuality() == 0
                && "Download".equals(internalMedia.getDistribution())) {
            String source = internalMedia.getUrl();
            if (source.length() > 3){
                String type = source.substring(source.length() - 3,
                        source.length());
                if ("vtt".equals(type)) {
                    mediaInfo.setDrmLicenseUrl(source);
                }
            }
        }
    }

    /**
     * Image type 1 is stored through setDescription and type 2 through setStreamUrl; other and
     * null types are skipped, and a later image of a type overwrites an earlier one.
     */
    private void applyTrackUrls(MediaContent source, MediaInfo2 mediaInfo) {
        for (ImageInfo image : source.getImages()) {
            if (image.getType() != null) {
                if (1 == image.getType()) {
                    mediaInfo.setDescription(image.getUrl());
                } else if (2 == image.getType()) {
                    mediaInfo.setStreamUrl(image.getUrl());
                }
            }
        }
    }

}
