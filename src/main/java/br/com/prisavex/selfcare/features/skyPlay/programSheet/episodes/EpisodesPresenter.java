/*
 * Drives the episodes tab of a program sheet. It takes a Program3 from the screen arguments, asks
 * the ChannelInteractor for pages of episodes for the chosen season, and requests a playback
 * session before handing media info to the view's player. loadProgram must run before initialize,
 * loadPage or loadNextPage, because those read program with no null check. programId is shared
 * state: selectSeason replaces it, and later page requests and player starts read its current
 * value. Every result is observed on the UI scheduler, so each view call happens there.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.episodes;

import android.content.Context;
import android.util.Log;

import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.model.ChannelPage;
import br.com.prisavex.selfcare.model.Program3;
import br.com.prisavex.selfcare.interactor.ChannelInteractor;
import br.com.prisavex.selfcare.interactor.ReminderInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.util.SchedulerProvider;
import br.com.prisavex.selfcare.deprecated.model2.ErrorResponse;
import br.com.prisavex.selfcare.util.HttpErrorParser;
import br.com.prisavex.skyplayer.player.track.MediaInfo2;

import rx.Subscription;

import java.io.Serializable;
import java.util.List;

/**
 * Presenter for the episodes tab of a program sheet. It keeps one subscription field, which each
 * load or reload call overwrites, and a separate one for the playback session request.
 */
public class EpisodesPresenter implements ProgramSheetEpisodesView {

    private EpisodesView view;
    private ChannelInteractor episodesInteractor;
    private ReminderInteractor profileInteractor;
    private SessionSettings accountInteractor;
    /**
     * Season id sent with the EPG range request and handed to the player. It stays null until
     * loadProgram finds a season or selectSeason is called.
     */
    private String programId;
    private Program3 program;
    private Subscription subscription;
    private Subscription playbackSubscription;

    public EpisodesPresenter(EpisodesView view, ChannelInteractor episodesInteractor, SessionSettings accountInteractor,
                             ReminderInteractor profileInteractor) {
        this.view = view;
        this.episodesInteractor = episodesInteractor;
        this.accountInteractor = accountInteractor;
        this.profileInteractor = profileInteractor;
    }

    @Override
    public void loadProgram(Serializable args) {
        // Anything other than a Program3 is ignored, leaving program and programId as they were.
        if (args instanceof Program3) {
            this.program = (Program3) args;
            List<String> seasons = program.getSeasons();
            // Defaults to the first entry of the season list
            if (seasons != null && !seasons.isEmpty()) {
                // Only reached when there is at least one season; otherwise programId keeps its
                // previous value, which is null on a fresh presenter.
                this.programId = seasons.get(0);
            }
        }
    }

    @Override
    public void initialize() {
        view.showEpisodeDetail(program.getProgramType());
        // isTrialActive is read once here, so a later change in trial state is not shown until
        // initialize runs again.
        view.showFavorite(program, accountInteractor.isTrialActive());
        view.showProgramDetails(program, program.getSeasons());
    }

    @Override
    public void loadPage(int page) {
        // Cancelling first keeps a response for an earlier page or season from reaching the view
        // after this newer request.
        cancelPageLoad();
        // The page number comes straight from the caller, and both page loaders pass the same 120
        // as the last argument.
        subscription = episodesInteractor.getEpgRange(program.getHashKey(), this.programId, page, 120)
                .observeOn(SchedulerProvider.ui())
                .subscribe(this::showPageResult, EpisodesPresenter::logLoadError);
    }

    private void showPageResult(ChannelPage page) {
        view.showPage(page);
    }

    /**
     * Failures are only logged, so the view gets no error state and keeps whatever it showed
     * before.
     */
    private static void logLoadError(Throwable throwable) {
        Log.e("ProgramSheet", "Presenter", throwable);
    }

    /**
     * Sends the same request as loadPage, but only the page's channel list goes to showEpisodes.
     * It shares the subscription field, so it also cancels a pending loadPage, and the reverse.
     */
    @Override
    public void loadNextPage(int page) {
        cancelPageLoad();
        subscription = episodesInteractor.getEpgRange(program.getHashKey(), this.programId, page, 120)
                .observeOn(SchedulerProvider.ui())
                .subscribe(this::showPageItems, EpisodesPresenter::logReloadError);
    }

    private static void logReloadError(Throwable throwable) {
        Log.e("ProgramSheet", "Presenter", throwable);
    }

    @Override
    public void selectSeason(String programId) {
        this.programId = programId;
    }

    @Override
    public void navigateToProgramSheet(Context context, String mediaId, String hashKey, String idDownload) {
        // mediaType and reminderId are computed before the request, so a profile or reminder
        // change while the session loads does not change what reaches the player.
        String userId = App.deviceId;
        // With no current profile the customer id is replaced by the string "0"; the reminder id
        // falls back to "0" the same way.
        final String mediaType = accountInteractor.getCurrentProfile() == null ? "0" : accountInteractor.getCurrentProfile().getCustomer().getId();
        final String reminderId = profileInteractor.getDefaultReminder() == null ? "0" : profileInteractor.getDefaultReminder().getId();
        // Loading shows on subscribe and hides on both success and error, since doAfterTerminate
        // runs after either path.
        playbackSubscription = episodesInteractor.getPlaybackSession(mediaId, userId, idDownload)
                .observeOn(SchedulerProvider.ui())
                .doOnSubscribe(this::showLoading)
                .doAfterTerminate(this::hideLoading)
                .subscribe(mediaInfo -> startPlayer(mediaType, reminderId, hashKey, mediaInfo), this::handleError);
    }

    private void showLoading() {
        this.view.showLoading(true);
    }

    private void hideLoading() {
        this.view.showLoading(false);
    }

    /**
     * programId is read when the session arrives, so a selectSeason call in between changes the
     * season sent to the player.
     */
    private void startPlayer(String mediaType, String reminderId, String hashChannel,
                             MediaInfo2 mediaInfo) {
        view.startPlayback(mediaInfo, mediaType, reminderId, hashChannel, programId);
    }

    private void handleError(Throwable throwable) {
        ErrorResponse error = HttpErrorParser.parseHttpError(throwable);

        // Errors that HttpErrorParser cannot turn into an ErrorResponse are dropped with no
        // feedback to the view.
        if (error == null) {
            return;
        }

        // Only "too many requests" (HTTP 429) errors with a message are shown
        if (!org.apache.commons.lang3.StringUtils.isEmpty((CharSequence) error.getErrorMessage()) && error.getStatusCode() == 429) {
            // For example, a 429 with message "Limit reached" shows that text, while a 500 with a
            // message, or a 429 with an empty message, shows nothing.
            view.showError(error.getErrorMessage());
        }
    }

    private void cancelPageLoad() {
        // The isUnsubscribed check skips a subscription that has already completed or been
        // cancelled.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    private void showPageItems(ChannelPage page) {
        view.showEpisodes(page.getChannels());
    }
}
