/*
 * Presenter contract driven by SkyPlayerActivity, which calls loadTrailer or loadMedia, then
 * attachView, detachView and release, and reads the getters for analytics and PlaybackSession
 * values.
 */
package br.com.prisavex.selfcare.features.skyPlay.player;

import android.content.Context;

public interface SkyPlayerPresenter {

  public void attachView(Context context);

  void release();

  void detachView(Context context);

  String getUserId();

  String getIdentifier();

  int getStartPosition();

  String getErrorMessage();

  String getMediaName();

  void trackEvent(String gtmEventName);

  void loadMedia(String mediaHashKey, int startingPosition, String mediaTitle, String channel, String type, String imageUrl1, String imageUrl2);

  /**
   * Receives the connection dialog's checkbox state on each toggle.
   */
  void setMobileDataAllowed(boolean mobileDataAllowed);

  void loadTrailer(String url, String title);

  String getChannelName();
}
