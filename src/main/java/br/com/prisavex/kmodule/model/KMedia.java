package br.com.prisavex.kmodule.model;

import br.com.prisavex.kmodule.data.entity.ApiKMediaResponse;
import br.com.prisavex.kmodule.model2.MessageType;

import java.io.Serializable;

/** One program of a carousel or media list (the older chat model), from its answer. */
public class KMedia extends KMessage implements Serializable {
    private final ApiKMediaResponse media;
    private String carouselType;

    public KMedia(ApiKMediaResponse media) {
        this.media = media;
    }

    /** The type of the carousel that shows it. */
    public void setCarouselType(String carouselType) {
        this.carouselType = carouselType;
    }

    @Override
    public MessageType getType() {
        return MessageType.MEDIA;
    }
}
