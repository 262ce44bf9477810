/*
 * Keeps a local queue of user ratings in preferences as a JSON list under "ratings" and sends
 * single ratings to the backend. Each add or remove reads the whole list, changes it, and writes
 * it back.
 */
package br.com.prisavex.selfcare.interactor.impl;

import br.com.prisavex.selfcare.data.mapper.ContactMapper;
import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.deprecated.helper.GsonProvider;
import br.com.prisavex.selfcare.interactor.DownloadQueue;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.UserRating;
import br.com.prisavex.selfcare.model.UserSession;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class RatingInteractor implements DownloadQueue {

  private Api api;
  private ContactMapper mapper;
  private SessionSettings session;
  private AppPreferences preferences;

  public RatingInteractor(Api api, ContactMapper mapper, SessionSettings session, AppPreferences preferences) {
    this.api = api;
    this.mapper = mapper;
    this.session = session;
    this.preferences = preferences;
  }

  @Override
  public void saveDownload(UserRating download) {
    cacheRating(download);
  }

  @Override
  public void removeDownload(UserRating download) {
    // List.remove drops only the first element equal to the argument under UserRating.equals. If
    // none is equal, the unchanged list is written back.
    List<UserRating> ratings = getDownloads();
    ratings.remove(download);
    preferences.putList("ratings", ratings);
  }

  @Override
  public List<UserRating> getDownloads() {
    // The "[]" default means a fresh install parses to an empty list instead of failing.
    String jsonData = preferences.getString("ratings", "[]");
    Type listType = new com.google.gson.reflect.TypeToken<ArrayList<UserRating>>() { }.getType();
    return GsonProvider.create().fromJson(jsonData, listType);
  }

  @Override
  public rx.Observable<ResponseBody> requestDownload(UserRating download) {
    UserSession session = this.session.getCurrentProfile();
    // Sending does not touch the cached list, so an entry stays queued until removeDownload is
    // called. With no current profile, the token is sent as null.
    return api.saveRating(
        mapper.toContact(download),
        session == null ? null : session.getAccessToken()
    );
  }

  private void cacheRating(UserRating rating) {
    List<UserRating> ratings = getDownloads();
    ratings.add(rating);
    preferences.putList("ratings", ratings);
  }
}
