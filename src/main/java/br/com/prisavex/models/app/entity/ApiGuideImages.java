/*
 * Models one guide image from JSON and keeps its type as a plain Object because it can arrive as a
 * number or as a text code; isCover checks both forms.
 */
package br.com.prisavex.models.app.entity;

import com.google.gson.annotations.SerializedName;

public class ApiGuideImages {

    public enum TYPE_IMAGE {
        LOGO(1),
        BACKGROUND(2),
        COVER(3),
        PORTRAIT(4),
        COVER_MINI(5);

        /**
         * Numeric code that isCover compares against an Integer image type.
         */
        public final Integer type;

        TYPE_IMAGE(int type) {
            this.type = type;
        }
    }

    @SerializedName("type")
    private Object type;

    @SerializedName("url")
    private String url;

    @SerializedName("_id")
    private String id;

    @SerializedName("width")
    private String width;

    @SerializedName("height")
    private String height;

    @SerializedName("weight")
    private String weight;

    /**
     * Verifica se a imagem é a capa vertical.
     */
    public boolean isCover() {
        // Integer.equals needs an Integer equal to 3, so a type of 3 gives true and 5 (COVER_MINI)
        // gives false.
        if (type instanceof Integer) {
            return TYPE_IMAGE.COVER.type.equals(this.type);
        } else if (type instanceof String) {
            // Matches only the exact, case-sensitive text COVER_VERTICAL.
            return type.equals("COVER_VERTICAL");
        } else {
            return false;
        }
    }

    public Object getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
