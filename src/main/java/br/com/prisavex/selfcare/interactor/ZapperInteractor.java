package br.com.prisavex.selfcare.interactor;

import br.com.prisavex.selfcare.features.zapper.data.model.ZapperEvent;
import br.com.prisavex.selfcare.features.zapper.detaildialog.ZapperDetailModel;
import br.com.prisavex.selfcare.features.zapper.home.ZapperChannel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public interface ZapperInteractor {
    /**
     * Returns an ArrayList rather than a List, so implementations must supply that concrete type.
     */
    e.e_2<ArrayList<String>> getZapperItems(String guideZappChannels);

    /**
     * hideZapperItem and showZapperItem have identical signatures, so the compiler cannot catch
     * one called in place of the other.
     */
    e.e_2<ResponseBody> hideZapperItem(String eventTypeId,
                                       int chargeId);

    e.e_2<ResponseBody> showZapperItem(String eventTypeId,
                                       int chargeId);

    e.e_2<ZapperDetailModel> getZapperDetail(String channelId,
                                             int _raw);

    e.e_2<List<Integer>> listZapperChannels(String id);

    e.e_2<ResponseBody> setZapperFavourite(String action,
                                           int zappId);

    e.e_2<List<ZapperChannel>> listZapperBanners(String title,
                                                 String zappId);

    e.e_2<List<ZapperEvent>> listZapperEvents(String portalId,
                                              String interactionType,
                                              String entryId);
}
