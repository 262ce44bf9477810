/*
 * Presenter for the zapper detail dialog. `loadArguments` stores the title, item and position and
 * renders through `updateView`; when the item is a `ZapperChannel`, that method shows the channel
 * and its favourite state and starts `loadSchedules`. Favourite changes update the view and the
 * channel first, then persist either to preferences or through `ZapperInteractor`, and server
 * errors roll the state back. Reminder request codes are kept in preferences under the program id,
 * where -1 means none. Every Rx subscription goes into one `SubscriptionList` that `unsubscribe`
 * clears.
 */
package br.com.prisavex.selfcare.features.zapper.detaildialog;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.deprecated.helper.NotificationHelper;
import br.com.prisavex.selfcare.deprecated.helper.ReminderNotifications;
import br.com.prisavex.selfcare.features.zapper.home.ZapperChannel;
import br.com.prisavex.selfcare.features.zapper.home.ZapperPresenterImpl;
import br.com.prisavex.selfcare.features.zapper.home.ZapperProgram;
import br.com.prisavex.selfcare.firebase.RemoteConfigManager;
import br.com.prisavex.selfcare.interactor.ContactInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.ZapperInteractor;
import br.com.prisavex.selfcare.model.Channel3;
import br.com.prisavex.selfcare.model.GuideProgram;
import br.com.prisavex.selfcare.model.Program2;
import br.com.prisavex.selfcare.model.ReminderOption;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.remoteconfigsky.RemoteConfigRepository;
import br.com.prisavex.selfcare.util.DateUtils;
import br.com.prisavex.selfcare.util.SchedulerProvider;

import rx.Observable;
import rx.functions.Action1;
import rx.internal.util.SubscriptionList;

