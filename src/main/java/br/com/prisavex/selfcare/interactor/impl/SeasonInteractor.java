/*
 * Fetches season details and prices and submits a season purchase. getSeasonOptional needs only
 * the season id; the price and purchase calls also send the selected subscription id from the
 * session. Each call runs on the io scheduler and delivers on the Android main thread.
 */
package br.com.prisavex.selfcare.interactor.impl;

import br.com.prisavex.selfcare.data.mapper.SeasonMapper;
import br.com.prisavex.selfcare.data.model.SeasonPurchase;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.features.seasonOptional.c.PriceItem;
import br.com.prisavex.selfcare.features.seasonOptional.c.SeasonOffer;
import br.com.prisavex.selfcare.interactor.SeasonOptionalInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;

import okhttp3.ResponseBody;

public class SeasonInteractor implements SeasonOptionalInteractor {

  private final Api api;
  private final SessionSettings session;
  private final SeasonMapper mapper;

  public SeasonInteractor(Api api, SeasonMapper mapper, SessionSettings session) {
    super();
    this.api = api;
    this.mapper = mapper;
    this.session = session;
  }

  @Override
  public rx.Observable<SeasonOffer> getSeasonOptional(String seasonId) {
    // Needs no session, so it works without a selected subscription.
    return api.getSeasonDetail(seasonId)
        .map(mapper::toSeasonOptional)
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
  }

  @Override
  public rx.Observable<PriceItem> getSeasonOptionalDetails(String seasonId) {
    // Throws NullPointerException at call time if there is no profile or no selected subscription.
    // The price response is mapped by toEpisodeOptional.
    return api.getSeasonPrice(session.getCurrentProfile().getSelectedSignature().getId(), seasonId)
        .map(mapper::toEpisodeOptional)
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
  }

  @Override
  public rx.Observable<ResponseBody> setSeasonOption(String seasonId, boolean allowInstallment, Boolean price) {
    // The purchase body carries the season id, the installment flag and the Boolean price flag,
    // which may be null. The raw response body is returned without mapping.
    SeasonPurchase seasonPurchase = new SeasonPurchase(seasonId, allowInstallment, price);
    return api.purchaseSeason(session.getCurrentProfile().getSelectedSignature().getId(), seasonPurchase)
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
  }
}
