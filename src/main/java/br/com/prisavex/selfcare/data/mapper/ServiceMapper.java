/*
 * Turns catalogue shelf and channel responses into Carousel, Channel and Tile models. toPackages
 * passes each ContentShelf through toPackage, which turns its items into tiles with toSubtitles;
 * toServices passes channels through toService, whose highlight component items also become tiles.
 * toSubtitle is the one place where a ContentTile becomes a Tile, so carousels and channel
 * highlights follow the same image and progress rules. No state is kept between calls.
 */
package br.com.prisavex.selfcare.data.mapper;

import org.apache.commons.lang3.StringUtils;

import br.com.prisavex.selfcare.data.model.ContentOffer;
import br.com.prisavex.selfcare.data.model.ContentShelf;
import br.com.prisavex.selfcare.data.model.ContentTile;
import br.com.prisavex.selfcare.data.model.ImageInfo;
import br.com.prisavex.selfcare.model.Channel;
import br.com.prisavex.selfcare.model.Carousel;
import br.com.prisavex.selfcare.model.PurchaseType;
import br.com.prisavex.selfcare.model.Tile;

import java.util.ArrayList;
import java.util.List;

public class ServiceMapper {

    public List<Carousel> toPackages(List<ContentShelf> source) {
        List<Carousel> carousels = new ArrayList<>();

        for (ContentShelf item : source) {
            carousels.add(toPackage(item));
        }

        return carousels;
    }

    /**
     * Unlike toPackages and toSubtitles, this method accepts a null list and returns an empty list
     * for it.
     */
    public List<Channel> toServices(List<br.com.prisavex.selfcare.data.model.Channel> source) {
        List<Channel> services = new ArrayList<>();

        if (source != null) {
            for (br.com.prisavex.selfcare.data.model.Channel item : source) {
                services.add(toService(item));
            }
        }

        return services;
    }

    public List<Tile> toSubtitles(List<ContentTile> source) {
        List<Tile> tiles = new ArrayList<>();

        for (ContentTile item : source) {
            tiles.add(toSubtitle(item));
        }

        return tiles;
    }

    public Carousel toPackage(ContentShelf source) {
        Carousel packageEntity = new Carousel();
        packageEntity.setTitle(source.getTitle());
        // The type string goes through Carousel.CarouselType.fromString; the items are converted
        // to tiles, while urlItems is copied as it is.
        packageEntity.setType(Carousel.CarouselType.fromString(source.getType()));
        packageEntity.setItems(toSubtitles(source.getItems()));
        packageEntity.setUrlItems(source.getUrlItems());
        return packageEntity;
    }

    public Channel toService(br.com.prisavex.selfcare.data.model.Channel source) {
        Channel service = new Channel();
        service.setHashKey(source.getHashKey());
        service.setEligible(source.getIsEligible());
        service.setNumber(source.getNumber());
        service.setTitle(source.getTitle());
        service.setSubscribeEnabled(source.getSubscribeEnabled());
        service.setDescription(source.getDescription());

        ContentOffer contentTag = source.getTag();

        if (contentTag != null) {
            // The content type is set only when a tag is present; otherwise the channel keeps its
            // model's default.
            service.setContentType(PurchaseType.fromString(contentTag.getContentType()));
        }

        // Only the first background image is used, whatever its type; an empty list leaves the
        // background unset.
        if (!source.getBackgroundImages().isEmpty()) {
            service.setUrlBackground(source.getBackgroundImages().get(0).getUrl());
        }

        // StringUtils.isEmpty treats both null and "" as empty, so a missing image URL leaves both
        // the logo and the mini cover unset, and a present one fills both with the same URL.
        if (!StringUtils.isEmpty(source.getUrlImage())) {
            service.setUrlLogo(source.getUrlImage());
            service.setMiniCover(source.getUrlImage());
        }

        if (source.getComponent() != null) {
            service.setHighlights(toSubtitles(source.getComponent().getItems()));
        }

        return service;
    }

    public Tile toSubtitle(ContentTile source) {
        Tile tile = new Tile();
        tile.setTitle(source.getTitle());
        tile.setHashKey(source.getHashKey());
        tile.setProgramType(source.getProgramType());
        tile.setCvod(source.getIsCvod());

        // Same type rule as the other mappers: 3 vertical cover, 4 horizontal cover, 2 background;
        // null types are skipped and later images of a type overwrite earlier ones.
        if (!source.getImages().isEmpty()) {
            for (ImageInfo image : source.getImages()) {
                if (image.getType() != null) {
                    if (image.getType() == 3) {
                        tile.setCoverVertical(image.getUrl());
                    }

                    if (image.getType() == 4) {
                        tile.setCoverHorizontal(image.getUrl());
                    }

                    if (image.getType() == 2) {
                        tile.setBackground(image.getUrl());
                    }

                }
            }
        }

        // Progress values are copied only when present, so a null in the response leaves the
        // Tile's own default instead of overwriting it.
        if (source.getPercentageWatched() != null) {
            tile.setPercentageWatched(source.getPercentageWatched());
        }

        if (source.getCurrentPositionPlayer() != null) {
            tile.setCurrentPositionPlayer(source.getCurrentPositionPlayer());
        }

        tile.setSubtitle(source.getSubtitle());
        tile.setAction(source.getAction());
        tile.setBlocked(source.getIsBlocked());
        return tile;
    }
}
