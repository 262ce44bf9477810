/*
 * Holds a video's url and format, which Gson maps from JSON, and gives the pair value equality.
 * equals and hashCode use the same two fields, so equal videos hash alike. VideoCard's own equals
 * and hashCode call into them for its video field.
 */
package br.com.prisavex.models.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Video implements Serializable {
    /**
     * The marker holds no state; its public constructor ignores the DefaultConstructorMarker and
     * delegates to the private no-argument one.
     */
    public static final VideoMarker marker = new VideoMarker((DefaultConstructorMarker) null);
    @SerializedName("url")
    private String url;
    @SerializedName("format")
    private String format;

    public final String getUrl() {
        return this.url;
    }

    @Override
    public String toString() {
        return "Video(url=" + this.url + ", format=" + this.format + ")";
    }

    @Override
    public int hashCode() {
        String url = this.url;
        // url's hash is weighted by 31 before format's hash is added, so swapping the two strings
        // usually changes the result. With both null, the result is 0.
        int hashCode = (url == null ? 0 : url.hashCode()) * 31;
        String format = this.format;
        return hashCode + (format == null ? 0 : format.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Video)) {
            return false;
        }
        Video video = (Video) obj;
        if (!Intrinsics.areEqual((Object) this.url, (Object) video.url)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.format, (Object) video.format);
    }

    public final String getFormat() {
        return this.format;
    }

    public static final class VideoMarker {
        private VideoMarker() {
        }

        public VideoMarker(DefaultConstructorMarker marker) {
            this();
        }
    }
}
