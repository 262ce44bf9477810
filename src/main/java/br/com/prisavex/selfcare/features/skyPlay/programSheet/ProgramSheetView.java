/*
 * Callbacks through which the program sheet presenter drives its screen: showing a loaded
 * Program3, reporting loading and errors, and opening players, links, upgrade and login flows.
 * Every method returns void, so the presenter never reads state back through this interface.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet;

import android.net.Uri;

import br.com.prisavex.selfcare.features.skyPlay.upgrade.UpgradeModel;
import br.com.prisavex.selfcare.model.ProgramKind;
import br.com.prisavex.selfcare.model.Program3;
import br.com.prisavex.selfcare.model.ScheduleEntry;
import br.com.prisavex.selfcare.model.ScheduleGroup;
import br.com.prisavex.skyplayer.player.track.MediaInfo2;

public interface ProgramSheetView {

    void setFavorite(boolean isFavorite);

    void showWatchProgress(Program3 programDetail, boolean isActive);

    void showBuyEnabled(Program3 program, boolean isPlayActive);

    void hideContent();

    void showPosUpgrade();

    void showCapexUpgrade();

    void showAvailability(Program3 programDetail);

    void showLoginPrompt();

    void showBuyButton(Program3 programDetail);

    void showProgramType(ProgramKind programType);

    void showDetails(Program3 programDetail);

    void showProgram(Program3 programDetail);

    void updateAccess(Program3 programDetail, boolean trialActive);

    /**
     * isProfileChild receives true when the current profile lacks adult permission.
     */
    void playEpisode(Program3 program, ScheduleGroup season, ScheduleEntry episode, boolean trialActive, boolean shouldShowRecordTips, boolean isProfileChild);

    void showTab(int index, Program3 program);

    void openLink(Uri url, String title);

    void setLoading(boolean loading);

    /**
     * The presenter passes its trial-active flag as showWatchLabel and an empty typeEpisode when
     * the program has no content type.
     */
    void openPlayer(String hashKey, Integer contentId, Integer timeOffset, String title, String cover, String background, String typeEpisode, boolean showWatchLabel);

    void showWatchOptions(Program3 program);

    void startPlayback(Program3 program);

    void startUpgrade(Program3 program, UpgradeModel upgradeModel);

    void startUpgradeAfterLogin(Program3 program, UpgradeModel upgradeModel);

    void showException(Throwable th);

    void showError(String message);

    void showInitialState();

    /**
     * profile and idAccount arrive as "0" when the presenter had no profile or default reminder.
     */
    void startPlayer(MediaInfo2 mediaInfo, String profile, String idAccount);

    void showBlocked();
}
