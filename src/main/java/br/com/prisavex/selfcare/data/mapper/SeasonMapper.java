/*
 * Builds the season offer model from catalogue responses. toSeasonOptional takes the first
 * ProductOffer of a ContentList and passes it to toSeasonDetail, which copies text fields,
 * rebuilds the highlight and price lists and picks cover and background URLs by image type. Each
 * price entry goes through toEpisodeOptional, which copies its dates, id, installment data, price,
 * promotion flag and description. The mapper keeps no state between calls.
 */
package br.com.prisavex.selfcare.data.mapper;

import br.com.prisavex.selfcare.data.model.ContentList;
import br.com.prisavex.selfcare.data.model.Image;
import br.com.prisavex.selfcare.data.model.ProductOffer;
import br.com.prisavex.selfcare.data.model.PromoItem;
import br.com.prisavex.selfcare.features.seasonOptional.c.HighlightItem;
import br.com.prisavex.selfcare.features.seasonOptional.c.PriceItem;
import br.com.prisavex.selfcare.features.seasonOptional.c.SeasonOffer;

import java.util.ArrayList;

public class SeasonMapper {


    /**
     * Only the first content is used and any others are ignored; an empty contents list makes
     * get(0) throw IndexOutOfBoundsException.
     */
    public SeasonOffer toSeasonOptional(ContentList source) {
        return toSeasonDetail(source.getContents().get(0));
    }

    public PriceItem toEpisodeOptional(br.com.prisavex.selfcare.data.model.PriceItem source) {
        PriceItem priceItem = new PriceItem();
        priceItem.setEffectiveDate(source.getEffectiveDate());
        priceItem.setEffectiveEndDate(source.getEffectiveEndDate());
        priceItem.setID(source.getId());
        priceItem.setInstallment(source.getInstallment());
        priceItem.setInstallmentPrice(source.getInstallmentPrice());
        priceItem.setPrice(source.getPrice());
        priceItem.setIsPromotion(source.isPromotion());
        priceItem.setPriceDescription(source.getPriceDescription());
        return priceItem;
    }

    public SeasonOffer toSeasonDetail(ProductOffer source) {
        SeasonOffer seasonOffer = new SeasonOffer();
        seasonOffer.setAction(SeasonOffer.ActionType.fromString(source.getAction()));
        seasonOffer.setDescription(source.getDescription());
        seasonOffer.setSubDescription(source.getSubDescription());
        seasonOffer.setHashKey(source.getHashkey());
        seasonOffer.setTitle(source.getTitle());
        seasonOffer.setInstallmentSelectionTitle(source.getInstallmentSelectionTitle());
        seasonOffer.setSuccessTitle(source.getSuccessTitle());
        seasonOffer.setSuccessDescription(source.getSuccessDescription());
        seasonOffer.setSuccessSubdescription(source.getSuccessSubdescription());

        // The highlights list is set to an empty list before the check, so the result has a list
        // even when the source has no highlight groups; only the first group's title and items are
        // read, and later groups are dropped.
        seasonOffer.setHighlights(new ArrayList<HighlightItem>());
        if (source.getHighlights().size() > 0) {
            seasonOffer.setHighlightTitle(source.getHighlights().get(0).getHighlightTitle());
            for (PromoItem promoItem : source.getHighlights().get(0).getHighlightItems()) {
                HighlightItem highlightItem = new HighlightItem();
                highlightItem.setImage(promoItem.getImage());
                highlightItem.setItemDescription(promoItem.getItemDescription());
                highlightItem.setItemTitle(promoItem.getItemTitle());
                seasonOffer.getHighlights().add(highlightItem);
            }
        }

        // Created empty and then filled in source order through toEpisodeOptional, so an empty
        // source price list gives an empty list rather than none.
        seasonOffer.setPriceList(new ArrayList<PriceItem>());

        for (br.com.prisavex.selfcare.data.model.PriceItem priceItem : source.getPriceList()) {
            seasonOffer.getPriceList().add(toEpisodeOptional(priceItem));
        }

        seasonOffer.setSiebelID(source.getSiebelId());
        seasonOffer.setType((source.getType()));

        // Images are matched by typeImage: 4 sets the horizontal cover, 3 the vertical cover and 2
        // the background; null or other types are skipped, and for two type 3 images the second
        // URL is kept.
        if (!source.getImages().isEmpty()) {
            for (Image image : source.getImages()) {
                if (image.getTypeImage() != null) {
                    if (image.getTypeImage() == 4) {
                        seasonOffer.setCoverHorizontal(image.getUrl());
                    }

                    if (image.getTypeImage() == 3) {
                        seasonOffer.setCoverVertical(image.getUrl());
                    }

                    if (image.getTypeImage() == 2) {
                        seasonOffer.setBackgroundUrl(image.getUrl());
                    }
                }
            }
        }
        return seasonOffer;
    }
}
