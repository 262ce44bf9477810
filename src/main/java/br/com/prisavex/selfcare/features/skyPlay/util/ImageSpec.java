/*
 * Describes the image variants requested for programs, channels and cast. Each spec pairs a
 * numeric image type code, a content type name, a width and height, and a size label chosen from
 * the device's screen density. The public constants are built once, when the class is first
 * loaded, so they reflect the density DensityUtils reports at that moment and do not change
 * afterwards.
 */
package br.com.prisavex.selfcare.features.skyPlay.util;

import br.com.prisavex.selfcare.util.DensityUtils;

public class ImageSpec {
    /**
     * Type code 3, content type "PROGRAM", 116 by 174, a 2:3 portrait ratio; the two landscape
     * covers below share an 8:5 ratio (128 by 80 and 320 by 200).
     */
    public static final ImageSpec PROGRAM_COVER_PORTRAIT = new ImageSpec(DensityUtils.getDeviceDensity(), ImageType.COVER_PORTRAIT.value, ContentType.PROGRAM.name(), 116, 174);
    public static final ImageSpec PROGRAM_COVER_LANDSCAPE_SMALL = new ImageSpec(DensityUtils.getDeviceDensity(), ImageType.COVER_LANDSCAPE.value, ContentType.PROGRAM.name(), 128, 80);
    public static final ImageSpec PROGRAM_COVER_LANDSCAPE_LARGE = new ImageSpec(DensityUtils.getDeviceDensity(), ImageType.COVER_LANDSCAPE.value, ContentType.PROGRAM.name(), 320, 200);
    public static final ImageSpec CHANNEL_LOGO = new ImageSpec(DensityUtils.getDeviceDensity(), ImageType.LOGO.value, ContentType.CHANNEL.name(), 64, 64);

    public static final ImageSpec CHANNEL_BACKGROUND = new ImageSpec(DensityUtils.getDeviceDensity(), ImageType.BACKGROUND.value, ContentType.CHANNEL.name(), 320, 288);

    public static final ImageSpec PROGRAM_BACKGROUND = new ImageSpec(DensityUtils.getDeviceDensity(), ImageType.BACKGROUND.value, ContentType.PROGRAM.name(), 320, 291);

    public static final ImageSpec CAST_MINI_COVER = new ImageSpec(DensityUtils.getDeviceDensity(), ImageType.COVER_MINI.value, ContentType.CAST.name(), 64, 64);

    public static final ImageSpec CHANNEL_BACKGROUND_WIDE = new ImageSpec(DensityUtils.getDeviceDensity(), ImageType.BACKGROUND.value, ContentType.CHANNEL.name(), 304, 144);

    /**
     * Only name() is used, so a constant's spelling is the string stored in contentType; renaming
     * one changes that string.
     */
    private enum ContentType {
        PROGRAM,
        CAST,
        CHANNEL
    }

    /**
     * The int passed to each constant, read through value, becomes the spec's typeCode; reordering
     * constants does not change it.
     */
    private enum ImageType {
        COVER_PORTRAIT(3),
        COVER_LANDSCAPE(4),
        BACKGROUND(2),
        LOGO(1),
        COVER_MINI(5),
        SCREENSHOT(6);

        private int value;

        ImageType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private enum ImageSizeLabel {
        SMALL("small"),
        MEDIUM("medium"),
        LARGE("extra-large"),
        EXTRA_LARGE("extra-large");

        private String value;

        ImageSizeLabel(String value) {
            this.value = value;
        }
    }

    /**
     * Holds a label string taken from ImageSizeLabel, not the enum itself.
     */
    private String sizeName;
    private int typeCode;
    private int width;
    private int height;
    private String contentType;

    /**
     * density must not be null, since switching on a null enum throws NullPointerException.
     */
    ImageSpec(DensityUtils.Density density, int typeCode, String contentType, int width, int height) {
        resolveSizeName(density);
        this.typeCode = typeCode;
        this.contentType = contentType;
        this.width = width;
        this.height = height;
    }


    // Maps the screen density to the image size label; other densities leave it unset.
    private void resolveSizeName(DensityUtils.Density density) {
        switch (density) {
            case LDPI:
                this.sizeName = ImageSizeLabel.SMALL.value;
                break;
            case MDPI:
                this.sizeName = ImageSizeLabel.MEDIUM.value;
                break;
            case HDPI:
                this.sizeName = ImageSizeLabel.LARGE.value;
                break;
            case XHDPI:
                this.sizeName = ImageSizeLabel.LARGE.value;
                break;
            case XXHDPI:
                this.sizeName = ImageSizeLabel.EXTRA_LARGE.value;
                break;
            default:
        }
    }
}
