/*
 * Describes a carousel component with a title, a URL and a list of items. Each item holds a
 * recommendation id, a cover, an image URL, a title and its own actions. Gson fills the fields
 * from JSON, and the constructors supply empty-string defaults.
 */
package br.com.prisavex.models.programSheet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class ProgramSheetCarouselComponent extends ProgramSheetComponent implements Serializable {

    @SerializedName("title")
    private final String title;

    @SerializedName("url")
    private final String url;

    /**
     * Stays null when the JSON has no items key, so callers of getCarouselItems must handle null.
     */
    @SerializedName("items")
    private List<CarouselItem> carouselItems;

    public ProgramSheetCarouselComponent() {
        this.title = "";
        this.url = "";
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final List<CarouselItem> getCarouselItems() {
        return this.carouselItems;
    }

    public static final class CarouselItem implements Serializable {

        @SerializedName("recommendationId")
        private String recommendationId;

        @SerializedName("cover")
        private CoverResponse cover;

        @SerializedName("imageUrl")
        private String imageUrl;

        @SerializedName("title")
        private String title = "";

        @SerializedName("actions")
        private List<ProgramSheetAction> actions;

        /**
         * recommendationId and imageUrl default to empty strings here, and title gets an empty
         * string from its initializer. cover and actions stay null if the JSON omits them.
         */
        public CarouselItem() {
            this.recommendationId = "";
            this.imageUrl = "";
        }

        public final String getRecommendationId() {
            return this.recommendationId;
        }

        public final CoverResponse getCover() {
            return this.cover;
        }

        public final List<ProgramSheetAction> getActions() {
            return this.actions;
        }
    }
}
