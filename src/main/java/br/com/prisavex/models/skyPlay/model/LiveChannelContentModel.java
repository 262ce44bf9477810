/*
 * Holds one live channel's details as a mutable value object with full-field equality, and
 * converts it into a MediaDetail. Every field can be read and replaced through its accessor pair.
 * The two extra constructors only fill in defaults for chosen arguments before delegating to the
 * full constructor. toMediaDetail and getTypeLabel read the fields at call time, so their results
 * follow any earlier setter calls. equals, hashCode and toString cover all eighteen instance
 * fields but not the two label constants.
 */
package br.com.prisavex.models.skyplay.model;

import br.com.prisavex.models.skyplayer.MediaDetail;

import java.util.List;

import br.com.prisavex.models.skyplay.liveChannel.ApiSkyPlayLiveChannelAnalytics;
import org.apache.commons.lang3.BooleanUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import x.Images;
import br.com.prisavex.models.skyplay.liveChannel.ApiSkyPlayLiveChannelProgram;

public final class LiveChannelContentModel {

    private List<String> genres;
    /**
     * Stored as a plain string; nothing here limits it to the values of ContentModelEligibility.
     */
    private String eligibility;
    private String title;
    private Boolean favorite;
    private Integer number;
    private String hashKey;
    private String primaryGenre;
    private String ratingUrl;
    private String provider;
    private Integer releaseYear;
    private Images images;
    private List<ApiSkyPlayLiveChannelProgram> programs;
    private ApiSkyPlayLiveChannelAnalytics analytics;
    /**
     * Nullable; getTypeLabel treats null the same as false.
     */
    private Boolean isCvod;
    private Boolean selected;
    private ApiSkyPlayLiveChannelProgram currentProgram;
    /**
     * This is the only primitive field, so it can never be null: it starts as false in the default
     * constructors, and equals compares it with == instead of areEqual.
     */
    private boolean analyticsFired;
    private Integer position;
    /**
     * Returned by getTypeLabel when isCvod is true; it is final and left out of equals, hashCode
     * and toString.
     */
    private final String cvodLabel = "cvod";
    /**
     * Returned by getTypeLabel whenever isCvod is false or null.
     */
    private final String tvodLabel = "tvod";

    /**
     * Stores each argument exactly as given, with no null checks and no copies of the lists, so a
     * caller that keeps the genres or programs list shares it with this object.
     */
    public LiveChannelContentModel(
            List<String> genres,
            String eligibility,
            String title,
            Boolean favorite,
            Integer number,
            String hashKey,
            String primaryGenre,
            String ratingUrl,
            String provider,
            Integer releaseYear,
            Images images,
            List<ApiSkyPlayLiveChannelProgram> programs,
            ApiSkyPlayLiveChannelAnalytics analytics,
            Boolean isCvod,
            Boolean selected,
            ApiSkyPlayLiveChannelProgram currentProgram,
            boolean analyticsFired,
            Integer position
    ) {
        this.genres = genres;
        this.eligibility = eligibility;
        this.title = title;
        this.favorite = favorite;
        this.number = number;
        this.hashKey = hashKey;
        this.primaryGenre = primaryGenre;
        this.ratingUrl = ratingUrl;
        this.provider = provider;
        this.releaseYear = releaseYear;
        this.images = images;
        this.programs = programs;
        this.analytics = analytics;
        this.isCvod = isCvod;
        this.selected = selected;
        this.currentProgram = currentProgram;
        this.analyticsFired = analyticsFired;
        this.position = position;
    }

    // Replaces each argument whose bit is set in the mask with its default value.
    public LiveChannelContentModel(
            List<String> genres,
            String eligibility,
            String title,
            Boolean favorite,
            Integer number,
            String hashKey,
            String primaryGenre,
            String ratingUrl,
            String provider,
            Integer releaseYear,
            Images images,
            List<ApiSkyPlayLiveChannelProgram> programs,
            ApiSkyPlayLiveChannelAnalytics analytics,
            Boolean isCvod,
            Boolean selected,
            ApiSkyPlayLiveChannelProgram currentProgram,
            boolean analyticsFired,
            Integer position,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // Bit n of the mask matches the nth parameter, counting genres as bit 0 and position as
        // bit 17. For example, mask 0x6000 sets bits 13 and 14, so only isCvod and selected become
        // false and every other argument passes through. Object fields default to null, except
        // that isCvod and selected default to Boolean false, analyticsFired to false and position
        // to 0. The marker parameter is never read.
        this((mask & 1) != 0 ? null : genres,
                (mask & 2) != 0 ? null : eligibility,
                (mask & 4) != 0 ? null : title,
                (mask & 8) != 0 ? null : favorite,
                (mask & 0x10) != 0 ? null : number,
                (mask & 0x20) != 0 ? null : hashKey,
                (mask & 0x40) != 0 ? null : primaryGenre,
                (mask & 0x80) != 0 ? null : ratingUrl,
                (mask & 0x100) != 0 ? null : provider,
                (mask & 0x200) != 0 ? null : releaseYear,
                (mask & 0x400) != 0 ? null : images,
                (mask & 0x800) != 0 ? null : programs,
                (mask & 0x1000) != 0 ? null : analytics,
                (mask & 0x2000) != 0 ? Boolean.valueOf(false) : isCvod,
                (mask & 0x4000) != 0 ? Boolean.valueOf(false) : selected,
                (mask & 0x8000) != 0 ? null : currentProgram,
                (mask & 0x10000) != 0 ? false : analyticsFired,
                (mask & 0x20000) != 0 ? Integer.valueOf(0) : position);
    }

