package br.com.prisavex.selfcare.interactor;

import br.com.prisavex.selfcare.model.UserRating;

import java.util.List;

import okhttp3.ResponseBody;

public interface DownloadQueue {
    /**
     * Only requestDownload returns rx.Observable; the other members return plain values or void.
     */
    rx.Observable<ResponseBody> requestDownload(UserRating download);
    void saveDownload(UserRating download);
    void removeDownload(UserRating download);
    List<UserRating> getDownloads();
}
