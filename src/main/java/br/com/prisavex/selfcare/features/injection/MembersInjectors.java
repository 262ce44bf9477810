/*
 * Writes a PlayerController into a CustomHomeMusicFragment's skyMusic field and an EventTracker
 * into its analytics field; FeatureComponentImpl calls both during injection.
 */
package br.com.prisavex.selfcare.features.injection;

import br.com.prisavex.music.player.PlayerController;
import br.com.prisavex.selfcare.analytics.EventTracker;

public final class MembersInjectors {

  public static void setMusicPlayer(
      CustomHomeMusicFragment instance, PlayerController musicPlayer) {
    instance.skyMusic = musicPlayer;
  }

  public static void setAnalytics(CustomHomeMusicFragment instance, EventTracker analytics) {
    instance.analytics = analytics;
  }
}
