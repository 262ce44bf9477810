/*
 * Converts server MediaItem records into app Program models. mapProduct copies fields, builds a
 * chat slug when none is given, and maps teams and the offer through DeviceMapper and
 * CustomerMapper. It also translates the rating, product type and layout type strings into enum
 * values, and it throws on an unknown layout. mapProducts and mapStoreProducts call mapProduct
 * once per item and catch RuntimeException, so a failing item is logged and skipped while the rest
 * are kept. mapStoreProducts first builds a MediaItem with fixed type and layout from each CMS
 * product group.
 */
package br.com.prisavex.selfcare.data.mapper;

import br.com.prisavex.selfcare.model.Program;
import br.com.prisavex.selfcare.model.LayoutType;
import br.com.prisavex.selfcare.model.PayPerViewType;
import br.com.prisavex.selfcare.model.Rating;
import br.com.prisavex.selfcare.data.model.MediaItem;
import br.com.prisavex.selfcare.data.model.UserProfile2;
import br.com.prisavex.selfcare.features.store.model.CmsProductGroup;
import br.com.prisavex.selfcare.features.store.model.CmsProductGroupResponse;
import f.a.Logger;

import java.util.ArrayList;
import java.util.List;

public class ProductMapper {

    public Program mapProduct(MediaItem productInfo) {
        Program product = new Program();

        product.setId(productInfo.getMediaId());
        product.setTitle(productInfo.getTitle());
        product.setSubtitle(productInfo.getSubtitle());
        product.setDescription(productInfo.getDescription());
        product.setReleaseYear(productInfo.getReleaseYear());
        product.setCoverUrl(productInfo.getCover());
        product.setBackgroundUrl(productInfo.getBackground());
        product.setYoutubeId(productInfo.getYoutube());
        product.setMiniTrailerUrl(productInfo.getMiniTrailer());
        product.setRelevance(productInfo.getRelevance());
        product.setStartAirTime(productInfo.getStartAirTime());
        product.setStartOffer(productInfo.getStartDate());
        product.setEndAirTime(productInfo.getEndAirTime());
        product.setEndOffer(productInfo.getExpirationDate());
        product.setPriceLabel(productInfo.getPrice());
        product.setPurchased(productInfo.getAlreadyPurchased());
        // Duration, transaction, category and billing id are set only when a transaction exists.
        // The billing id comes from the first billing entry, and only when that list is non-null
        // and non-empty.
        if(productInfo.getTransaction()!= null) {
            product.setDuration(productInfo.getDuration());
            product.setTransaction(productInfo.getTransaction());
            product.setCategory(productInfo.getTransaction().subCategory);
            if(productInfo.getTransaction().billingList != null && productInfo.getTransaction().billingList.size() > 0) {
                product.setSiebelId(productInfo.getTransaction().billingList.get(0).id);
            }
        }
        product.setGenre(productInfo.getGenre());
        product.setChannelName(productInfo.getChannelName());
        product.setChannelNumber(productInfo.getChannelNumber());
        product.setPurchaseDate(productInfo.getPurchaseDate());

        product.setMediaType(productInfo.getMediaType());
        product.setMediaSD(productInfo.getMediaSD());
        product.setUrlTrailer(productInfo.getUrlTrailer());
        // A null or empty chat value falls back to a slug built from the title. For example, "Big
        // Fight Night" gives "app-big-fight-night", and a null title gives "".
        if (productInfo.getChat() != null && !productInfo.getChat().equals("")) {
            product.setChat(productInfo.getChat());
        } else {
            product.setChat(toSlug(productInfo.getTitle()));
        }

        product.setExternalLink(productInfo.getExternalLink());
        product.setInternalLink(productInfo.getInternalLink());

        product.setOptionalType(productInfo.getTypeOptional());

        // Teams are added one at a time through addTeam, and a null team list adds nothing.
        DeviceMapper deviceMapper = new DeviceMapper();

        if(productInfo.getTeams() != null) {
            for (UserProfile2 device : productInfo.getTeams()) {
                product.addTeam(deviceMapper.toDevice(device));
            }
        }

        CustomerMapper customerMapper = new CustomerMapper();
        // When an offer exists, its relevance replaces the relevance copied earlier from the media
        // item.
        if(productInfo.getOffer() != null) {
            product.setOffer(customerMapper.toCustomerData(productInfo.getOffer()));
            product.setRelevance(Integer.valueOf(product.getOffer().getRelevance()));
        }

        // Rating strings are matched exactly, and a null or unlisted rating leaves the rating
        // unset.
        if (productInfo.getRating() != null) {
            switch (productInfo.getRating()) {
                case "L":
                    product.setRating(Rating.L);
                    break;
                case "10":
                    product.setRating(Rating.RATING_10);
                    break;
                case "12":
                    product.setRating(Rating.RATING_12);
                    break;
                case "14":
                    product.setRating(Rating.RATING_14);
                    break;
                case "16":
                    product.setRating(Rating.RATING_16);
                    break;
                case "18":
                    product.setRating(Rating.RATING_18);
                    break;
                case "Erotic":
                    product.setRating(Rating.EROTIC);
                    break;
            }
        }

        // The type is upper-cased first, so "optional" and "Optional" both map to OPTIONAL.
        // "COMBATPPV" and "COMBAT" both map to COMBAT. An unlisted type leaves the type unset
        // without throwing, but a null type throws NullPointerException, which the list methods
        // catch like any other RuntimeException.
        switch (productInfo.getType().toUpperCase()) {
            case "BBBPPV":
                product.setType(PayPerViewType.BBB);
                break;
            case "COMBATPPV":
                product.setType(PayPerViewType.COMBAT);
                break;
            case "SOCCERPPV":
                product.setType(PayPerViewType.SOCCER);
                break;
            case "CINESKY":
                product.setType(PayPerViewType.CINESKY);
                break;
            case "OPTIONAL":
                product.setType(PayPerViewType.OPTIONAL);
                break;
            case "BOOSTPACKAGEITEM":
                product.setType(PayPerViewType.BOOSTPACKAGE);
                break;
            case "COMBAT":
                product.setType(PayPerViewType.COMBAT);
                break;
            case "SEASON":
                product.setType(PayPerViewType.SEASON);
                break;
            case "UPGRADE":
                product.setType(PayPerViewType.UPGRADE);
                break;
            case "ADULTPPV":
                product.setType(PayPerViewType.ADULT);
                break;
        }

        // A null layout type is allowed and leaves the layout unset. Any non-null value outside
        // the listed cases throws, and mapProducts or mapStoreProducts then drops that item.
        if (productInfo.getLayoutType() != null) {
            switch (productInfo.getLayoutType().toUpperCase()) {
                case "HIGHLIGHT":
                    product.setLayoutType(LayoutType.HIGHLIGHT);
                    break;
                case "HIGHLIGHTSKYPLAY":
                    product.setLayoutType(LayoutType.HIGHLIGHTSKYPLAY);
                    break;
                case "LISTPORTRAITITEM":
                    product.setLayoutType(LayoutType.LIST_PORTRAIT);
                    break;
                case "LISTPORTRAITSOCCERITEM":
                    product.setLayoutType(LayoutType.LIST_PORTRAIT_SOCCER);
                    break;
                case "LISTLANDSCAPEITEM":
                    product.setLayoutType(LayoutType.LIST_LANDSCAPE);
                    break;
                case "LISTBOOSTPACKAGEITEM":
                    product.setLayoutType(LayoutType.LIST_LANDSCAPE_BOOST);
                    break;
                case "BANNER":
                    product.setLayoutType(LayoutType.BANNER);
                    break;
                case "BANNERTITLE":
                    product.setLayoutType(LayoutType.BANNER_WITH_TITLE);
                    break;
                default:
                    throw new RuntimeException("Unsuported Payperview Layout Type");
            }
        }

        return product;
    }

