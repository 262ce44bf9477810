/*
 * Implements ChannelInteractor by turning UI arguments into ApiSkyPlay or ApiMicroServices
 * requests and mapping the replies into app models with PlaybackMapper and ServiceMapper, returned
 * as rx Observables. Most methods serialize a list of ImageSpec values with Gson and pass the
 * resulting string as a request parameter that lists the images wanted. SessionSettings supplies
 * customer, signature and user ids, and ReminderInteractor supplies the profile id used for
 * playback. A short list of ids is kept in AppPreferences under one key, written by stopPlayback
 * and read by getFavouriteIds.
 */
package br.com.prisavex.selfcare.interactor.impl;

import android.annotation.SuppressLint;
import android.os.Build;

import androidx.annotation.Nullable;

import br.com.prisavex.selfcare.api.ApiSkyPlay;
import br.com.prisavex.selfcare.data.model.Account;
import br.com.prisavex.selfcare.data.model.DeviceIdRequest;
import br.com.prisavex.selfcare.data.model.OtpRequest;
import br.com.prisavex.selfcare.data.model.ProgramDetails;
import br.com.prisavex.selfcare.data.model.ProgramRequest;
import br.com.prisavex.selfcare.data.model.WatchableStatus;
import br.com.prisavex.selfcare.data.mapper.PlaybackMapper;
import br.com.prisavex.selfcare.data.mapper.ServiceMapper;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.data.remote.ApiMicroServices;
import br.com.prisavex.selfcare.features.skyPlay.SkyPlayChannelFilter;
import br.com.prisavex.selfcare.features.skyPlay.SkyPlayVodFilter;
import br.com.prisavex.selfcare.features.skyPlay.channels.sheet.component.SortType;
import br.com.prisavex.selfcare.features.skyPlay.util.ImageSpec;
import br.com.prisavex.selfcare.interactor.ChannelInteractor;
import br.com.prisavex.selfcare.interactor.ReminderInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.ActionShortcut;
import br.com.prisavex.selfcare.model.Carousel;
import br.com.prisavex.selfcare.model.Channel;
import br.com.prisavex.selfcare.model.ChannelPage;
import br.com.prisavex.selfcare.model.Program3;
import br.com.prisavex.selfcare.model.SearchResults;
import br.com.prisavex.selfcare.model.Subscription;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.skyplayer.player.track.MediaInfo2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public class SkyPlayInteractorImpl implements ChannelInteractor {
    /**
     * Backs every network method here except getChannelInfo.
     */
    private ApiSkyPlay profileInteractor;
    /**
     * Used only by getChannelInfo.
     */
    private ApiMicroServices microServicesApi;
    private SessionSettings sessionManager;
    /**
     * Its default reminder's id becomes the profile id of the playback account.
     */
    private ReminderInteractor profileManager;
    private PlaybackMapper programMapper;
    private ServiceMapper channelMapper;
    /**
     * Used only to serialize ImageSpec lists into the responseFields strings.
     */
    private com.google.gson.Gson parameterBuilder;
    private AppPreferences preferences;

    public SkyPlayInteractorImpl(ApiSkyPlay profileInteractor, ApiMicroServices microServicesApi,
                                 SessionSettings sessionManager, ReminderInteractor profileManager,
                                 PlaybackMapper programMapper, ServiceMapper channelMapper,
                                 com.google.gson.Gson parameterBuilder, AppPreferences preferences) {
        this.profileInteractor = profileInteractor;
        this.microServicesApi = microServicesApi;
        this.programMapper = programMapper;
        this.channelMapper = channelMapper;
        this.sessionManager = sessionManager;
        this.profileManager = profileManager;
        this.parameterBuilder = parameterBuilder;
        this.preferences = preferences;
    }

    /**
     * The user id sent is the selected signature id while a trial is active, otherwise null. A
     * null details object is turned into an exception, which the rx map operator delivers to the
     * subscriber as onError.
     */
    @Override
    public rx.Observable<Program3> getSchedule(String programId, String userIdOrDate) {
        String userId = getCurrentUserId();
        List<ImageSpec> imageSpecs = Arrays.asList(ImageSpec.PROGRAM_COVER_PORTRAIT, ImageSpec.PROGRAM_BACKGROUND,
                ImageSpec.CAST_MINI_COVER, ImageSpec.CHANNEL_LOGO, ImageSpec.CHANNEL_BACKGROUND_WIDE);

        String responseFields = parameterBuilder.toJson(imageSpecs);

        return profileInteractor.getProgram(programId, userId, userIdOrDate, responseFields)
                .map(details -> requireProgramDetails(details))
                .map(programMapper::toPlayback);
    }

    private static ProgramDetails requireProgramDetails(ProgramDetails details) {
        if (details == null) {
            throw new RuntimeException();
        }
        return details;
    }

    /**
     * channelId goes both into the account's hash key and into the stream's title, and customerId
     * ends up as the stream's user agent. The device name joins manufacturer and model with one
     * space, so manufacturer M and model X give "M X".
     */
    @Override
    public rx.Observable<MediaInfo2> getPlaybackSession(String channelId,
                                                String deviceIdOrKey, String customerId) {
        String deviceName = Build.MANUFACTURER + " " + Build.MODEL;
        Account account = new Account();

        UserSession userSession = sessionManager.getCurrentProfile();

        account.setHashKey(channelId);

        // Email is optional and left unset when missing; the fields below need a session with a
        // customer, a selected signature and a default reminder.
        if (userSession != null && userSession.getCustomerEmail() != null) {
            account.setEmail(userSession.getCustomerEmail());
        }

        account.setName(userSession.getCustomerName());
        account.setDeviceId(deviceIdOrKey);
        account.setDeviceName(deviceName);
        account.setCustomerId(userSession.getCustomer().getId());
        account.setSignature(userSession.getSelectedSignature().getId());
        account.setProfileId(profileManager.getDefaultReminder().getId());

        // Title and user agent are set after toStream, so they replace whatever the mapper put
        // there.
        return profileInteractor.authorizePurchase(account)
                .map(programMapper::toStream)
                .map(m -> {
                    m.setTitle(channelId);
                    m.setUserAgent(customerId);
                    return m;
                });
    }

    /**
     * The signature comes from the argument rather than the session; only the customer id is read
     * from the session, videoId is sent as the type, and the reply is returned unmapped.
     */
    @Override
    public rx.Observable<br.com.prisavex.selfcare.data.model.WatchableStatus> getStreamUrl(
            String contentId, Subscription signature, String videoId) {

        ProgramRequest requestEntity = new ProgramRequest();
        UserSession userSession = sessionManager.getCurrentProfile();

        requestEntity.setSignature(signature.getId());
        requestEntity.setCustomerId(userSession.getCustomer().getId());
        requestEntity.setIdProgram(contentId);
        requestEntity.setType(videoId);

        return profileInteractor.purchaseRent(requestEntity);
    }

    /**
     * Builds a query such as "Title=News&Source=2" for channelName News and a filter value of 2.
     * Page and page size are passed as null and genre goes in the fifth argument.
     */
    @Override
    @SuppressLint("DefaultLocale")
    public rx.Observable<SearchResults> loadFilteredSheet(String channelName, String genre,
                                                  SkyPlayChannelFilter filter) {
        List<ImageSpec> imageSpecs = Arrays.asList(ImageSpec.PROGRAM_COVER_PORTRAIT);
        String responseFields = parameterBuilder.toJson(imageSpecs);
        String queryValue = String.format("Title=%s&Source=%d", channelName, filter.getValue());
        return profileInteractor.getSearch(queryValue, null, null,
                null, genre, responseFields)
                .map(programMapper::toSectionPage);
    }

    /**
     * sortBy fills the Channel query value, giving "Channel=abc" for abc, while the order value,
     * page, page size and channel are passed as separate arguments.
     */
    @Override
    public rx.Observable<SearchResults> loadSheetPage(String sortBy, SortType order,
                                              String channel, int page, int pageSize) {
        List<ImageSpec> imageSpecs = Arrays.asList(ImageSpec.PROGRAM_COVER_LANDSCAPE_SMALL);
        String responseFields = parameterBuilder.toJson(imageSpecs);
        String queryValue = String.format("Channel=%s", sortBy);

        return profileInteractor.getSearch(queryValue, order.getValue(), page, pageSize,
                channel, responseFields)
                .map(programMapper::toSectionPage);
    }

    /**
     * The query holds genre and program type, for example "Genre=drama&ProgramType=1", and title
     * is passed in the fifth argument.
     */
    @Override
    @SuppressLint("DefaultLocale")
    public rx.Observable<SearchResults> loadSheet(String sortBy, SkyPlayVodFilter filter,
                                          String title, Integer page, Integer pageSize) {
        List<ImageSpec> imageSpecs = Arrays.asList(ImageSpec.PROGRAM_COVER_PORTRAIT);
        String responseFields = parameterBuilder.toJson(imageSpecs);
        String queryValue = String.format("Genre=%s&ProgramType=%d", sortBy, filter.getValue());

        return profileInteractor.getSearch(queryValue, null, page, pageSize,
                title, responseFields)
                .map(programMapper::toSectionPage);
    }

    /**
     * Requests only channel logos and maps the reply with toServices, the same mapping used for
     * the live channel list.
     */
    @Override
    public rx.Observable<List<Channel>> getFavouriteChannels() {
        List<ImageSpec> imageSpecs = Arrays.asList(ImageSpec.CHANNEL_LOGO);
        String responseFields = parameterBuilder.toJson(imageSpecs);

        return profileInteractor.channels(responseFields)
                .map(channelMapper::toServices);
    }

    @Override
    public rx.Observable<List<Channel>> getRecentChannels() {
        List<ImageSpec> imageSpecs = Arrays.asList(ImageSpec.CHANNEL_LOGO);
        String responseFields = parameterBuilder.toJson(imageSpecs);
        return profileInteractor.liveChannels(responseFields)
                .map(channelMapper::toServices);
    }

    /**
     * The numeric id is sent as its decimal string, so 42 becomes "42".
     */
    @Override
    public rx.Observable<Channel> getProgramsByChannel(int channelId) {
        List<ImageSpec> imageSpecs = Arrays.asList(ImageSpec.CHANNEL_BACKGROUND, ImageSpec.CHANNEL_LOGO);
        String serviceId = String.valueOf(channelId);
        String responseFields = parameterBuilder.toJson(imageSpecs);
        return profileInteractor.getChannel(serviceId, responseFields)
                .map(channelMapper::toService);
    }

    /**
     * No image fields are requested here; the reply is mapped with toRatings.
     */
    @Override
    public rx.Observable<List<ActionShortcut>> getCategories() {
        return profileInteractor.getCategories()
                .map(programMapper::toRatings);
    }

    /**
     * observeOn moves mapping and filtering to the io scheduler. The package list is split into
     * single carousels, those with a null type are dropped, and the rest are gathered back into
     * one list that toList emits only once the source completes.
     */
    @Override
    public rx.Observable<List<Carousel>> getVisibleChannels() {
        List<ImageSpec> imageSpecs = Arrays.asList(ImageSpec.PROGRAM_BACKGROUND, ImageSpec.PROGRAM_COVER_LANDSCAPE_SMALL,
                ImageSpec.PROGRAM_COVER_PORTRAIT, ImageSpec.PROGRAM_COVER_LANDSCAPE_LARGE);
        String responseFields = parameterBuilder.toJson(imageSpecs);

        return profileInteractor.getNewReleases(responseFields)
                .observeOn(rx.schedulers.Schedulers.io())
                .map(channelMapper::toPackages)
                .flatMapIterable(packages -> toIterableCopy(packages))
                .filter(carousel -> hasContentId(carousel))
                .toList();
    }

    private static Boolean hasContentId(Carousel packageEntity) {
        return packageEntity.getType() != null;
    }

    /**
     * If the carousel has no items URL, the filter drops it and the Observable completes without
     * emitting. Otherwise the path loses one leading slash ("/home/x" becomes "home/x"), the page
     * component is fetched and mapped, the items are stored on the same carousel instance, and
     * that instance is emitted.
     */
    @Override
    public rx.Observable<Carousel> updateChannel(Carousel packageEntity) {
        List<ImageSpec> imageSpecs = Arrays.asList(ImageSpec.PROGRAM_COVER_LANDSCAPE_SMALL,
                ImageSpec.PROGRAM_COVER_PORTRAIT, ImageSpec.PROGRAM_COVER_LANDSCAPE_LARGE);
        String responseFields = parameterBuilder.toJson(imageSpecs);

        return rx.Observable.just(packageEntity)
                .filter(carousel -> hasPageUrl(packageEntity, carousel))
                .map(Carousel::getUrlItems)
                .map(url -> stripLeadingSlash(url))
                .flatMap(path -> fetchPageComponent(responseFields, path))
                .map(channelMapper::toSubtitles)
                .doOnNext((rx.functions.Action1<List>) packageEntity::setItems)
                .map(list -> selectComponent(packageEntity, list));
    }

    private static Boolean hasPageUrl(Carousel packageEntity, Carousel carousel) {
        // StringUtils.isEmpty is true for both null and "", so either value stops the fetch.
        return !org.apache.commons.lang3.StringUtils.isEmpty((CharSequence) packageEntity.getUrlItems());
    }

    private static String stripLeadingSlash(String url) {
        // Removes only the first slash, so "//a" becomes "/a".
        return url.startsWith("/") ? url.replaceFirst("/", "") : url;
    }

    private rx.Observable<List<br.com.prisavex.selfcare.data.model.ContentTile>> fetchPageComponent(String responseFields, String path) {
        return profileInteractor.getPageComponent(path, responseFields);
    }

    private static Carousel selectComponent(Carousel packageEntity, List list) {
        // By this point doOnNext has already stored the fetched items on this same carousel.
        return packageEntity;
    }

    /**
     * Follows the same split, filter and collect pipeline as getVisibleChannels, and also drops
     * CARD_HIGHLIGHT carousels.
     */
    @Override
    public rx.Observable<List<Carousel>> getChannels() {
        List<ImageSpec> imageSpecs = Arrays.asList(ImageSpec.PROGRAM_COVER_LANDSCAPE_LARGE);
        String responseFields = parameterBuilder.toJson(imageSpecs);

        return profileInteractor.getHomeComponents(responseFields)
                .observeOn(rx.schedulers.Schedulers.io())
                .map(channelMapper::toPackages)
                .flatMapIterable(packages -> toIterable(packages))
                .filter(carousel -> hasContentType(carousel))
                .filter(carousel -> isNotHighlightCard(carousel))
                .toList();
    }

    private static Boolean hasContentType(Carousel packageEntity) {
        return packageEntity.getType() != null;
    }

    private static Boolean isNotHighlightCard(Carousel packageEntity) {
        return packageEntity.getType() != Carousel.CarouselType.CARD_HIGHLIGHT;
    }

    /**
     * The list returned by getStringList must be mutable, since the new id is inserted at index 0.
     */
    @Override
    public void stopPlayback(String channelId) {
        // Prepends the new entry, keeps at most the five latest and drops duplicates.
        List<String> favouriteChannels = preferences.getStringList("SEARCH_HISTORY_PREFERENCE");
        // With stored [a,b,c,d,e] and new x, the list becomes [x,a,b,c,d,e] and only [x,a,b,c,d]
        // is kept. Duplicates are removed before trimming, so [c,a,b,c,d,e] saves [c,a,b,d,e].
        favouriteChannels.add(0, channelId);

        // LinkedHashSet keeps each id's first position, so an id that was already stored moves to
        // the front.
        LinkedHashSet<String> set = new LinkedHashSet<>(favouriteChannels);
        List<String> history = new ArrayList<>(set);

        // subList is copied into a new ArrayList so the stored list is not a view of the temporary
        // one; Math.min keeps shorter lists whole.
        preferences.putList("SEARCH_HISTORY_PREFERENCE", new ArrayList<>(history.subList(0,
                Math.min(history.size(), 5))));
    }

    /**
     * Returns the same preference list stopPlayback writes, most recent id first.
     */
    @Override
    public List<String> getFavouriteIds() {
        return preferences.getStringList("SEARCH_HISTORY_PREFERENCE");
    }

    /**
     * Returns the list itself as an Iterable, which flatMapIterable needs.
     */
    private static <T> Iterable<T> toIterable(List<T> list) {
        return list;
    }

    private static <T> Iterable<T> toIterableCopy(List<T> list) {
        return list;
    }

    /**
     * Passes all arguments straight through and asks only for small landscape covers.
     */
    @Override
    public rx.Observable<ChannelPage> getEpgRange(String eventId, String userId, Integer startTime, Integer duration) {
        List<ImageSpec> imageSpecs = Arrays.asList(ImageSpec.PROGRAM_COVER_LANDSCAPE_SMALL);
        String responseFields = parameterBuilder.toJson(imageSpecs);
        return profileInteractor.getEpisodes(eventId, userId, startTime, duration, responseFields)
                .map(programMapper::toChannelPage);
    }

    /**
     * Integer.parseInt runs before any Observable exists, so a non-numeric or empty code throws to
     * the caller instead of reaching onError. Leading zeros are lost: "0123" is sent as 123.
     */
    @Override
    public rx.Observable<DeviceIdRequest> getChannelInfo(String otpCode) {
        OtpRequest otpRequest = new OtpRequest();
        otpRequest.setOtp(Integer.parseInt(otpCode));
        return microServicesApi.getAwsCredentials(otpRequest, "prd");
    }

    /**
     * Returns null when no trial is active, and callers pass that null on as the user id.
     */
    @Nullable
    private String getCurrentUserId() {
        if (sessionManager.isTrialActive()) {
            return sessionManager.getCurrentProfile().getSelectedSignature().getId();
        }
        return null;
    }


}
