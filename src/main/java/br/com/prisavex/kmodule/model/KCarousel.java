/*
 * Builds a carousel message from an ApiKCarouselResponse: the title and carousel type are copied,
 * a search URL is made from the response's query, and each media entry becomes a KMedia tagged
 * with the carousel type and added to items. After construction the carousel is read through
 * getPercentDownloaded() for the search URL, isValidPerfMetric() for the title and RequestMethod()
 * for the media list, and getType() reports CAROUSEL. Shared static counters index and seed are
 * rewritten along the way.
 */
package br.com.prisavex.kmodule.model;

import br.com.prisavex.kmodule.model2.MessageType;

import android.net.Uri;

import br.com.prisavex.kmodule.data.entity.ApiKCarouselResponse;
import br.com.prisavex.kmodule.data.entity.ApiKMediaResponse;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class KCarousel extends KMessage implements Serializable {
    private static int index = 0;
    private static int seed = 1;
    /**
     * Single instance of the nested isValidPerfMetric class, created in the static initializer.
     */
    public static final isValidPerfMetric RequestMethod;
    private final MessageType type = MessageType.CAROUSEL;
    /**
     * Starts as an empty list so the constructor can append to it, and stays empty when the
     * response has no media.
     */
    private KMediaList items = new KMediaList();

    /**
     * Copied onto every KMedia built in the constructor.
     */
    private String carouselType;

    private String title;

    private String searchUrl;

    /**
     * Holds no state or behaviour beyond its constructors.
     */
    public static final class isValidPerfMetric {
        private isValidPerfMetric() {}

        // Synthetic constructor marker parameter, unused.
        public isValidPerfMetric(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Returns the search URL built in the constructor.
     */
    public final String getPercentDownloaded() {
        int m = ((index | 89) << 1) - (index ^ 89);
        seed = m % 128;
        int i = m % 2;
        String str = this.searchUrl;
        int i2 = seed;
        index = (((i2 | 83) << 1) - (i2 ^ 83)) % 128;
        int i4 = i2;
        return str;
    }

    /**
     * Returns the title.
     */
    public final String isValidPerfMetric() {
        int i = seed;
        // (i ^ 99) + ((i & 99) << 1) equals i + 99, so with seed 1 index becomes 100.
        index = ((i ^ 99) + ((i & 99) << 1)) % 128;
        int i2 = (i ^ 99) + ((i & 99) << 1);
        String str = this.title;
        int i3 = seed;
        int i4 = ((i3 | 41) << 1) - (41 ^ i3);
        index = i4 % 128;
        if ((i4 % 2 == 0 ? 'F' : ',') == 'F') {
            return str;
        }
        Object obj = null;
        obj.hashCode();
        return str;
    }

    /**
     * Returns the items field itself, so changes made through the returned list show up in this
     * carousel.
     */
    public final KMediaList RequestMethod() {
        int m = seed + 81;
        index = m % 128;
        KMediaList kMediaList = this.items;
        if (m % 2 != 0) {
            int i = 6 / 0;
        }
        int i2 = index;
        int i3 = (i2 & 29) + (i2 | 29);
        seed = i3 % 128;
        int i4 = i3 % 2;
        return kMediaList;
    }

    @Override
    public MessageType getType() {
        int i = seed;
        int m = (i & 3) + (3 | i);
        index = m % 128;
        if ((m % 2 == 0 ? 'U' : '/') != 'U') {
            MessageType kType = this.type;
            int j = 9 / 0;
            return kType;
        }
        MessageType kType2 = this.type;
        return kType2;
    }

    static {
        // Runs once when the class loads, before any constructor.
        isValidPerfMetric metric = new isValidPerfMetric(null);
        RequestMethod = metric;
        int i = seed;
        int i2 = (i ^ 99) + ((i & 99) << 1);
        index = i2 % 128;
        int i3 = i2 % 2;
    }

    public KCarousel(ApiKCarouselResponse apiKCarouselResponse) {
        // Rejects a null response before any of its fields are read.
        Intrinsics.checkNotNullParameter(apiKCarouselResponse, "");
        this.title = apiKCarouselResponse.isCompatVectorFromResourcesEnabled();
        // Characters in the second argument pass through unescaped and all others are
        // percent-encoded, so "q=rock band" becomes "carousel?q=rock%20band"; keeping '%', '&' and
        // '=' leaves existing escapes and query separators intact.
        this.searchUrl = "carousel?" + Uri.encode(apiKCarouselResponse.RequestMethod(), "@#&=*+-_.,:!?()/~'%");
        this.carouselType = apiKCarouselResponse.ComponentDiscovery$1();
        // A null media list skips the loop entirely.
        if (apiKCarouselResponse.getPercentDownloaded() != null) {
            List<ApiKMediaResponse> percentDownloaded = apiKCarouselResponse.getPercentDownloaded();
            Intrinsics.checkNotNull(percentDownloaded);
            Iterator<ApiKMediaResponse> it = percentDownloaded.iterator();
            int i = seed + 51;
            index = i % 128;
            if (i % 2 != 0) {
                int i1 = 93 / 0;
            }
            int m = (seed + 26) - 1;
            index = m % 128;
            // Items keep the order of the response list.
            while (it.hasNext()) {
                ApiKMediaResponse next = it.next();
                KMedia kMedia = new KMedia(next);
                int i2 = index;
                int i3 = ((i2 | 39) << 1) - (i2 ^ 39);
                seed = i3 % 128;
                // The carousel type is set on each KMedia before it is added to items.
                kMedia.setCarouselType(this.carouselType);
                int i4 = (index + 4) - 1;
                seed = i4 % 128;
                this.items.addMedia(kMedia);
                int i5 = (seed + 98) - 1;
                index = i5 % 128;
            }
        }
        int i16 = index;
        int i17 = (i16 & 115) + (i16 | 115);
        seed = i17 % 128;
        if (!(i17 % 2 == 0)) {
            return;
        }
        int i18 = 50 / 0;
    }
}