    /**
     * A null input gives an empty list. Any item whose mapping throws a RuntimeException is logged
     * with the exception message and left out, so the output can be shorter than the input but
     * keeps the input order.
     */
    public List<Program> mapProducts(List<MediaItem> productList) {
        List<Program> products = new ArrayList<>();

        if(productList != null) {
            for (MediaItem productItem : productList) {
                try {
                    products.add(mapProduct(productItem));
                } catch (RuntimeException e) {
                    Logger.log(e.getMessage());
                }
            }
        }

        return products;
    }

    /**
     * Each CMS group becomes a new MediaItem with type "optional" and layout "BANNER". mapProduct
     * maps these to PayPerViewType.OPTIONAL and LayoutType.BANNER, so the layout switch cannot
     * throw for these items. The group's minimum price becomes the price label and its image cover
     * becomes the background.
     */
    public List<Program> mapStoreProducts(final CmsProductGroupResponse optionalResponse) {
        List<Program> products = new ArrayList<>();

        if (optionalResponse.getGroups() != null) {
            for (CmsProductGroup cmsProductGroup : optionalResponse.getGroups()) {

                MediaItem mediaItem = new MediaItem();
                mediaItem.setMediaId(cmsProductGroup.getId());
                mediaItem.setTitle(cmsProductGroup.getTitle());
                mediaItem.setPrice(cmsProductGroup.getMinimumPrice());
                mediaItem.setDescription(cmsProductGroup.getGroupDescription());
                mediaItem.setType("optional");
                mediaItem.setLayoutType("BANNER");
                mediaItem.setTypeOptional(cmsProductGroup.getType());
                // This line runs before the try block below, so an exception here is not covered
                // by its catch and ends the whole method.
                mediaItem.setBackground(cmsProductGroup.getImage().getCover());

                try {
                    products.add(mapProduct(mediaItem));
                }  catch (RuntimeException e) {
                    Logger.log(e.getMessage());
                }
            }
        }

        return products;
    }

    /**
     * Lower-cases the title and replaces each whitespace character with its own hyphen, so two
     * spaces in a row become "--". The "app-" prefix is added for every non-null title.
     */
    private String toSlug(final String title) {
        return title == null ? "" :"app-" + title.toLowerCase().replaceAll("\\s", "-");
    }
}
