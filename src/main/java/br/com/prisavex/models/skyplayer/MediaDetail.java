/*
 * Holds one media item's metadata (title, artwork links, provider, position, duration, type,
 * season and episode) and can link further items into a singly linked chain through nextEpisode.
 * lastMediaDetail is kept as the tail of that chain, so an append does not have to walk it. The
 * full constructor stores every argument and fills seven fixed string constants. The mask
 * constructor substitutes defaults, and the no-argument constructor sets every mask bit.
 * getCategory and getCvodType derive labels from contentType, title and isCvod using those
 * constants. equals, hashCode and toString cover all 22 constructor fields, so they also descend
 * through the linked items.
 */
package br.com.prisavex.models.skyplayer;

import java.io.Serializable;

import x.StringHelpers;
import x.NullDefaults;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MediaDetail implements Serializable {
    private final String hashKey;
    private final String title;
    private final String subTitle;
    private final String coverUrl;
    private final String backgroundUrl;
    private final String provider;
    /**
     * This is mutable through setPlayerCurrentPosition and takes part in equals and hashCode, so
     * changing it while the object sits in a hash-based collection leaves it filed under its old
     * hash.
     */
    private Integer playerCurrentPosition;
    private final Integer duration;
    private final String contentType;
    private final Integer releaseYear;
    private final String ratingUrl;
    private final String genres;
    private Integer seasonNumber;
    private Integer episodeNumber;
    private String serieHashkey;
    /**
     * This is the head of the chain of following items. hasNextEpisode tests this link, not the
     * hasNextEpisodes flag.
     */
    private MediaDetail nextEpisode;
    /**
     * This is the tail of the chain. addNextEpisode writes it and setNextEpisode does not, so
     * after a direct setNextEpisode the tail still points at whatever was appended last.
     */
    private MediaDetail lastMediaDetail;
    private Boolean lastEpisode;
    private Integer indexWatched;
    private Boolean lastSeason;
    /**
     * This flag is stored and compared independently of the nextEpisode link, and nothing here
     * derives one from the other.
     */
    private Boolean hasNextEpisodes;
    private Boolean isCvod;
    /**
     * These constants are instance fields, not static ones, so they are serialized with each
     * object. They are left out of equals, hashCode and toString.
     */
    private final String CVOD;
    private final String TVOD;

    public MediaDetail(String hashKey, String title, String subTitle, String coverUrl, String backgroundUrl, String provider, Integer playerCurrentPosition, Integer duration, String contentType, Integer releaseYear, String ratingUrl, String genres, Integer seasonNumber, Integer episodeNumber, String serieHashkey, MediaDetail nextEpisode, MediaDetail lastMediaDetail, Boolean lastEpisode, Integer indexWatched, Boolean lastSeason, Boolean hasNextEpisodes, Boolean isCvod) {
        this.hashKey = hashKey;
        this.title = title;
        this.subTitle = subTitle;
        this.coverUrl = coverUrl;
        this.backgroundUrl = backgroundUrl;
        this.provider = provider;
        this.playerCurrentPosition = playerCurrentPosition;
        this.duration = duration;
        this.contentType = contentType;
        this.releaseYear = releaseYear;
        this.ratingUrl = ratingUrl;
        this.genres = genres;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.serieHashkey = serieHashkey;
        this.nextEpisode = nextEpisode;
        this.lastMediaDetail = lastMediaDetail;
        this.lastEpisode = lastEpisode;
        this.indexWatched = indexWatched;
        this.lastSeason = lastSeason;
        this.hasNextEpisodes = hasNextEpisodes;
        this.isCvod = isCvod;
        // Every constructor path ends here, so instances built through the mask or no-argument
        // constructors get the same constant values.
        this.CVOD = "cvod";
        this.TVOD = "tvod";
        this.MOVIE = "filme";
        this.SERIE = "serie";
        this.CHANNEL = "canal";
        this.CONTENT_LIVE = "ao vivo";
        this.PROGRAM_TYPE = "Program";
    }

    // Uses the default for every argument whose bit is set in mask
    public MediaDetail(String hashKey, String title, String subTitle, String coverUrl, String backgroundUrl, String provider, Integer playerCurrentPosition, Integer duration, String contentType, Integer releaseYear, String ratingUrl, String genres, Integer seasonNumber, Integer episodeNumber, String serieHashkey, MediaDetail nextEpisode, MediaDetail lastMediaDetail, Boolean lastEpisode, Integer indexWatched, Boolean lastSeason, Boolean hasNextEpisodes, Boolean isCvod, int mask, DefaultConstructorMarker marker) {
        // The defaults are not all null. If bit 128 is set, duration becomes 0. Bits 131072 and
        // 524288 make lastEpisode and lastSeason false, bit 262144 makes indexWatched 0, bit
        // 1048576 makes hasNextEpisodes true, and bit 2097152 makes isCvod false.
        this((mask & 1) != 0 ? (String) null : hashKey, (mask & 2) != 0 ? (String) null : title, (mask & 4) != 0 ? (String) null : subTitle, (mask & 8) != 0 ? (String) null : coverUrl, (mask & 16) != 0 ? (String) null : backgroundUrl, (mask & 32) != 0 ? (String) null : provider, (mask & 64) != 0 ? (Integer) null : playerCurrentPosition, (mask & 128) != 0 ? Integer.valueOf(0) : duration, (mask & 256) != 0 ? (String) null : contentType, (mask & 512) != 0 ? (Integer) null : releaseYear, (mask & 1024) != 0 ? (String) null : ratingUrl, (mask & 2048) != 0 ? (String) null : genres, (mask & 4096) != 0 ? (Integer) null : seasonNumber, (mask & 8192) != 0 ? (Integer) null : episodeNumber, (mask & 16384) != 0 ? (String) null : serieHashkey, (mask & 32768) != 0 ? (MediaDetail) null : nextEpisode, (mask & 65536) != 0 ? (MediaDetail) null : lastMediaDetail, (mask & 131072) != 0 ? Boolean.valueOf(false) : lastEpisode, (mask & 262144) != 0 ? Integer.valueOf(0) : indexWatched, (mask & 524288) != 0 ? Boolean.valueOf(false) : lastSeason, (mask & 1048576) != 0 ? Boolean.valueOf(true) : hasNextEpisodes, (mask & 2097152) != 0 ? Boolean.valueOf(false) : isCvod);
    }

    public final String getHashKey() {
        return this.hashKey;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getCoverUrl() {
        return this.coverUrl;
    }

    public final String getBackgroundUrl() {
        return this.backgroundUrl;
    }

    public final String getProvider() {
        return this.provider;
    }

    /**
     * This is one of the few setters; most fields are fixed after construction.
     */
    public final void setPlayerCurrentPosition(Integer playerCurrentPosition) {
        this.playerCurrentPosition = playerCurrentPosition;
    }

    public final Integer getPlayerCurrentPosition() {
        return this.playerCurrentPosition;
    }

    public final Integer getDuration() {
        return this.duration;
    }

    public final String getContentType() {
        return this.contentType;
    }

    public final Integer getReleaseYear() {
        return this.releaseYear;
    }

    public final String getRatingUrl() {
        return this.ratingUrl;
    }

    public final String getGenres() {
        return this.genres;
    }

    public final Integer getSeasonNumber() {
        return this.seasonNumber;
    }

    public final Integer getEpisodeNumber() {
        return this.episodeNumber;
    }

    public final String getSerieHashkey() {
        return this.serieHashkey;
    }

    /**
     * This replaces only the head link. lastMediaDetail keeps its previous value, so a later
     * addNextEpisode attaches to that earlier tail rather than to the item set here.
     */
    public final void setNextEpisode(MediaDetail mediaDetail) {
        this.nextEpisode = mediaDetail;
    }

    public final Boolean getLastEpisode() {
        return this.lastEpisode;
    }

    public final void setLastEpisode(Boolean lastEpisode) {
        this.lastEpisode = lastEpisode;
    }

    public final Integer getIndexWatched() {
        return this.indexWatched;
    }

    public final Boolean getLastSeason() {
        return this.lastSeason;
    }

    /**
     * This is true as soon as any item is linked, whatever hasNextEpisodes holds.
     */
    public final boolean hasNextEpisode() {
        return this.nextEpisode != null;
    }

    public final MediaDetail getNextEpisode() {
        return this.nextEpisode;
    }

    // Appends the episode to the end of the chain of next episodes
    public final void addNextEpisode(MediaDetail mediaDetail) {
        // A null argument throws here, before the chain is touched.
        Intrinsics.checkNotNullParameter(mediaDetail, "");
        // Trace: on an empty chain, adding A sets nextEpisode and the tail to A. Adding B then
        // finds tail A, sets A.nextEpisode to B and moves the tail to B, giving this → A → B.
        MediaDetail lastDetail = getLastMediaDetail();
        if (lastDetail != null) {
            // The link is written on the current tail, so this object's own nextEpisode stays on
            // the first appended item.
            lastDetail.nextEpisode = mediaDetail;
        } else {
            this.nextEpisode = mediaDetail;
        }
        // This runs on both branches, so the tail always ends on the item just appended.
        this.lastMediaDetail = mediaDetail;
    }

    public final MediaDetail getLastMediaDetail() {
        return this.lastMediaDetail;
    }

    private final String MOVIE;
    private final String SERIE;
    private final String CHANNEL;
    private final String CONTENT_LIVE;

    /**
     * The comparison is exact and case-sensitive against "Serie". A null contentType, or a
     * lower-case value such as the SERIE constant "serie", gives false.
     */
    public final boolean isSerie() {
        return Intrinsics.areEqual((Object) "Serie", (Object) this.contentType);
    }

    /**
     * The result depends on NullDefaults.getPercentDownloaded applied to the nullable isCvod. When
     * it returns true the result is "cvod", otherwise "tvod".
     */
    public final String getCvodType() {
        return NullDefaults.getPercentDownloaded(this.isCvod) ? this.CVOD : this.TVOD;
    }

    private final String PROGRAM_TYPE;

    /**
     * When StringHelpers.isCompatVectorFromResourcesEnabled accepts contentType against
     * PROGRAM_TYPE "Program" with the flag true, the title decides between "canal" and "filme".
     * Any other contentType, including null, yields "serie".
     */
    public final String getCategory() {
        if (StringHelpers.isCompatVectorFromResourcesEnabled(this.contentType, this.PROGRAM_TYPE, true)) {
            String str = this.title;
            // A null title is replaced by "" so the helper never receives null. If
            // StringHelpers.getPercentDownloaded accepts the title against "ao vivo", the item is
            // CHANNEL, otherwise MOVIE.
            if (StringHelpers.getPercentDownloaded((CharSequence) (str != null ? str : ""), (CharSequence) this.CONTENT_LIVE, false, 2, null)) {
                return this.CHANNEL;
            }
            return this.MOVIE;
        }
        return this.SERIE;
    }

    public MediaDetail() {
        // 4194303 is 2^22 − 1, so all 22 mask bits are set and every argument takes its default
        // from the mask constructor.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 4194303, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaDetail)) {
            return false;
        }
        MediaDetail other = (MediaDetail) o;
        if (!Intrinsics.areEqual((Object) this.hashKey, (Object) other.hashKey)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.title, (Object) other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.subTitle, (Object) other.subTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.coverUrl, (Object) other.coverUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.backgroundUrl, (Object) other.backgroundUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.provider, (Object) other.provider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playerCurrentPosition, other.playerCurrentPosition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, other.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.contentType, (Object) other.contentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.releaseYear, other.releaseYear)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.ratingUrl, (Object) other.ratingUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.genres, (Object) other.genres)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seasonNumber, other.seasonNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.episodeNumber, other.episodeNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.serieHashkey, (Object) other.serieHashkey)) {
            return false;
        }
        // Comparing the links recurses into the linked items' own equals, so two heads are equal
        // only when their whole chains and tails match field by field.
        if (!Intrinsics.areEqual(this.nextEpisode, other.nextEpisode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastMediaDetail, other.lastMediaDetail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastEpisode, other.lastEpisode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.indexWatched, other.indexWatched)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastSeason, other.lastSeason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hasNextEpisodes, other.hasNextEpisodes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isCvod, other.isCvod)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.hashKey == null ? 0 : this.hashKey.hashCode();
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.subTitle == null ? 0 : this.subTitle.hashCode());
        result = result * 31 + (this.coverUrl == null ? 0 : this.coverUrl.hashCode());
        result = result * 31 + (this.backgroundUrl == null ? 0 : this.backgroundUrl.hashCode());
        result = result * 31 + (this.provider == null ? 0 : this.provider.hashCode());
        result = result * 31 + (this.playerCurrentPosition == null ? 0 : this.playerCurrentPosition.hashCode());
        result = result * 31 + (this.duration == null ? 0 : this.duration.hashCode());
        result = result * 31 + (this.contentType == null ? 0 : this.contentType.hashCode());
        result = result * 31 + (this.releaseYear == null ? 0 : this.releaseYear.hashCode());
        result = result * 31 + (this.ratingUrl == null ? 0 : this.ratingUrl.hashCode());
        result = result * 31 + (this.genres == null ? 0 : this.genres.hashCode());
        result = result * 31 + (this.seasonNumber == null ? 0 : this.seasonNumber.hashCode());
        result = result * 31 + (this.episodeNumber == null ? 0 : this.episodeNumber.hashCode());
        result = result * 31 + (this.serieHashkey == null ? 0 : this.serieHashkey.hashCode());
        // Both links hash their targets recursively, so the cost grows with chain length. Changing
        // any linked item changes the head's hash.
        result = result * 31 + (this.nextEpisode == null ? 0 : this.nextEpisode.hashCode());
        result = result * 31 + (this.lastMediaDetail == null ? 0 : this.lastMediaDetail.hashCode());
        result = result * 31 + (this.lastEpisode == null ? 0 : this.lastEpisode.hashCode());
        result = result * 31 + (this.indexWatched == null ? 0 : this.indexWatched.hashCode());
        result = result * 31 + (this.lastSeason == null ? 0 : this.lastSeason.hashCode());
        result = result * 31 + (this.hasNextEpisodes == null ? 0 : this.hasNextEpisodes.hashCode());
        return result * 31 + (this.isCvod == null ? 0 : this.isCvod.hashCode());
    }

    @Override
    public String toString() {
        // Both links are printed through their own toString, so a head prints its whole chain. The
        // tail also appears twice, once inside the chain and once as lastMediaDetail.
        return "MediaDetail(hashKey=" + this.hashKey + ", title=" + this.title + ", subTitle=" + this.subTitle + ", coverUrl=" + this.coverUrl + ", backgroundUrl=" + this.backgroundUrl + ", provider=" + this.provider + ", playerCurrentPosition=" + this.playerCurrentPosition + ", duration=" + this.duration + ", contentType=" + this.contentType + ", releaseYear=" + this.releaseYear + ", ratingUrl=" + this.ratingUrl + ", genres=" + this.genres + ", seasonNumber=" + this.seasonNumber + ", episodeNumber=" + this.episodeNumber + ", serieHashkey=" + this.serieHashkey + ", nextEpisode=" + this.nextEpisode + ", lastMediaDetail=" + this.lastMediaDetail + ", lastEpisode=" + this.lastEpisode + ", indexWatched=" + this.indexWatched + ", lastSeason=" + this.lastSeason + ", hasNextEpisodes=" + this.hasNextEpisodes + ", isCvod=" + this.isCvod + ")";
    }
}
