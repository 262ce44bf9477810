/*
 * Declares zapper lookups and toggles over rx.Observable. The show, hide and favourite calls
 * return only a raw ResponseBody, while the lookups emit parsed models, lists of Integer or a list
 * of String.
 */
package br.com.prisavex.selfcare.interactor;

import br.com.prisavex.selfcare.features.zapper.detaildialog.ZapperDetailModel;
import br.com.prisavex.selfcare.features.zapper.home.ZapperChannel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public interface ZapperInteractor {
    rx.Observable<ArrayList<String>> getZapperItems(String guideZappChannels);

    /**
     * hideZapperItem and showZapperItem have the same signature, so calling the wrong one still
     * compiles.
     */
    rx.Observable<ResponseBody> hideZapperItem(String eventTypeId,
                                       int chargeId);

    rx.Observable<ResponseBody> showZapperItem(String eventTypeId,
                                       int chargeId);

    rx.Observable<ZapperDetailModel> getZapperDetail(String channelId,
                                             int _raw);

    rx.Observable<List<Integer>> listZapperChannels(String id);

    rx.Observable<ResponseBody> setZapperFavourite(String action,
                                           int zappId);

    rx.Observable<List<ZapperChannel>> listZapperBanners(String title,
                                                 String zappId);

    /**
     * This ZapperChannel is the data.model class, written fully qualified because
     * listZapperBanners uses the imported home.ZapperChannel, which has the same simple name.
     */
    rx.Observable<List<br.com.prisavex.selfcare.features.zapper.data.model.ZapperChannel>> listZapperEvents(String portalId,
                                              String interactionType,
                                              String entryId);
}
