/*
 * Runs the zapper screen. It gets favorite channel numbers, loads the channel guide through
 * interactors, marks favorites on that guide and passes the result to ZapperView after a
 * one-second timer. When isTrialActive returns true, favorites come from the server and locally
 * stored favorites are uploaded once; otherwise they come from AppPreferences only. Every Rx
 * subscription goes into one SubscriptionList, so cancelRequests stops all pending work at once.
 * The channels field holds the last guide list shown, which setFavoriteAt edits, and it is set
 * only after a guide loads or falls back to the cached copy.
 */
package br.com.prisavex.selfcare.features.zapper.home;

import android.util.Log;

import br.com.prisavex.selfcare.data.model.ResultStatus;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.RemoteInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.ZapperInteractor;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.util.DateUtils;
import br.com.prisavex.selfcare.util.SchedulerProvider;

import rx.internal.util.SubscriptionList;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ZapperPresenterImpl implements ZapperPresenter {

    private final ZapperView view;
    private final ZapperInteractor channelInteractor;
    private RemoteInteractor favoritesInteractor;
    private SubscriptionList subscriptions;
    private AppPreferences favoritesStorage;
    private RemoteConfigRepository remoteConfig;
    private List<ZapperChannel> channels;
    private boolean searchEnabled;
    private boolean newSearchEnabled;
    private RemoteConfigManager firebaseConfig;
    private List<Integer> favoriteNumbers = new ArrayList<>();
    private final SessionSettings sessionInteractor;

    public ZapperPresenterImpl(ZapperView view,
                               ZapperInteractor channelInteractor,
                               AppPreferences favoritesStorage,
                               RemoteConfigManager firebaseTracker,
                               SessionSettings sessionInteractor,
                               RemoteInteractor favoritesInteractor,
                               RemoteConfigRepository remoteConfigRepository) {
        this.view = view;
        this.channelInteractor = channelInteractor;
        this.favoritesInteractor = favoritesInteractor;
        this.subscriptions = new SubscriptionList();
        this.favoritesStorage = favoritesStorage;
        this.sessionInteractor = sessionInteractor;
        this.firebaseConfig = firebaseTracker;
        this.remoteConfig = remoteConfigRepository;
        // Both conditions are read once, when the presenter is built. The search needs the
        // new-search flag and "zapper" somewhere in the screens setting, with case ignored, so
        // "Home,ZAPPER" turns it on.
        this.searchEnabled = remoteConfigRepository.getFlags().isNewSearchActive() && remoteConfigRepository.getConfigs().getNewSearchScreens().toLowerCase().contains("Zapper".toLowerCase());
        // Chooses which decoder lookup requestChannelSearch uses: UPnP discovery when true, the
        // stored decoder IP when false.
        this.newSearchEnabled = firebaseConfig.getBoolean("is_new_search_remote_control_active");
    }

    @Override
    public boolean isSearchEnabled() {
        return searchEnabled;
    }

    @Override
    public void loadChannels() {
        // Fetches nothing. It shows three loading placeholders together with feature flags read at
        // this moment.
        view.showGuide(createPlaceholderList(), firebaseConfig.getBoolean("is_favorite_enabled"), firebaseConfig.getBoolean("is_spy_me_active"), remoteConfig.getFlags().isManagementApiEnabled());
    }

    @Override
    public void loadChannelList(final String tag, final int newPosition) {

        // Local favorites are loaded first so that applyFavorites still has them if the server
        // call below fails or returns nothing.
        this.favoriteNumbers = favoritesStorage.getZapperFavorites();

        if (sessionInteractor.isTrialActive()) {

            final UserSession session = sessionInteractor.getCurrentProfile();

            // The guide is not requested here. It is loaded from onFavoritesLoaded or
            // onFavoritesError, so it always waits for this call to end.
            subscriptions.add(
                    channelInteractor.listZapperChannels(session.getAccessToken())
                    .compose(SchedulerProvider.applySchedulers())
                    .doOnSubscribe(view::showProgress)
                    .subscribe(favoriteChannelNumbers -> this.onFavoritesLoaded(tag, newPosition, favoriteChannelNumbers),
                            error -> this.onFavoritesError(tag, newPosition, error)));

            List<Integer> favoriteChannels = favoritesStorage.getZapperFavorites();

            // Sends locally stored favorites to the server once
            if (favoriteChannels != null && favoriteChannels.size() > 0 && !favoritesStorage.isFavoritesSaved()) {
                // Each upload is started and its outcome is only logged. The saved flag on the
                // next step is set as soon as the requests are started, whatever their results.
                for (int channelNumber : favoriteChannels) {
                    subscriptions.add(
                        channelInteractor.setZapperFavourite(session.getAccessToken(), channelNumber)
                        .compose(SchedulerProvider.applySchedulers())
                        .subscribe(response -> {
                            Log.i("favoritar canal", "sucesso");
                        }, error -> {
                            Log.e("Adicionar favoritos", error.getMessage());
                        }));
                    }
                favoritesStorage.saveFavoritesSaved(true);
            }
        } else {
            this.favoriteNumbers = favoritesStorage.getZapperFavorites();
            // Without a trial session no server call is made, and the guide loads with the local
            // favorites read above.
            loadGuide(tag, newPosition);
        }
    }

    /**
     * A non-empty server list wins. If it is empty, a non-empty local list is used, and if both
     * are empty the value set in loadChannelList stays. For example, server [] with local [5, 7]
     * gives [5, 7].
     */
    private void onFavoritesLoaded(String tag, int newPosition, List favoriteChannelNumbers){
        List<Integer> localFavorites = favoritesStorage.getZapperFavorites();
        if (favoriteChannelNumbers != null && !favoriteChannelNumbers.isEmpty()) {
            this.favoriteNumbers = favoriteChannelNumbers;
        } else if (localFavorites != null && !localFavorites.isEmpty()){
            this.favoriteNumbers = localFavorites;
        }

        loadGuide(tag, newPosition);
    }

    /**
     * The error is dropped, and the guide still loads with the favorites already in
     * favoriteNumbers.
     */
    private void onFavoritesError(String tag, int newPosition, Throwable error){
        loadGuide(tag, newPosition);
    }

    @Override
    public void cancelRequests() {
        if (subscriptions != null) {
            // Only a non-empty list is unsubscribed. Once an RxJava SubscriptionList is
            // unsubscribed, any later add unsubscribes the new item at once, so requests made by
            // this presenter after that never deliver results.
            if (subscriptions.hasSubscriptions()) {subscriptions.unsubscribe();}
        }
    }

    @Override
    public void addFavorite(ZapperChannel channel) {
        // Outside a trial the favorite is only stored locally, and the view gets neither
        // onFavoriteStateSet nor onFavoriteStateReset.
        if (!sessionInteractor.isTrialActive()) {
            favoritesStorage.addZapperFavorite(channel.getNumber());
            return;
        }
        UserSession session = sessionInteractor.getCurrentProfile();
        // On success the view gets onFavoriteStateSet, and on failure onFavoriteStateReset.
        subscriptions.add(
                channelInteractor.setZapperFavourite(session.getAccessToken(), channel.getNumber())
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(this::onFavoriteAdded, this::onFavoriteAddError)
        );
    }

    private void onFavoriteAdded(okhttp3.ResponseBody okhttpResponse) {
        view.onFavoriteStateSet();
    }

    private void onFavoriteAddError(Throwable throwable) {
        view.onFavoriteStateReset();
    }

    @Override
    public void removeFavorite(ZapperChannel channel) {
        if (!sessionInteractor.isTrialActive()) {
            // Finds the first stored entry equal to the channel number. If there is no match the
            // index ends equal to the list size, nothing is removed and the list is saved
            // unchanged. For example, [3, 8, 12] with channel 8 gives index 1 and saves [3, 12].
            int indexOfRemove = 0;
            List<Integer> favorites = favoritesStorage.getZapperFavorites();

            for (Integer favorite : favorites) {
                if (favorite.equals(channel.getNumber())) {
                    break;
                }
                indexOfRemove++;
            }

            if (indexOfRemove < favorites.size()) {
                favorites.remove(indexOfRemove);
            }

            favoritesStorage.saveZapperFavorites(favorites);
            return;
        }
        UserSession session = sessionInteractor.getCurrentProfile();
        // On the server path a removal goes through hideZapperItem. Its callbacks are the reverse
        // of addFavorite: success resets the favorite state and failure sets it again.
        subscriptions.add(
            channelInteractor.hideZapperItem(session.getAccessToken(), channel.getNumber())
            .compose(SchedulerProvider.applySchedulers())
            .subscribe(this::onFavoriteRemoved, this::onFavoriteRemoveError));
    }

    private void onFavoriteRemoved(okhttp3.ResponseBody okhttpResponse) {
        view.onFavoriteStateReset();
    }

    private void onFavoriteRemoveError(Throwable throwable) {
        view.onFavoriteStateSet();
    }

    @Override
    public ZapperChannel findChannelByNumber(List<ZapperChannel> channelList, int number) {
        // getNumber is unboxed for the comparison, so every channel in the list needs a non-null
        // number. Placeholders from createPlaceholderList have none. Returns the first match, or
        // null when nothing matches.
        for (ZapperChannel channel : channelList) {
            if (channel.getNumber() == number) {
                return channel;
            }
        }
        return null;
    }

    @Override
    public void setFavoriteAt(boolean isFavorite, int position) {
        // Does nothing before any guide has loaded. position indexes the list that was last shown,
        // which for the "favoritos" tag is the filtered list.
        if (channels != null){
            channels.get(position).setFavorite(isFavorite);
        }
    }

    @Override
    public void requestChannelSearch(int channelNumber) {
        // The stored decoder IP is used only on the non-UPnP path below.
        String ip = favoritesStorage.getCurrentDecoderIp();
        if (newSearchEnabled) {
            // Discovery errors are ignored both in doOnError and in the subscriber. doOnTerminate
            // hides the search progress on success and on error alike.
            subscriptions.add(
                    favoritesInteractor.startUpnpDiscovery()
                    .compose(SchedulerProvider.applySchedulers())
                    .doOnTerminate(view::hideSearchProgress)
                    .doOnError((rx.functions.Action1<Throwable>) ZapperPresenterImpl::ignoreGuideError)
                    .subscribe(ips -> {
                        this.onChannelFound(channelNumber, (List) ips);
                    }, ZapperPresenterImpl::ignoreSearchError));
        } else {
            subscriptions.add(
                    channelInteractor.getZapperItems(ip)
                    .compose(SchedulerProvider.applySchedulers())
                    .doOnTerminate(view::hideSearchProgress)
                    .subscribe(ips -> {
                        this.onChannelFound(channelNumber, ips);
                    },
                    ZapperPresenterImpl::ignoreRemoveError));
        }
    }

    /**
     * The first IP found is saved as the current decoder and shown with the requested channel. An
     * empty or null result shows nothing, and the progress is still hidden by doOnTerminate.
     */
    private void onChannelFound(int channelNumber, List ips) {
        if (ips != null && !ips.isEmpty()) {
            favoritesStorage.saveCurrentDecoderIp((String) ips.get(0));
            view.showSearchResult((String) ips.get(0), channelNumber);
        }
    }

    /**
     * Does the same work as the List overload above and is picked when the argument's static type
     * is ArrayList.
     */
    private void onChannelFound(int channelNumber, ArrayList ips) {
        if (ips != null && ips.size() > 0) {
            favoritesStorage.saveCurrentDecoderIp((String) ips.get(0));
            view.showSearchResult((String) ips.get(0), channelNumber);
        }
    }

    @Override
    public void searchChannel(String ip, int channelNumber) {
        // The change-channel result and any error are both ignored, so the only visible effect is
        // that the search progress is hidden.
        subscriptions.add(
            favoritesInteractor.changeChannel(ip, channelNumber)
            .compose(SchedulerProvider.applySchedulers())
            .doOnTerminate(view::hideSearchProgress)
            .subscribe(ZapperPresenterImpl::ignoreResult,
                    ZapperPresenterImpl::ignoreFavoriteError));
    }

    @Override
    public List<ZapperChannel> createPlaceholderList() {
        // Three channels built with the no-argument constructor: loading is true and number, title
        // and program are null.
        List<ZapperChannel> loadingList = new ArrayList<>();
        loadingList.add(new ZapperChannel());
        loadingList.add(new ZapperChannel());
        loadingList.add(new ZapperChannel());
        return loadingList;
    }

    // Current time truncated to the minute
    private String currentMinuteTimestamp() {
        Calendar calendar = Calendar.getInstance();
        long oneMinuteInMillis = TimeUnit.MILLISECONDS.convert(1, TimeUnit.MINUTES);
        // oneMinuteInMillis is 60000, and integer division drops the remainder, so 10:42:37.512
        // becomes 10:42:00.000.
        calendar.setTimeInMillis((calendar.getTimeInMillis() / oneMinuteInMillis) * oneMinuteInMillis);
        return DateUtils.formatCompactDateTime(calendar.getTime());
    }

    private void loadGuide(String tag, int newPosition) {
        String currentDate = currentMinuteTimestamp();
        // Asks for the guide for the current minute and the given tag. Progress is shown on
        // subscribe and hidden when the request ends, whether it succeeds or fails.
        subscriptions.add(
        channelInteractor.listZapperBanners(currentDate, tag)
            .compose(SchedulerProvider.applySchedulers())
            .doOnSubscribe(view::showProgress)
            .doOnTerminate(view::hideProgress)
            .subscribe(channelList -> this.onGuideLoaded(tag, newPosition, channelList),
                    error -> this.onGuideError(tag, newPosition, error)));
    }

    private void onGuideLoaded(String tag, int newPosition, List channelList) {
        // The received list is stored and cached before applyFavorites marks and filters it.
        this.channels = channelList;
        favoritesStorage.saveZapperList(channelList);
        applyFavorites(tag, newPosition, channelList);
    }

    private void onGuideError(String tag, int newPosition, Throwable error) {
        // With a cached list, the cached channels are shown and the error is shown as well.
        // Without one, only the error is shown.
        if (favoritesStorage.hasZapperList()) {
            channels = favoritesStorage.getZapperList();
            applyFavorites(tag, newPosition, channels);
        }

        view.showError(error);
        Log.e("MINHA SKY", "ZapperChannel Presenter Impl trowable = ", error);
    }

    private void applyFavorites(String tag, int newPosition, List<ZapperChannel> channelList) {
        // Only sets favorites and never clears them. For example, favorites [5, 9] over channels
        // 5, 7 and 9 mark 5 and 9 and leave 7 as it was.
        if (favoriteNumbers != null && favoriteNumbers.size() > 0) {
            for (ZapperChannel channel : channelList) {
                Integer channelNumber = channel.getNumber();
                for (Integer favoriteNumber : favoriteNumbers) {
                    if (favoriteNumber.equals(channelNumber)) {
                        channel.setFavorite(true);
                    }
                }
            }
        }

        // tag must not be null. The filter removes non-favorites from the same list object, which
        // is also the one held in channels, so later positions refer to the filtered list.
        if (tag.equals("favoritos")) {
            List<ZapperChannel> filter = new ArrayList<>();
            for (ZapperChannel channel : channelList) {
                if (!channel.isFavorite()) {
                    filter.add(channel);
                }
            }
            channelList.removeAll(filter);
        }

        // The list is shown after a one-second timer. Because the timer is in the subscription
        // list, cancelRequests also stops a display that has not happened yet.
        subscriptions.add(rx.Observable
            .timer(1L, TimeUnit.SECONDS)
            .compose(SchedulerProvider.applySchedulers())
            .subscribe(delay -> {
                        this.showChannelsDelayed(channelList, newPosition, delay);
                    }, ZapperPresenterImpl::logError));
    }

    private static void logError(Throwable throwable) {
        // Only errors on the timer path are passed on. In RxJava 1 a subscribe with no error
        // handler throws on error, so the empty handlers below give each request a place to drop
        // its errors.
        f.a.AppLog.a(throwable, "Zapper presenter");
    }

    private static void ignoreGuideError(Throwable throwable) {}

    private static void ignoreSearchError(Throwable throwable) {}

    private static void ignoreRemoveError(Throwable throwable) {}

    private void showChannelsDelayed(List channelList, int newPosition, Long result) {
        // The timer value is not used.
        view.showChannels(channelList, newPosition);
    }

    private static void ignoreFavoriteError(Throwable throwable) {}

    private static void ignoreResult(ResultStatus resultStatus) {}

    public interface PermissionListener {
        void onPermissionGranted();
    }
}
