/*
 * Drives the player screen. Callers first store either a stream (loadMedia) or a trailer
 * (loadTrailer), and then attachView either waits for roaming consent or starts playback through
 * detachView. A trailer opens the player at once with a MediaInfo2 built from its content id and
 * title. A stream first requests a playback session from userInfoInteractor on an Rx subscription,
 * then opens the player with the returned info or reports the error. Both paths read offering,
 * plan and offer from the current profile's selected signature, and the roaming choice persists in
 * AppPreferences under allowConnectionRoamingData.
 */
package br.com.prisavex.selfcare.features.skyPlay.player;

import android.content.Context;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.deprecated.model2.ErrorResponse;
import br.com.prisavex.selfcare.interactor.ChannelInteractor;
import br.com.prisavex.selfcare.interactor.ReminderInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.interactor.SessionStore;
import br.com.prisavex.selfcare.util.HttpErrorParser;
import br.com.prisavex.selfcare.util.NetworkUtils;
import br.com.prisavex.selfcare.util.SchedulerProvider;

import br.com.prisavex.skyplayer.player.track.MediaInfo2;

import rx.Subscription;

public class PlayerPresenter implements SkyPlayerPresenter {

    private final PlayerView view;
    private final ChannelInteractor userInfoInteractor;
    private SessionSettings contentInteractor;
    private ReminderInteractor productInteractor;
    private SessionStore offerInteractor;

    /**
     * mediaUrl and contentId choose the playback path in detachView: exactly one of them must be
     * set, by loadMedia or loadTrailer respectively.
     */
    private String mediaUrl;
    private String mediaType;
    private String title;
    private String contentId;
    private int position;
    private String token;
    private String subtitle;
    private String imageUrl;

    /**
     * Kept from the last loadStream so release can cancel a session request still in flight.
     */
    private Subscription subscription;
    private AppPreferences dataStore;

    public PlayerPresenter(
            PlayerView view,
            ChannelInteractor userInfoInteractor,
            SessionSettings contentInteractor,
            ReminderInteractor productInteractor,
            SessionStore offerInteractor,
            AppPreferences dataStore) {
        this.view = view;
        this.userInfoInteractor = userInfoInteractor;
        this.contentInteractor = contentInteractor;
        this.productInteractor = productInteractor;
        this.offerInteractor = offerInteractor;
        this.dataStore = dataStore;
    }

    @Override
    public String getIdentifier() {
        return mediaUrl;
    }

    @Override
    public String getMediaName() {
        return title;
    }

    @Override
    public String getChannelName() {
        return mediaType;
    }

    @Override
    public void trackEvent(String event) {
        offerInteractor.saveToken(event);
    }

    /**
     * Dispatches on which of mediaUrl and contentId were stored. With only contentId it shows the
     * title without a subtitle and opens the trailer directly. With only mediaUrl it fetches a
     * playback session first. With both set, or both null, it finishes with result code 3.
     */
    @Override
    public void detachView(Context context) {
        if (mediaUrl == null && contentId != null) {
            view.showContent(title, null);

            // Without a profile the offering defaults to "0", the plan to an empty string and the
            // offer to null. The plan also stays empty when there is no default reminder, even if
            // a profile exists.
            String offering = "0";
            if (contentInteractor.getCurrentProfile() != null) {
                offering = contentInteractor.getCurrentProfile().getSelectedSignature().getType();
            }

            String plan = "";
            if (productInteractor.getDefaultReminder() != null && contentInteractor.getCurrentProfile() != null) {
                plan = contentInteractor.getCurrentProfile().getSelectedSignature().getProductName();
            }

            String offer = null;
            if (contentInteractor.getCurrentProfile() != null) {
                offer = contentInteractor.getCurrentProfile().getSelectedSignature().getId();
            }

            view.openPlayer(new MediaInfo2(contentId, title), offering, plan, offer);
        } else if (mediaUrl != null && contentId == null) {
            loadStream(context);
        } else {
            view.finishWithCode(3);
        }
    }

