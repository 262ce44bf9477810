/*
 * A Serializable value holds a channel's numeric id, title and logo URL, set once in the
 * constructor and read back through three getters. Each getter also advances static counters
 * shared across all instances, and only the id getter branches on them.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues.send_signal.channel_signal;

import java.io.Serializable;

public class ApiChooseChannelSignal implements Serializable {
    // Rolling counters that drive the branch check in the id getter.
    private static int sOffset;

    private static int sIndex = 1;
    private int id;
    private String title;
    private String urlLogo;

    public ApiChooseChannelSignal(int id, String title, String urlLogo) {
        this.id = id;
        this.title = title;
        this.urlLogo = urlLogo;
    }

    public String getPercentDownloaded() {
        int i = sIndex + 13;
        sOffset = i % 128;
        int i2 = i % 2;
        String str = urlLogo;
        int i3 = sOffset + 83;
        sIndex = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    public String RequestMethod() {
        int i = sOffset + 45;
        sIndex = i % 128;
        int i2 = i % 2;
        String str = title;
        int i3 = sOffset + 75;
        sIndex = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    public int isCompatVectorFromResourcesEnabled() {
        int i;
        int i2 = sIndex;
        int i3 = i2 | 85;
        // ((i2 | 85) << 1) - (i2 ^ 85) equals i2 + 85, so with sIndex at its starting 1 this gives
        // 86, which is even, and the else branch returns id.
        int i4 = (i3 << 1) - (i2 ^ 85);
        sOffset = i4 % 128;
        if (!(i4 % 2 == 0)) {
            i = id;
            // Deliberately faults on the odd branch.
            int i5 = 83 / 0;
        } else {
            i = id;
        }
        return i;
    }
}
