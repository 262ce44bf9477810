/*
 * Holds display data for one decoder: a numeric id, four int values with the res prefix, a title
 * and an optional serial number. The values are set once through a constructor and read through
 * getters, and there are no setters.
 */
package br.com.prisavex.models.app.deprecated.model;

import java.io.Serializable;

public class Decoder implements Serializable {

    private int id;
    private int resDecoderCarousel;
    private int resDecoderImageOne;
    private int resDecoderImageTwo;
    private int resDecoderImageCable;
    private String serialNumber;


    private String decoderTitle;

    /**
     * Leaves serialNumber null, so getSerialNumber returns null for objects built this way.
     */
    public Decoder(int id, int resDecoderCarousel, int resDecoderImageOne, int resDecoderImageTwo, int resDecoderImageCable, String decoderTitle) {
        this.id = id;
        this.resDecoderCarousel = resDecoderCarousel;
        this.resDecoderImageOne = resDecoderImageOne;
        this.resDecoderImageTwo = resDecoderImageTwo;
        this.resDecoderImageCable = resDecoderImageCable;
        this.decoderTitle = decoderTitle;
    }

    /**
     * Same as the six-argument constructor, but also stores the serial number.
     */
    public Decoder(int id, int resDecoderCarousel, int resDecoderImageOne, int resDecoderImageTwo, int resDecoderImageCable, String decoderTitle, String serialNumber){
        this.id = id;
        this.resDecoderCarousel = resDecoderCarousel;
        this.resDecoderImageOne = resDecoderImageOne;
        this.resDecoderImageTwo = resDecoderImageTwo;
        this.resDecoderImageCable = resDecoderImageCable;
        this.decoderTitle = decoderTitle;
        this.serialNumber = serialNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public int getResDecoderCarousel() {
        return resDecoderCarousel;
    }

    public int getResDecoderImageTwo() {
        return resDecoderImageTwo;
    }

    public int getResDecoderImageCable() {
        return resDecoderImageCable;
    }

    public String getDecoderTitle() {
        return decoderTitle;
    }
}