    public final void setGenres(List<String> genres) {
        this.genres = genres;
    }

    public final List<String> getGenres() {
        return this.genres;
    }

    public final String getEligibility() {
        return this.eligibility;
    }

    public final void setEligibility(String eligibility) {
        this.eligibility = eligibility;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setFavorite(Boolean favorite) {
        this.favorite = favorite;
    }

    public final Boolean getFavorite() {
        return this.favorite;
    }

    public final void setNumber(Integer number) {
        this.number = number;
    }

    public final Integer getNumber() {
        return this.number;
    }

    public final void setHashKey(String hashKey) {
        this.hashKey = hashKey;
    }

    public final String getHashKey() {
        return this.hashKey;
    }

    public final String getPrimaryGenre() {
        return this.primaryGenre;
    }

    public final void setPrimaryGenre(String primaryGenre) {
        this.primaryGenre = primaryGenre;
    }

    public final void setRatingUrl(String ratingUrl) {
        this.ratingUrl = ratingUrl;
    }

    public final String getRatingUrl() {
        return this.ratingUrl;
    }

    public final String getProvider() {
        return this.provider;
    }

    public final void setProvider(String provider) {
        this.provider = provider;
    }

    public final void setReleaseYear(Integer releaseYear) {
        this.releaseYear = releaseYear;
    }

    public final Integer getReleaseYear() {
        return this.releaseYear;
    }

    public final void setImages(Images images) {
        this.images = images;
    }

    public final Images getImages() {
        return this.images;
    }

    public final void setPrograms(List<ApiSkyPlayLiveChannelProgram> programs) {
        this.programs = programs;
    }

    public final List<ApiSkyPlayLiveChannelProgram> getPrograms() {
        return this.programs;
    }

    public final void setAnalytics(ApiSkyPlayLiveChannelAnalytics analytics) {
        this.analytics = analytics;
    }

    public final ApiSkyPlayLiveChannelAnalytics getAnalytics() {
        return this.analytics;
    }

    /**
     * The getter and setter drop the "is" prefix, although the field is named isCvod.
     */
    public final Boolean getCvod() {
        return this.isCvod;
    }

    public final void setCvod(Boolean isCvod) {
        this.isCvod = isCvod;
    }

    public final void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public final Boolean getSelected() {
        return this.selected;
    }

    /**
     * No check is made that the program is one of the entries in programs.
     */
    public final void setCurrentProgram(ApiSkyPlayLiveChannelProgram currentProgram) {
        this.currentProgram = currentProgram;
    }

    public final ApiSkyPlayLiveChannelProgram getCurrentProgram() {
        return this.currentProgram;
    }

    /**
     * This is the only way to change the primitive flag after construction.
     */
    public final void setAnalyticsFired(boolean analyticsFired) {
        this.analyticsFired = analyticsFired;
    }

    public final boolean isAnalyticsFired() {
        return this.analyticsFired;
    }

    public final Integer getPosition() {
        return this.position;
    }

    public final void setPosition(Integer position) {
        this.position = position;
    }

    /**
     * Builds the MediaDetail from the fields as they are now. A null images object gives null for
     * both image URLs instead of throwing. A null primaryGenre is passed as "", so a channel with
     * no genre still sends a non-null genre string, while ratingUrl, provider and releaseYear pass
     * through even when null.
     */
    public final MediaDetail toMediaDetail() {
        String hashKey = this.hashKey;
        String title = this.title;
        Images images = this.images;
        String primaryUrl = images != null ? images.getPrimaryUrl() : null;
        images = this.images;
        String secondaryUrl = images != null ? images.getSecondaryUrl() : null;
        String provider = this.provider;
        String ratingUrl = this.ratingUrl;
        Integer releaseYear = this.releaseYear;
        String primaryGenre = this.primaryGenre;
        String genre = primaryGenre != null ? primaryGenre : "";
        Boolean isCvod = this.isCvod;
        // 2093252 marks the arguments left null here so MediaDetail applies its defaults.
        return new MediaDetail(
                hashKey,
                title,
                null,
                primaryUrl,
                secondaryUrl,
                provider,
                null,
                null,
                "program",
                releaseYear,
                ratingUrl,
                genre,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                isCvod,
                2093252,
                null);
    }

    /**
     * BooleanUtils.isTrue is true only for Boolean.TRUE, so isCvod null gives "tvod", the same as
     * false.
     */
    public final String getTypeLabel() {
        return BooleanUtils.isTrue(this.isCvod) ? this.cvodLabel : this.tvodLabel;
    }

    /**
     * 262143 is 0x3FFFF, which sets all 18 mask bits, so every argument passed here is discarded
     * for its default. The result has null reference fields, isCvod and selected set to Boolean
     * false, analyticsFired false and position 0. It therefore differs from, and is not equal to,
     * an instance built with all nulls through the full constructor.
     */
    public LiveChannelContentModel() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, 262143, null);
    }


    /**
     * Returns true at once for the same reference and false for null or any other class. Otherwise
     * it compares all eighteen fields with null-safe areEqual, so two nulls match. Lists are
     * compared element by element through their own equals.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LiveChannelContentModel) {
                LiveChannelContentModel other = (LiveChannelContentModel) o;
                if (Intrinsics.areEqual(this.genres, other.genres) && Intrinsics.areEqual(this.eligibility, other.eligibility) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.favorite, other.favorite) && Intrinsics.areEqual(this.number, other.number) && Intrinsics.areEqual(this.hashKey, other.hashKey) && Intrinsics.areEqual(this.primaryGenre, other.primaryGenre) && Intrinsics.areEqual(this.ratingUrl, other.ratingUrl) && Intrinsics.areEqual(this.provider, other.provider) && Intrinsics.areEqual(this.releaseYear, other.releaseYear) && Intrinsics.areEqual(this.images, other.images) && Intrinsics.areEqual(this.programs, other.programs) && Intrinsics.areEqual(this.analytics, other.analytics) && Intrinsics.areEqual(this.isCvod, other.isCvod) && Intrinsics.areEqual(this.selected, other.selected) && Intrinsics.areEqual(this.currentProgram, other.currentProgram) && this.analyticsFired == other.analyticsFired && Intrinsics.areEqual(this.position, other.position)) {
                    return true;
                }
                return false;
            }
        } else {
            return true;
        }
        return false;
    }


    /**
     * Applies the usual 31-multiplier fold over the same fields, in the same order as equals. A
     * null field adds 0 and analyticsFired adds 1 or 0, so equal objects always hash alike. Every
     * field has a setter, so changing any of them changes the hash: do not mutate an instance
     * while it is a HashMap key or a HashSet member.
     */
    public int hashCode() {
        int result = this.genres == null ? 0 : this.genres.hashCode();
        result = result * 31 + (this.eligibility == null ? 0 : this.eligibility.hashCode());
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.favorite == null ? 0 : this.favorite.hashCode());
        result = result * 31 + (this.number == null ? 0 : this.number.hashCode());
        result = result * 31 + (this.hashKey == null ? 0 : this.hashKey.hashCode());
        result = result * 31 + (this.primaryGenre == null ? 0 : this.primaryGenre.hashCode());
        result = result * 31 + (this.ratingUrl == null ? 0 : this.ratingUrl.hashCode());
        result = result * 31 + (this.provider == null ? 0 : this.provider.hashCode());
        result = result * 31 + (this.releaseYear == null ? 0 : this.releaseYear.hashCode());
        result = result * 31 + (this.images == null ? 0 : this.images.hashCode());
        result = result * 31 + (this.programs == null ? 0 : this.programs.hashCode());
        result = result * 31 + (this.analytics == null ? 0 : this.analytics.hashCode());
        result = result * 31 + (this.isCvod == null ? 0 : this.isCvod.hashCode());
        result = result * 31 + (this.selected == null ? 0 : this.selected.hashCode());
        result = result * 31 + (this.currentProgram == null ? 0 : this.currentProgram.hashCode());
        result = result * 31 + (this.analyticsFired ? 1 : 0);
        result = result * 31 + (this.position == null ? 0 : this.position.hashCode());
        return result;
    }

    /**
     * Nested objects and lists print through their own toString, and the two label constants are
     * not included.
     */
    public String toString() {
        return "LiveChannelContentModel(genres=" + this.genres + ", eligibility=" + this.eligibility + ", title=" + this.title + ", favorite=" + this.favorite + ", number=" + this.number + ", hashKey=" + this.hashKey + ", primaryGenre=" + this.primaryGenre + ", ratingUrl=" + this.ratingUrl + ", provider=" + this.provider + ", releaseYear=" + this.releaseYear + ", images=" + this.images + ", programs=" + this.programs + ", analytics=" + this.analytics + ", isCvod=" + this.isCvod + ", selected=" + this.selected + ", currentProgram=" + this.currentProgram + ", analyticsFired=" + this.analyticsFired + ", position=" + this.position + ")";
    }
}
