/*
 * Carries the data for one item shown inside a page component: titles, cover and background
 * images, viewing progress, pricing and eligibility, channel programs, player positions and
 * analytics. Several image getters pass their raw value through TextChecks.RequestMethod and
 * return null when it holds, while the other getters return fields as stored. The nested
 * Eligibility enum maps a raw eligibility string to a state with a display name, falling back to
 * ELIGIBLE. The analytics flag starts false and markAnalyticsFired is the only method here that
 * changes it, so once raised it stays raised.
 */
package br.com.prisavex.models.app.model;

import br.com.prisavex.models.skyplayer.MediaDetail;

import java.io.Serializable;
import java.util.List;

import x.TextChecks;
import br.com.prisavex.models.skyplay.model.LiveChannelContentModel;
import br.com.prisavex.models.skyplay.liveChannel.ApiSkyPlayLiveChannelAnalytics;

public class SkyPlayPageComponentItem implements Serializable {
    /**
     * Each constant holds a wire string used by fromString and supplies its own display name
     * through the abstract getName.
     */
    public enum Eligibility {
        ELIGIBLE("eligible") {
            public String getName() {
                return "elegivel";
            }
        },
        SHOPPING_CART("shopping-cart") {
            public String getName() {
                return "carrinho";
            }
        },
        LOCKER("locker") {
            public String getName() {
                return "cadeado";
            }
        },
        PURCHASED("purchased") {
            public String getName() {
                return "comprado";
            }
        };

        private final String value;

        Eligibility(String value) {
            this.value = value;
        }

        /**
         * Case-insensitive match on the wire value; unlike the page component's TYPE.fromString it
         * never returns null. For example "Purchased" gives PURCHASED, while "gift" or null gives
         * ELIGIBLE.
         */
        public static Eligibility fromString(String text) {
            for (Eligibility eligibility : Eligibility.values()) {
                if (eligibility.value.equalsIgnoreCase(text)) {
                    return eligibility;
                }
            }
            return Eligibility.ELIGIBLE;
        }

        /**
         * Abstract, so every constant must supply a display name; adding a constant without one
         * does not compile.
         */
        public abstract String getName();
    }

    private String title;
    private String subtitle;
    private String coverVertical;
    private String coverHorizontal;
    private String background;
    private int percentageWatched;
    private int hatType;
    private String coverSquareLogo;
    private String coverSquare;
    private String action;

    private List<LiveChannelContentModel> programs;
    private String isAvailableInPackage;
    private Integer year;
    private String parentalRating;
    private String categories;
    private String price;
    private MediaDetail mediaDetail;
    private String mediaType;
    private String hashKey;
    private String programBackgroundUrl;
    private String ratingUrl;
    private List<String> genres;
    private Boolean isBlocked;
    private Boolean favorite;
    private ApiSkyPlayLiveChannelAnalytics analytics;
    /**
     * Stored as the raw string; Eligibility.fromString is what turns it into a state, with unknown
     * values treated as ELIGIBLE.
     */
    private String eligibility;
    private String logoUrl;
    private Integer episodeNumber;
    private Integer seasonNumber;
    private String programType;
    private String primaryGenre;
    private Integer number;
    private Integer playerLastPosition;
    private Integer currentPositionPlayer;
    /**
     * Starts false; only markAnalyticsFired changes it, and no method here sets it back.
     */
    private Boolean hasAnalyticsBeenFired = false;
    private boolean isCvod;

    public Boolean getHasAnalyticsBeenFired() {
        return hasAnalyticsBeenFired;
    }

    public void markAnalyticsFired(){
        this.hasAnalyticsBeenFired = true;
    }

    /**
     * Boxes the primitive field, so the result is never null even though the return type is
     * Boolean.
     */
    public Boolean isCvod() {
        return isCvod;
    }

    public void setCvod(boolean cvod) {
        isCvod = cvod;
    }

    public void setCurrentPositionPlayer(Integer currentPositionPlayer) {
        this.currentPositionPlayer = currentPositionPlayer;
    }

    public String getProgramType() {
        return programType;
    }

    public void setProgramType(String programType) {
        this.programType = programType;
    }

    public void setAction(String action){
        this.action = action;
    }

    public String getHashKey(){
        return hashKey;
    }

