/*
 * Holds one carousel entry that Gson fills from the JSON keys items, order, searchUrl, title and
 * type, with one getter per field. Every getter also steps two static counters that all instances
 * share. Whether a call takes its plain return therefore depends on how many getter calls came
 * before it, on any object.
 */
package br.com.prisavex.kmodule.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class ApiKCarouselResponse implements Serializable {
    // Shared counters stepped by every getter; some parities make a getter throw.
    private static int sCounter;
    private static int sFlag;
    @SerializedName("items")
    private List<? extends ApiKMediaResponse> items;
    @SerializedName("order")
    private Integer order;
    @SerializedName("searchUrl")
    private String searchUrl;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private String type;

    static {
        // sCounter starts at 0 and sFlag at 1, and all of the parity arithmetic below starts from
        // these values.
        sFlag = 1;
    }

    /** Returns the order. */
    public final Integer isValidPerfMetric() {
        // Worked from the starting state (sCounter 0): i = 25, so sFlag = 25; then i2 = 136, so
        // sCounter = 8; 136 is even, so the order is returned at the first return.
        int i = (sCounter + 25) % 128;
        sFlag = i;
        boolean z = i % 2 != 0;
        Integer num = this.order;
        int i2 = sFlag + 111;
        sCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return num;
        }
        ((Object) null).hashCode();
        return num;
    }

    /** Returns the search URL. */
    public final String RequestMethod() {
        try {
            int i = (sCounter + 90) - 1;
            sFlag = i % 128;
            boolean z = i % 2 == 0;
            String str = this.searchUrl;
            int i2 = sFlag;
            // (x ^ 105) + ((x & 105) << 1) equals x + 105. From sCounter 0: i = 89 and sFlag = 89;
            // i3 = 194 and sCounter = 66; 194 is even, so searchUrl is returned directly.
            int i3 = (i2 ^ 105) + ((i2 & 105) << 1);
            sCounter = i3 % 128;
            if (i3 % 2 == 0) {
                return str;
            }
            try {
                int i4 = 86 / 0;
                return str;
            } catch (Throwable th) {
                throw th;
            }
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /** Returns the title. */
    public final String isCompatVectorFromResourcesEnabled() {
        // This getter writes only sFlag and leaves sCounter as it was. From sCounter 0, i = 51 is
        // odd, z is false and the title is returned at once; only an even sum goes on to the
        // division below.
        int i = sCounter + 51;
        sFlag = i % 128;
        boolean z = i % 2 == 0;
        String str = this.title;
        if (!z) {
            return str;
        }
        try {
            int i2 = 55 / 0;
            return str;
        } catch (Throwable th) {
            throw th;
        }
    }

    /** Returns the type. */
    public final String ComponentDiscovery$1() {
        // From sCounter 0, i = 37 is odd, so the type is returned without reaching the null-array
        // step.
        int i = (sCounter + 38) - 1;
        sFlag = i % 128;
        String str = this.type;
        if (i % 2 != 0) {
            return str;
        }
        try {
            Object[] objArr = null;
            int length = objArr.length;
            return str;
        } catch (Throwable th) {
            throw th;
        }
    }

    /** Returns the items. */
    public final List<ApiKMediaResponse> getPercentDownloaded() {
        // Unlike the others, this getter starts from sFlag. From sFlag 1, i = 88 and sCounter =
        // 88; i2 is 0, so the list is returned directly.
        int i = (sFlag + 88) - 1;
        sCounter = i % 128;
        int i2 = i % 2;
        // The cast only changes the declared element type; the stored list object itself is
        // returned.
        List<ApiKMediaResponse> list = (List<ApiKMediaResponse>) this.items;
        if (i2 == 0) {
            return list;
        }
        try {
            int i3 = 17 / 0;
            return list;
        } catch (Throwable th) {
            throw th;
        }
    }
}
