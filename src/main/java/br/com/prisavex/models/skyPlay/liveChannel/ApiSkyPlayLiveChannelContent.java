/*
 * Models one channel entry from JSON. It holds identity fields such as number and hashKey,
 * descriptive strings, a genre list, nested images and analytics objects, the scheduled programs
 * and two flags. The getters only read, and Gson fills the fields. equals and hashCode visit all
 * fourteen fields, so two entries match only when every field matches, with nested objects and
 * lists compared through their own equals.
 */
package br.com.prisavex.models.skyplay.liveChannel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ApiSkyPlayLiveChannelContent implements Serializable {
    @SerializedName("analytics")
    private ApiSkyPlayLiveChannelAnalytics analytics;
    @SerializedName("eligibility")
    private String eligibility;
    /**
     * Primitive, so a missing JSON key leaves it false, whereas isCvod below is a Boolean and
     * stays null instead.
     */
    @SerializedName("favorite")
    private boolean favorite;
    @SerializedName("genres")
    private List<String> genres;
    @SerializedName("hashKey")
    private String hashKey;
    @SerializedName("images")
    private ApiSkyPlayLiveChannelImages images;
    @SerializedName("isCvod")
    private Boolean isCvod;
    /**
     * A missing key leaves number, and likewise releaseYear, at 0, which equals cannot tell apart
     * from an explicit 0.
     */
    @SerializedName("number")
    private int number;
    @SerializedName("primaryGenre")
    private String primaryGenre;
    /**
     * Elements are ApiSkyPlayLiveChannelProgram, so program lists compare element by element
     * through that class's equals.
     */
    @SerializedName("programs")
    private List<ApiSkyPlayLiveChannelProgram> programs;
    @SerializedName("provider")
    private String provider;
    @SerializedName("ratingUrl")
    private String ratingUrl;
    @SerializedName("releaseYear")
    private int releaseYear;
    @SerializedName("title")
    private String title;

    public final List<String> getGenres() {
        return this.genres;
    }

    public final String getEligibility() {
        return this.eligibility;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isFavorite() {
        return this.favorite;
    }

    public final int getNumber() {
        return this.number;
    }

    public final String getHashKey() {
        return this.hashKey;
    }

    public final String getPrimaryGenre() {
        return this.primaryGenre;
    }

    public final String getRatingUrl() {
        return this.ratingUrl;
    }

    public final String getProvider() {
        return this.provider;
    }

    public final int getReleaseYear() {
        return this.releaseYear;
    }

    public final List<ApiSkyPlayLiveChannelProgram> getPrograms() {
        return this.programs;
    }

    public final ApiSkyPlayLiveChannelImages getImages() {
        return this.images;
    }

    public final ApiSkyPlayLiveChannelAnalytics getAnalytics() {
        return this.analytics;
    }

    /**
     * Returns the boxed value as stored, so a null result is distinct from false and callers must
     * handle it before unboxing.
     */
    public final Boolean getIsCvod() {
        return this.isCvod;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiSkyPlayLiveChannelContent)) {
            return false;
        }
        ApiSkyPlayLiveChannelContent apiSkyPlayLiveChannelContent = (ApiSkyPlayLiveChannelContent) obj;
        // Checks all fourteen fields in the same order hashCode combines them. Primitives are
        // compared with != and objects through Intrinsics.RequestMethod.
        if (!Intrinsics.areEqual(this.genres, apiSkyPlayLiveChannelContent.genres)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.eligibility, (Object) apiSkyPlayLiveChannelContent.eligibility)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.title, (Object) apiSkyPlayLiveChannelContent.title)) {
            return false;
        }
        if (this.favorite != apiSkyPlayLiveChannelContent.favorite) {
            return false;
        }
        if (this.number != apiSkyPlayLiveChannelContent.number) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.hashKey, (Object) apiSkyPlayLiveChannelContent.hashKey)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.primaryGenre, (Object) apiSkyPlayLiveChannelContent.primaryGenre)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.ratingUrl, (Object) apiSkyPlayLiveChannelContent.ratingUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.provider, (Object) apiSkyPlayLiveChannelContent.provider)) {
            return false;
        }
        if (this.releaseYear != apiSkyPlayLiveChannelContent.releaseYear) {
            return false;
        }
        if (!Intrinsics.areEqual(this.programs, apiSkyPlayLiveChannelContent.programs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.images, apiSkyPlayLiveChannelContent.images)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.analytics, apiSkyPlayLiveChannelContent.analytics)) {
            return false;
        }
        // Two null isCvod values compare equal here, and isCvod is the only field that hashCode
        // null-checks, mapping null to 0.
        if (!Intrinsics.areEqual(this.isCvod, apiSkyPlayLiveChannelContent.isCvod)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int isCvodHash;
        // Folds the first eight fields with the 31 multiplier, where favorite contributes 1 or 0
        // and number is added as its raw int. Every object field on this line and the next five
        // lines is dereferenced, so each must be non-null or NullPointerException is thrown.
        int hashCode = (((((((((((((this.genres.hashCode() * 31) + this.eligibility.hashCode()) * 31) + this.title.hashCode()) * 31) + (this.favorite ? 1 : 0)) * 31) + this.number) * 31) + this.hashKey.hashCode()) * 31) + this.primaryGenre.hashCode()) * 31) + this.ratingUrl.hashCode();
        int hashCode2 = this.provider.hashCode();
        int hashCode3 = this.releaseYear;
        int hashCode4 = this.programs.hashCode();
        int hashCode5 = this.images.hashCode();
        int hashCode6 = this.analytics.hashCode();
        Boolean cvod = this.isCvod;
        if (cvod == null) {
            isCvodHash = 0;
        } else {
            isCvodHash = cvod.hashCode();
        }
        // Continues the same chain, so splitting it over two statements gives the same result as
        // one long fold. For example, with the first eight fields hashing to h and provider to p,
        // a releaseYear of 2020 makes the next running value (h*31+p)*31+2020.
        return (((((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + isCvodHash;
    }

    public String toString() {
        // Lists fields in the order equals checks them, printing nested objects and lists through
        // their own toString.
        return "ApiSkyPlayLiveChannelContent(genres=" + this.genres + ", eligibility=" + this.eligibility + ", title=" + this.title + ", favorite=" + this.favorite + ", number=" + this.number + ", hashKey=" + this.hashKey + ", primaryGenre=" + this.primaryGenre + ", ratingUrl=" + this.ratingUrl + ", provider=" + this.provider + ", releaseYear=" + this.releaseYear + ", programs=" + this.programs + ", images=" + this.images + ", analytics=" + this.analytics + ", isCvod=" + this.isCvod + ')';
    }
}
