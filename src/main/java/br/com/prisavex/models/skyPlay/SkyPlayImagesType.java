/*
 * Describes image requests as a set of ready-made presets. Each preset combines a numeric image
 * type from Type, a content kind name from ContentType, a width and height, and a scale string
 * chosen from the display density. The constructor resolves the scale first and then stores the
 * other values. Through Gson serialized names, an instance maps to an object with contentType,
 * height, scale, type and width keys. Each nested enum supplies one kind of value: Type its int
 * code, ContentType its constant name and Size the scale string.
 */
package br.com.prisavex.models.skyPlay;

import br.com.prisavex.models.app.util.PixelUtil;

import com.google.gson.annotations.SerializedName;

public class SkyPlayImagesType {
    /**
     * Each preset takes its density from PixelUtil.getDisplayDensity() once, at class
     * initialization, so all presets share one scale for the life of the class.
     */
    public static final SkyPlayImagesType CAST_COVER_MINI_64X64 = new SkyPlayImagesType(PixelUtil.getDisplayDensity(), Type.COVER_MINI.value, ContentType.CAST.name(), 64, 64);
    /**
     * Width and height are the last two arguments and match the name suffix, here 304 wide by 144
     * high.
     */
    public static final SkyPlayImagesType CHANNEL_BACKGROUND_304X144 = new SkyPlayImagesType(PixelUtil.getDisplayDensity(), Type.BACKGROUND.value, ContentType.CHANNEL.name(), 304, 144);
    public static final SkyPlayImagesType CHANNEL_BACKGROUND_320X288 = new SkyPlayImagesType(PixelUtil.getDisplayDensity(), Type.BACKGROUND.value, ContentType.CHANNEL.name(), 320, 288);
    public static final SkyPlayImagesType CHANNEL_LOGO_64X64 = new SkyPlayImagesType(PixelUtil.getDisplayDensity(), Type.LOGO.value, ContentType.CHANNEL.name(), 64, 64);
    public static final SkyPlayImagesType CHANNEL_SQUARE_LOGO_64X64 = new SkyPlayImagesType(PixelUtil.getDisplayDensity(), Type.SQUARE_LOGO.value, ContentType.CHANNEL.name(), 64, 64);
    public static final SkyPlayImagesType PROGRAM_BACKGROUND_208X117 = new SkyPlayImagesType(PixelUtil.getDisplayDensity(), Type.BACKGROUND.value, ContentType.PROGRAM.name(), 208, 117);
    public static final SkyPlayImagesType PROGRAM_BACKGROUND_320X291 = new SkyPlayImagesType(PixelUtil.getDisplayDensity(), Type.BACKGROUND.value, ContentType.PROGRAM.name(), 320, 291);
    public static final SkyPlayImagesType PROGRAM_COVER_LANDSCAPE_320X200 = new SkyPlayImagesType(PixelUtil.getDisplayDensity(), Type.COVER_LANDSCAPE.value, ContentType.PROGRAM.name(), 320, 200);
    public static final SkyPlayImagesType PROGRAM_COVER_PORTRAIT_116X174 = new SkyPlayImagesType(PixelUtil.getDisplayDensity(), Type.COVER_PORTRAIT.value, ContentType.PROGRAM.name(), 116, 174);
    public static final SkyPlayImagesType PROGRAM_SQUARE_360X360 = new SkyPlayImagesType(PixelUtil.getDisplayDensity(), Type.SQUARE.value, ContentType.PROGRAM.name(), 360, 360);
    @SerializedName("contentType")
    private String contentType;
    @SerializedName("height")
    private int height;
    @SerializedName("scale")
    private String scale;
    @SerializedName("type")
    private int type;
    @SerializedName("width")
    private int width;

    /**
     * The constant name itself, such as PROGRAM, is what the presets store as contentType.
     */
    enum ContentType {
        PROGRAM,
        CAST,
        CHANNEL
    }

    enum Size {
        SMALL("small"),
        MEDIUM("medium"),
        LARGE("extra-large"),
        EXTRA_LARGE("extra-large");
        
        private String value;

        private Size(String value) {
            this.value = value;
        }
    }

    /**
     * Presets store the int from value, not the constant, so the serialized type is a number; for
     * example, CHANNEL_LOGO_64X64 stores 1 from LOGO.
     */
    enum Type {
        COVER_PORTRAIT(3),
        COVER_LANDSCAPE(4),
        BACKGROUND(2),
        LOGO(1),
        COVER_MINI(5),
        SCREENSHOT(6),
        SQUARE(7),
        SQUARE_LOGO(9);
        
        private int value;

        private Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    // Picks the requested image scale from the screen density.
    private void setScaleFromDimension(PixelUtil.DIMENSION dimension) {
        // HDPI and XHDPI share one scale. Any other DIMENSION reaches default and leaves scale
        // null, and a null dimension makes the switch throw NullPointerException.
        switch (dimension) {
            case LDPI:
                this.scale = Size.SMALL.value;
                return;
            case MDPI:
                this.scale = Size.MEDIUM.value;
                return;
            case HDPI:
                this.scale = Size.LARGE.value;
                return;
            case XHDPI:
                this.scale = Size.LARGE.value;
                return;
            case XXHDPI:
                this.scale = Size.EXTRA_LARGE.value;
                return;
            default:
                return;
        }
    }

    /**
     * Package-private, so only same-package code, such as the presets above, can create instances.
     * The scale depends only on dimension, so setting it before the other fields does not change
     * the result.
     */
    SkyPlayImagesType(PixelUtil.DIMENSION dimension, int type, String contentType, int width, int height) {
        setScaleFromDimension(dimension);
        this.type = type;
        this.contentType = contentType;
        this.width = width;
        this.height = height;
    }
}
