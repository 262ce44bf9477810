/*
 * Callbacks the presenter drives: roaming prompt data, the loading title, opening the player with
 * offering, plan and offer, an error message, or finishing with a result code.
 */
package br.com.prisavex.selfcare.features.skyPlay.player;

import br.com.prisavex.skyplayer.player.track.MediaInfo2;

public interface PlayerView {

    void setMediaData(String mediaUrl, String title);

    void showRoamingDialog(boolean mobileData);

    void showError(String errorMessage);

    void openPlayer(MediaInfo2 mediaInfo2, String offering, String plan, String offer);

    void showContent(String title, String subtitle);

    void finishWithCode(int resultCode);
}