    /**
     * Only stores values; nothing plays until attachView. It does not clear contentId, so a
     * loadTrailer call on the same presenter makes detachView finish with code 3.
     */
    @Override
    public void loadMedia(String url, int startPosition, String title, String type, String token,
                          String subtitle, String image) {
        this.mediaUrl = url;
        this.mediaType = type;
        this.title = title;
        this.position = startPosition;
        this.token = token;
        this.subtitle = subtitle;
        this.imageUrl = image;
    }

    @Override
    public void loadTrailer(String contentId, String title) {
        this.contentId = contentId;
        this.title = title;
    }

    @Override
    public void attachView(Context context) {
        // Ask before playing over roaming data unless the user already allowed it
        if (NetworkUtils.getInstance().isRoaming(context) && !dataStore
                .getBoolean("allowConnectionRoamingData", false)) {
            // Only hands the url and title to the view; detachView is not called on this branch.
            view.setMediaData(mediaUrl, title);
        } else {
            detachView(context);
        }
        // Runs on both branches, after playback may already have started, and passes whether a
        // trailer content id is present.
        view.showRoamingDialog(!org.apache.commons.lang3.StringUtils.isEmpty((CharSequence) contentId));
    }

    /**
     * Uses the same profile defaults as the trailer path in detachView. The values are captured as
     * finals, so the success callback opens the player with the profile state read when the
     * request was made, not when the response arrives.
     */
    public void loadStream(Context context) {
        String androidId = App.deviceId;
        final String offering;
        if (contentInteractor.getCurrentProfile() == null) {
            offering = "0";
        } else {
            offering = contentInteractor.getCurrentProfile().getSelectedSignature().getType();
        }

        final String plan;
        if (productInteractor.getDefaultReminder() == null || contentInteractor.getCurrentProfile() == null) {
            plan = "";
        } else {
            plan = contentInteractor.getCurrentProfile().getSelectedSignature().getProductName();
        }

        final String offer;
        if (contentInteractor.getCurrentProfile() == null) {
            offer = null;
        } else {
            offer = contentInteractor.getCurrentProfile().getSelectedSignature().getId();
        }
        PlayerPresenter presenter = this;
        // doOnSubscribe shows the title and subtitle as soon as the request is subscribed, before
        // any response arrives. The result goes to showPlayer and any error goes to handleError.
        subscription = userInfoInteractor.getPlaybackSession(mediaUrl, androidId, token)
                .compose(SchedulerProvider.applySchedulers())
                .doOnSubscribe(() -> presenter.notifyPlayerReady())
                .subscribe(
                        (mediaInfo) -> presenter.showPlayer(offering, plan, offer, mediaInfo),
                        (throwable) -> presenter.handleError(throwable)
                );
    }

    private void notifyPlayerReady() {
        view.showContent(title, subtitle);
    }

    private void showPlayer(final String offering, final String plan, final String offer,
                            MediaInfo2 mediaInfo2) {
        view.openPlayer(mediaInfo2, offering, plan, offer);
    }

    /**
     * Only a 429 status with a non-empty message keeps the screen open to show that message. Any
     * other failure, including one for which the parser returns null, finishes with result code 0.
     */
    private void handleError(Throwable throwable) {
        ErrorResponse errorResponse = HttpErrorParser.parseHttpError(throwable);
        // 429: too many simultaneous playbacks, the server message is shown to the user
        if (errorResponse != null && !org.apache.commons.lang3.StringUtils.isEmpty((CharSequence) errorResponse.getErrorMessage())
                && errorResponse.getStatusCode() == 429) {
            view.showError(errorResponse.getErrorMessage());
        } else {
            view.finishWithCode(0);
        }
    }

    @Override
    public void release() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Writes the flag that attachView reads; true lets later attachView calls skip the roaming
     * wait.
     */
    @Override
    public void setMobileDataAllowed(boolean mobileDataAllowed) {
        dataStore.putBoolean("allowConnectionRoamingData", mobileDataAllowed);
    }

    @Override
    public int getStartPosition() {
        return position;
    }

    @Override
    public String getErrorMessage() {
        return subtitle;
    }

    @Override
    public String getUserId() {
        return imageUrl;
    }
}
