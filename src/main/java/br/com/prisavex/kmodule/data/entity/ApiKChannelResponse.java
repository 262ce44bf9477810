/*
 * Holds a channel payload read by Gson: an outer object with one channel field, and an inner
 * Channel filled from the keys longName, channelId and airTime. The outer class and the inner
 * class each keep their own pair of static counters, which their getters step with parity
 * arithmetic like that of the carousel entity. RequestMethod returns only the first air time from
 * the list.
 */
package br.com.prisavex.kmodule.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ApiKChannelResponse implements Serializable {
    // Shared counters stepped by every getter; some parities make a getter throw.
    private static int sCounter;
    private static int sFlag;
    @SerializedName("channel")
    private Channel channel;

    static {
        sFlag = 1;
    }

    /** Returns the channel. */
    public Channel ComponentDiscovery$1() {
        int i = (sCounter + 17) % 128;
        sFlag = i;
        boolean z = i % 2 != 0;
        Channel channel2 = this.channel;
        // sCounter is never written in this outer class, so it stays 0 and i2 is always 65.
        // Because 65 is odd, this getter always returns the channel at the first return.
        int i2 = (sCounter + 66) - 1;
        sFlag = i2 % 128;
        if (i2 % 2 != 0) {
            return channel2;
        }
        try {
            int i3 = 22 / 0;
            return channel2;
        } catch (Throwable th) {
            throw th;
        }
    }

    public class Channel implements Serializable {
        // Shared counters stepped by every getter; some parities make a getter throw.
        private static int sCounter;
        private static int sFlag;
        @SerializedName("longName")
        String channel;
        @SerializedName("channelId")
        String channelId;
        @SerializedName("airTime")
        List<String> exhibitionTime;

        static {
            sFlag = 1;
        }

        /** Returns the long name. */
        public String getPercentDownloaded() {
            boolean z = true;
            // ((x | 91) << 1) - (x ^ 91) equals x + 91. From sFlag 1: i = 92 and sCounter = 92; i2
            // = 119 and sFlag = 119; 119 is odd, so the long name is returned.
            int i = ((sFlag | 91) << 1) - (sFlag ^ 91);
            sCounter = i % 128;
            if (i % 2 == 0) {
                z = false;
            }
            String str = this.channel;
            int i2 = sCounter + 27;
            sFlag = i2 % 128;
            if (i2 % 2 != 0) {
                return str;
            }
            try {
                int i3 = 8 / 0;
                return str;
            } catch (Throwable th) {
                throw th;
            }
        }

        /** Returns the channel id. */
        public String ComponentDiscovery$1() {
            int i = sCounter;
            // (i & 121) + (i | 121) equals i + 121. Starting from sCounter 92: i2 = 213 and sFlag
            // = 85, so z is false and the null step is skipped. Then i5 = 102 and sCounter = 102,
            // which is even, so the id is returned.
            int i2 = (i & 121) + (i | 121);
            sFlag = i2 % 128;
            boolean z = i2 % 2 == 0;
            String str = this.channelId;
            if (z) {
                try {
                    Object[] objArr = null;
                    int length = objArr.length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int i5 = sFlag + 17;
            sCounter = i5 % 128;
            if (i5 % 2 == 0) {
                return str;
            }
            try {
                int length2 = ((Object[]) null).length;
                return str;
            } catch (Throwable th2) {
                throw th2;
            }
        }

        /** Returns the first air time. */
        public String RequestMethod() {
            String str;
            int i = sCounter;
            // ((i | 125) << 1) - (i ^ 125) equals i + 125; it sets sFlag, and the parity it gives
            // only picks between two identical branches.
            int i2 = ((i | 125) << 1) - (i ^ 125);
            sFlag = i2 % 128;
            boolean z = i2 % 2 != 0;
            List<String> list = this.exhibitionTime;
            // Both branches read index 0, so the parity does not change the result. An empty list
            // makes get throw IndexOutOfBoundsException, and a null list gives a
            // NullPointerException.
            if (z) {
                str = (String) list.get(0);
            } else {
                str = (String) list.get(0);
            }
            // This step writes only sFlag; sCounter is left as it was for the next Channel getter.
            int i3 = sCounter + 111;
            sFlag = i3 % 128;
            return str;
        }
    }
}
