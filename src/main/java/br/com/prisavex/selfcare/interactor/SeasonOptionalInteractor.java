package br.com.prisavex.selfcare.interactor;

import br.com.prisavex.selfcare.features.seasonOptional.c.PriceItem;
import br.com.prisavex.selfcare.features.seasonOptional.c.SeasonOffer;

import okhttp3.ResponseBody;

public interface SeasonOptionalInteractor {

    e.e_2<SeasonOffer> getSeasonOptional(String userId);

    /**
     * onlyMandatory is a boxed Boolean, so null is accepted, unlike the primitive selected flag.
     */
    e.e_2<ResponseBody> setSeasonOption(String userId, boolean selected, Boolean onlyMandatory);

    e.e_2<PriceItem> getSeasonOptionalDetails(String itemId);
}