    public void setHashKey(String hashKey){
        this.hashKey = hashKey;
    }

    public void setIsBlocked(Boolean isBlocked) {
        this.isBlocked = isBlocked;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLowerCaseTitle() {
        // Empty string when TextChecks.RequestMethod holds for the title, otherwise the title
        // lowercased with the default locale.
        return TextChecks.RequestMethod((CharSequence) title) ? "" : title.toLowerCase();
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public Boolean isBlocked() {
        return isBlocked;
    }

    public int getPercentageWatched() {
        return percentageWatched;
    }

    public void setPercentageWatched(int percentageWatched) {
        this.percentageWatched = percentageWatched;
    }

    public String getCoverVertical() {
        // Hands back null instead of the raw value when TextChecks.RequestMethod holds for it;
        // getCoverHorizontal, getBackground and getCoverSquare follow the same rule.
        return TextChecks.RequestMethod((CharSequence) coverVertical) ? null : coverVertical;
    }

    public void setCoverVertical(String coverVertical) {
        this.coverVertical = coverVertical;
    }

    public String getCoverHorizontal() {
        return TextChecks.RequestMethod((CharSequence) coverHorizontal) ? null : coverHorizontal;
    }

    public void setCoverHorizontal(String coverHorizontal) {
        this.coverHorizontal = coverHorizontal;
    }

    public String getBackground() {
        return TextChecks.RequestMethod((CharSequence) background) ? null : background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setCoverSquare(String coverSquare) {
        this.coverSquare = coverSquare;
    }

    public String getCoverSquare() {
        return TextChecks.RequestMethod((CharSequence) coverSquare) ? null : coverSquare;
    }

    public void setCoverSquareLogo(String coverSquareLogo) {
        this.coverSquareLogo = coverSquareLogo;
    }

    public String getCoverSquareLogo() {
        // Unlike the other image getters, returns the stored value as is, without the
        // TextChecks.RequestMethod filter.
        return coverSquareLogo;
    }

    public int getHatType() {
        return hatType;
    }

    public void setHatType(int hatType) {
        this.hatType = hatType;
    }

    public void setEligibility(String eligibility) {
        this.eligibility = eligibility;
    }

    public String getEligibility() {
        return eligibility;
    }

    public void setEpisodeNumber(Integer episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public void setSeasonNumber(Integer seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public Integer getSeasonNumber() {
        return seasonNumber;
    }

    public void setMediaDetail(MediaDetail mediaDetail) {
        this.mediaDetail = mediaDetail;
    }

    public MediaDetail getMediaDetail() {
        return mediaDetail;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public void setParentalRating(String parentalRating) {
        this.parentalRating = parentalRating;
    }

    public String getRatingUrl() {
        return ratingUrl;
    }

    public void setRatingUrl(String ratingUrl) {
        this.ratingUrl = ratingUrl;
    }

    public void setIsAvailableInPackage(String isAvailableInPackage) {
        this.isAvailableInPackage = isAvailableInPackage;
    }

    public List<LiveChannelContentModel> getPrograms() {
        return programs;
    }

    public void setPrograms(List<LiveChannelContentModel> programs) {
        this.programs = programs;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public List<String> getGenres() {
        return genres;
    }

    public void setGenres(List<String> genresList) {
        this.genres = genresList;
    }

    public Boolean getFavorite() {
        return favorite;
    }

    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
    }

    public String getPrimaryGenre() {
        return primaryGenre;
    }

    public void setPrimaryGenre(String primaryGenre) {
        this.primaryGenre = primaryGenre;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer mNumber) {
        this.number = mNumber;
    }

    public ApiSkyPlayLiveChannelAnalytics getAnalytics() {
        return this.analytics;
    }

    public void setAnalytics(ApiSkyPlayLiveChannelAnalytics analytics) {
        this.analytics = analytics;
    }

    public String getPaymentType() {
        // Only two outcomes: "cvod" when the flag is set and "tvod" otherwise, so a new item,
        // whose flag defaults to false, reports "tvod".
        return isCvod() ? "cvod" : "tvod";
    }

    public boolean hasMediaDetail() {
        // True once any MediaDetail has been set; it says nothing about what that object contains.
        return mediaDetail != null;
    }
}
