/*
 * Records a rating for the current customer in a local queue, then tries to send every queued item
 * at once, removing each one that gets a non-null response. Without a session, nothing is recorded
 * or sent. Items whose request fails stay queued and are sent again on the next call.
 */
package br.com.prisavex.selfcare.presenter;

import android.content.Context;

import br.com.prisavex.selfcare.interactor.DownloadQueue;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.model.UserRating;
import br.com.prisavex.selfcare.model.UserSession;
import br.com.prisavex.selfcare.presentation.NotificationView;

import java.util.Date;

public class HistoryPresenter implements NotificationView {

  private SessionSettings sessionInteractor;
  private DownloadQueue historyInteractor;

  public HistoryPresenter(DownloadQueue historyInteractor, SessionSettings sessionInteractor) {
    this.historyInteractor = historyInteractor;
    this.sessionInteractor = sessionInteractor;
  }

  @Override
  public void showNotification(Context context, String label, int identifier) {

    UserSession userSession = sessionInteractor.getCurrentProfile();

    if (userSession == null) return;

    // The record carries the current time, the customer's id, the label as its name and the
    // identifier as its value.
    UserRating download = new UserRating();
    download.setDate(new Date());
    download.setUserId(userSession.getCustomer().getId());
    download.setRatingName(label);
    download.setRatingValue(identifier);
    // queue the download
    historyInteractor.saveDownload(download);

    // send every queued item and drop the ones that got a response
    for (UserRating item : historyInteractor.getDownloads()) {
      try {
        // toBlocking().first() blocks the calling thread until the request emits. An error or an
        // empty stream throws, the exception is swallowed, and the item stays queued.
        okhttp3.ResponseBody response = historyInteractor.requestDownload(item).toBlocking().first();
        if (response != null) {
          historyInteractor.removeDownload(item);
        }
      } catch (Exception ignored) {
      }
    }

  }
}
