/*
 * Reads and sets a seasonal option over rx.Observable.
 */
package br.com.prisavex.selfcare.interactor;

import br.com.prisavex.selfcare.features.seasonOptional.c.PriceItem;
import br.com.prisavex.selfcare.features.seasonOptional.c.SeasonOffer;

import okhttp3.ResponseBody;

public interface SeasonOptionalInteractor {

    rx.Observable<SeasonOffer> getSeasonOptional(String userId);

    /**
     * selected is a primitive boolean, but onlyMandatory is a boxed Boolean, so it can also be
     * null besides true and false.
     */
    rx.Observable<ResponseBody> setSeasonOption(String userId, boolean selected, Boolean onlyMandatory);

    rx.Observable<PriceItem> getSeasonOptionalDetails(String itemId);
}
