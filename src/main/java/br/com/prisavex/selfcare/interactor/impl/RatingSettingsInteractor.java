/*
 * Stores a LastRating object as JSON under "ratingSettings" and exposes its lastRatingName through
 * the SessionStore token methods. Every read parses the stored JSON again, and every write
 * re-serializes the whole object, so other LastRating fields survive token updates.
 */
package br.com.prisavex.selfcare.interactor.impl;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.deprecated.helper.GsonProvider;
import br.com.prisavex.selfcare.interactor.SessionStore;
import br.com.prisavex.selfcare.model.LastRating;

public class RatingSettingsInteractor implements SessionStore {

  private AppPreferences preferences;

  public RatingSettingsInteractor(AppPreferences preferences) {
    this.preferences = preferences;
  }

  public LastRating getRatingSettings() {
    String jsonData = preferences.getString("ratingSettings", "{}");
    LastRating info = GsonProvider.create().fromJson(jsonData, LastRating.class);
    // A null parse result is replaced with a new LastRating, so callers never receive null.
    if (info == null)
      info = new LastRating();
    return info;
  }

  public void saveRatingSettings(LastRating info) {
    String ratingSettings = GsonProvider.create().toJson(info);
    preferences.putString("ratingSettings", ratingSettings);
  }

  @Override
  public boolean hasToken() {
    return !org.apache.commons.lang3.StringUtils.isEmpty(getRatingSettings().getLastRatingName());
  }

  @Override
  public void clearToken() {
    LastRating info = getRatingSettings();
    // Sets the name to "" instead of null, which makes hasToken report false.
    info.setLastRatingName("");
    saveRatingSettings(info);
  }

  @Override
  public String getToken() {
    return getRatingSettings().getLastRatingName();
  }

  @Override
  public void saveToken(String value) {
    // A null value is ignored and leaves the stored name unchanged, while "" is saved and clears
    // the token.
    if (value != null) {
      LastRating info = getRatingSettings();
      info.setLastRatingName(value);
      saveRatingSettings(info);
    }
  }
}
