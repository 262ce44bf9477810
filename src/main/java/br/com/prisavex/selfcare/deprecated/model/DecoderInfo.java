/*
 * Groups a decoder's id, title, optional serial number and four int values named for a carousel,
 * two images and a cable into a Serializable value object. Only the constructors set the fields,
 * and the getters return them unchanged.
 */
package br.com.prisavex.selfcare.deprecated.model;

import java.io.Serializable;

public class DecoderInfo implements Serializable {
    private String decoderTitle;
    private int resDecoderCarousel;
    private int resDecoderImageOne;
    private int resDecoderImageTwo;
    private int resDecoderImageCable;
    private int id;
    private String serialNumber;

    /**
     * Leaves serialNumber null, so getSerialNumber returns null for objects built this way.
     */
    public DecoderInfo(int id,
                       int resDecoderCarousel,
                       int resDecoderImageOne,
                       int resDecoderImageTwo,
                       int resDecoderImageCable,
                       String decoderTitle) {
        this.id = id;
        this.resDecoderCarousel = resDecoderCarousel;
        this.resDecoderImageOne = resDecoderImageOne;
        this.resDecoderImageTwo = resDecoderImageTwo;
        this.resDecoderImageCable = resDecoderImageCable;
        this.decoderTitle = decoderTitle;
    }

    /**
     * Does the same as the six-argument constructor and adds a serial number; keep the two
     * constructors in step when adding fields.
     */
    public DecoderInfo(int id,
                       int resDecoderCarousel,
                       int resDecoderImageOne,
                       int resDecoderImageTwo,
                       int resDecoderImageCable,
                       String decoderTitle,
                       String serialNumber) {
        this.id = id;
        this.resDecoderCarousel = resDecoderCarousel;
        this.resDecoderImageOne = resDecoderImageOne;
        this.resDecoderImageTwo = resDecoderImageTwo;
        this.resDecoderImageCable = resDecoderImageCable;
        this.decoderTitle = decoderTitle;
        this.serialNumber = serialNumber;
    }

    public String getSerialNumber() {
        return this.serialNumber;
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