import okhttp3.ResponseBody;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class ZapperDetailPresenterImpl implements ZapperDetailPresenter {

    private final ZapperDetailView view;
    private final ContactInteractor contactInteractor;
    private final ZapperInteractor zapperInteractor;
    private final RemoteConfigManager remoteConfigManager;
    private final SessionSettings sessionSettings;
    private final RemoteConfigRepository remoteConfigRepository;
    /**
     * Holds both the local favourite channel list and the reminder request codes keyed by program
     * id.
     */
    private AppPreferences preferences;
    /**
     * Set only in `scheduleReminder`'s response handler; as a field, it keeps an earlier
     * response's value when a later response has no upcoming schedules.
     */
    private Channel3 channelInfo;
    private Program2 programDetail;

    private String title;
    private Serializable item;
    /**
     * Set only by `updateView` when the item is a `ZapperChannel`; the favourite methods and
     * `scheduleNotification` all read it.
     */
    private ZapperChannel zapperChannel;
    private int position;
    private SubscriptionList subscriptions;
    /**
     * Both flags stay false until `loadFeatureFlags` runs.
     */
    private boolean favoriteEnabled;
    private boolean featureEnabled;

    public ZapperDetailPresenterImpl(ZapperDetailView view,
                                     ContactInteractor contactInteractor,
                                     ZapperInteractor zapperInteractor,
                                     RemoteConfigManager remoteConfigManager,
                                     AppPreferences preferences,
                                     SessionSettings sessionSettings,
                                     RemoteConfigRepository remoteConfigRepository) {
        this.view = view;
        this.zapperInteractor = zapperInteractor;
        this.contactInteractor = contactInteractor;
        this.subscriptions = new SubscriptionList();
        this.remoteConfigManager = remoteConfigManager;
        this.preferences = preferences;
        this.sessionSettings = sessionSettings;
        this.remoteConfigRepository = remoteConfigRepository;
    }

    @Override
    public void loadArguments(String title, Serializable item, int position) {
        this.title = title;
        this.item = item;
        this.position = position;
        updateView();
    }

    @Override
    public void updateView() {

        // `title` must be non-null; an empty title leaves the current title unchanged.
        if(!title.isEmpty()) {
            view.showTitle(title);
        }

        if(this.item instanceof ZapperChannel){
            zapperChannel = (ZapperChannel) this.item;
            view.showChannel(zapperChannel);
            if(zapperChannel.isFavorite()) {
                view.showFavorite();
            } else {
                view.showUnfavorite();
            }
            loadSchedules();
        }

        // Runs even for a non-channel item, using whatever `zapperChannel` holds.
        view.showDetails(zapperChannel.getProgram(), position, favoriteEnabled, featureEnabled);
    }

    @Override
    public void loadFeatureFlags() {
        // The program-sheet flag comes from the repository and the favourite flag from the remote
        // config key `is_favorite_enabled`; both are cached for `updateView`.
        featureEnabled = remoteConfigRepository.getFlags().isProgramSheetActive();
        favoriteEnabled = remoteConfigManager.getBoolean("is_favorite_enabled");
    }

    /**
     * A null channel number is sent as 0; the request uses the current date from `getCurrentDate`.
     */
    public void loadSchedules() {

            // Errors are handled by `doOnError`, but `subscribe` still needs an error action,
            // because RxJava 1 throws `OnErrorNotImplementedException` when an error reaches a
            // subscriber that has none.
            subscriptions.add(zapperInteractor.getZapperDetail(getCurrentDate(), zapperChannel.getNumber() == null ? 0 :zapperChannel.getNumber())
                    .compose(SchedulerProvider.applySchedulers())
                    .doOnSubscribe(view::dismissDialog)
                    .doOnTerminate(view::hideContent)
                    .doOnError((rx.functions.Action1<Throwable>) this::onScheduleError)
                    .subscribe(this::checkPermission, _IGNORE_ERROR));
    }

    private void onScheduleError(Throwable throwable) {
        // Hides the content before showing the error, matching the `doOnTerminate` call on the
        // same stream.
        view.hideContent();
        view.showError(throwable);
    }

    /**
     * Only forwards the loaded model and the cached favourite flag to `showSchedules`.
     */
    private void checkPermission(ZapperDetailModel model) {
        view.showSchedules(model, favoriteEnabled);
    }

    // Errors are already reported through onScheduleError
    private static final Action1<Throwable> _IGNORE_ERROR = throwable -> {};

    @Override
    public void unsubscribe() {
        // The guard skips lists that have nothing in them; after `unsubscribe`, RxJava 1's
        // `SubscriptionList` unsubscribes any later `add` at once.
        if (subscriptions != null && subscriptions.hasSubscriptions()) {
            subscriptions.unsubscribe();
        }
    }

    /**
     * Updates optimistically: the view and channel show the favourite before any save. Outside a
     * trial, the local list stores `zapperChannel.getNumber()` rather than `number`.
     */
    public void addFavoriteChannel(int number) {
        view.showFavorite();
        zapperChannel.setFavorite(true);

        UserSession userSession = sessionSettings.getCurrentProfile();

        if(!sessionSettings.isTrialActive()) {
            preferences.addZapperFavorite(zapperChannel.getNumber());
        } else {
            // In a trial, the favourite is sent with the current profile's access token, and the
            // callbacks below confirm or revert it.
            subscriptions.add(zapperInteractor.setZapperFavourite(userSession.getAccessToken(), number)
                    .compose(SchedulerProvider.applySchedulers())
                    .subscribe(this::onAddSuccess, this::onAddError));
        }
    }

    private void onAddSuccess(ResponseBody body) {
         view.showFavorite();
         zapperChannel.setFavorite(true);
    }

    /**
     * Rolls back the optimistic favourite when the server call fails.
     */
    private void onAddError(Throwable throwable) {
        view.showUnfavorite();
        zapperChannel.setFavorite(false);
    }

    /**
     * Mirrors `addFavoriteChannel`: the view and channel are unfavourited first, then the change
     * is saved locally or, during a trial, through `hideZapperItem`.
     */
    public void removeFavoriteChannel(int number) {
        view.showUnfavorite();
        zapperChannel.setFavorite(false);

        UserSession userSession = sessionSettings.getCurrentProfile();

        if(!sessionSettings.isTrialActive()) {
            List<Integer> favouriteChannels = preferences.getZapperFavorites();
            // Position of this channel among the locally stored favourites
            int index = 0;
            // The loop finds the first match. With favourites [5, 12, 30] and channel 12, it stops
            // at index 1, and the saved list becomes [5, 30].
            for (Integer channelNumber : favouriteChannels) {
                if(channelNumber.equals(zapperChannel.getNumber())) {
                    break;
                }
                index++;
            }
            // When the channel is absent, `index` ends equal to the size, so nothing is removed
            // and the list is saved unchanged.
            if (index < favouriteChannels.size()) {
                favouriteChannels.remove(index);
            }
            preferences.saveZapperFavorites(favouriteChannels);
        } else {
            subscriptions.add(zapperInteractor.hideZapperItem(userSession.getAccessToken(), number)
                    .compose(SchedulerProvider.applySchedulers())
                    .subscribe(this::onRemoveSuccess, this::onRemoveError));
        }
    }

    private void onRemoveSuccess(ResponseBody body) {
        view.showUnfavorite();
        zapperChannel.setFavorite(false);
    }

    /**
     * Puts the favourite back when the server removal fails.
     */
    private void onRemoveError(Throwable throwable) {
        view.showFavorite();
        zapperChannel.setFavorite(true);
    }

    @Override
    public void toggleFavorite() {
        // A channel without a number cannot be saved either way, so the toggle is ignored and the
        // state stays as it was.
        if (zapperChannel.getNumber() == null) {
            return;
        }
        // Flips the view and channel state here; the add and remove methods then set the same
        // state again before saving.
        if(zapperChannel.isFavorite()) {
            view.showUnfavorite();
            zapperChannel.setFavorite(false);
            removeFavoriteChannel(zapperChannel.getNumber());
        } else {
            view.showFavorite();
            zapperChannel.setFavorite(true);
            addFavoriteChannel(zapperChannel.getNumber());
        }
    }

    @Override
    public void scheduleReminder(Integer channelNumber, ZapperProgram program){
        // `showLoading` is paired with `hideLoading` in both `onError` and `onProgramLoaded`.
        view.showLoading();

        // Looks up the program by id, formatted air time and channel number; the response reaches
        // `onProgramLoaded`.
        Observable<Program2> contactRequest = contactInteractor.searchContacts(program.getId(), program.getFormattedAirTime(), channelNumber, false);

        final rx.Subscriber<Program2> simpleSubscriber = new rx.Subscriber<Program2>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                view.showError(e);
            }

            @Override
            public void onNext(Program2 programDetailResponse) {
                onProgramLoaded(programDetailResponse);
            }

            public void onProgramLoaded(Program2 programDetailResponses) {
                view.hideLoading();

                programDetail = programDetailResponses;
                if (!programDetail.getUpcomingSchedules().isEmpty()) {
                    channelInfo = programDetail.getUpcomingSchedules().get(0);
                }

                GuideProgram guideProgram = null;

                // Takes the first scheduled guide program of the first upcoming schedule only when
                // both lists are non-empty.
                if (!programDetail.getUpcomingSchedules().isEmpty() &&
                        !programDetail.getUpcomingSchedules().get(0).getSchedule().isEmpty()) {
                    guideProgram = programDetail.getUpcomingSchedules().get(0).getSchedule().get(0);
                }

                // Channel info is shown only when both a channel and a guide program were found;
                // otherwise the loading view is simply hidden.
                if (channelInfo != null &&
                        guideProgram != null) {
                    view.showChannelInfo(channelInfo, guideProgram, programDetail);
                }
            }
        };

        subscriptions.add(contactRequest.compose(SchedulerProvider.applySchedulers())
                .subscribe(simpleSubscriber));
    }

    private String getCurrentDate() {
        // Current time in `DateUtils` compact date-time format, used as the schedule request's
        // date.
        return DateUtils.formatCompactDateTime(new Date());
    }

    @Override
    public boolean isReminderScheduled(String programId) {
        // Any stored code of 0 or more counts as scheduled; `getStoredId` returns -1 when nothing
        // is stored.
        return getStoredId(programId) >= 0;
    }

    @Override
    public int cancelNotification(FragmentActivity activity, String programId) {
        int reminderId = getStoredId(programId);

        // With no stored code, nothing is cancelled and -1 is returned.
        if (reminderId >= 0) {
            NotificationManager notifier = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
            // Removes a notification already on screen; `cancelScheduledNotification` below
            // removes the one still pending.
            if (notifier != null) {
                notifier.cancel(reminderId);
            }

            NotificationHelper.cancelScheduledNotification(activity, reminderId);
        }

        return reminderId;
    }

    @Override
    public void saveChannelId(int productId, String programId) {
        // Writes the int under the program id key; this is the value `getStoredId`, and so
        // `isReminderScheduled` and `cancelNotification`, read back.
        preferences.putInt(programId, productId);
    }

    @Override
    public void onPermissionRequested(ZapperPresenterImpl.PermissionListener listener) {
        // Wraps the listener so a null listener passed in is ignored once the view reports the
        // permission result.
        view.askPermission(() -> notifyPermissionGranted(listener));
    }

    private static void notifyPermissionGranted(ZapperPresenterImpl.PermissionListener listener) {
        if (listener != null) {
            listener.onPermissionGranted();
        }
    }

    @Override
    public int scheduleNotification(FragmentActivity activity, ReminderOption offset,
                                    ZapperProgram programDetail, Integer channelNumber) {
        // The reminder fires `offset` before air time: air time 20:00 with a 15-minute offset
        // gives 19:45.
        long reminderTime = programDetail.getAirTime().getTime() - offset.getOffsetMillis();
        int requestCode = NotificationHelper.newRequestCode();

        final Notification notification;
        // A zero offset builds the "watch now" notification using the channel's title; any other
        // offset builds the remember-later notification with the request code. Both need
        // `zapperChannel` to be set.
        if (offset.getOffsetMillis() == 0) {
            String msg = activity.getString(R.string.remember_me_watch_now_push_description, zapperChannel.getTitle());
            notification = ReminderNotifications.buildZapperNotification(activity, programDetail.getTitle(), msg,
                    programDetail, zapperChannel);
        } else {
            notification = ReminderNotifications.buildRememberLaterZapperNotification(activity, requestCode, zapperChannel, programDetail, offset);
        }

        NotificationHelper.scheduleNotification(activity, notification, requestCode, reminderTime);

        // Returns the new request code so it can be stored with `saveChannelId`.
        return requestCode;
    }

    private int getStoredId(String programId) {
        // -1 is the "no reminder" marker, so stored codes must be 0 or more.
        return preferences.getInt(programId, -1);
    }

    @Override
    public void requestReminder(Integer channelNumber, ZapperProgram program) {
        // Reads the flag fresh instead of using the cached `featureEnabled`. When the flag is
        // active, only a toast with the program id is shown.
        if (remoteConfigRepository.getFlags().isProgramSheetActive()) {
            view.showToast(program.getId());
        } else {
            view.navigateToReminder(channelNumber, program);
        }
    }
}
