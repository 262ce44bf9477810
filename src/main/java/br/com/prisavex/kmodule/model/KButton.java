/*
 * Models a button message whose Gson keys match its field names: a label, an internal link, an
 * external link, an action and an action value, with the type set to OUT_OF_SCOPE. Reads and
 * writes go through oddly named accessor pairs, for example getPercentDownloaded(String) stores
 * the label that isCompatVectorFromResourcesEnabled() returns. Every accessor also rewrites the
 * two static counters, each from the other.
 */
package br.com.prisavex.kmodule.model;

import br.com.prisavex.kmodule.model2.MessageType;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KButton extends KMessage implements Serializable {
    /**
     * Static, so all KButton instances share perfIndex and compatSeed; each write reduces a sum by
     * % 128, so starting from 0 and 1 they stay in 0..127.
     */
    private static int perfIndex = 0;
    private static int compatSeed = 1;
    /**
     * The constructor sets this to OUT_OF_SCOPE and no setter here changes it.
     */
    @SerializedName("type")
    private final MessageType type;

    @SerializedName("label")
    private String label;

    @SerializedName("internalLink")
    private String internalLink;

    @SerializedName("externalLink")
    private String externalLink;

    @SerializedName("action")
    private String action;

    @SerializedName("actionValue")
    private String actionValue;

    public KButton() {
        super();
        this.type = MessageType.OUT_OF_SCOPE;
    }

    @Override
    public MessageType getType() {
        // (a & 41) + (a | 41) equals a + 41, so with perfIndex 0 compatSeed becomes 41 and
        // perfIndex then becomes (41 + 55) % 128 = 96.
        int m = (perfIndex & 41) + (perfIndex | 41);
        compatSeed = m % 128;
        int i = m % 2;
        MessageType out = this.type;
        perfIndex = (compatSeed + 55) % 128;
        return out;
    }

    /**
     * Returns the label.
     */
    public String isCompatVectorFromResourcesEnabled() {
        int m = (compatSeed | 73) + (compatSeed & 73);
        perfIndex = m % 128;
        if ((m % 2 == 0 ? '#' : '\'') != '#') {
            String str = this.label;
            int i = 38 / 0;
            return str;
        }
        return this.label;
    }

    /**
     * Stores the label read back by isCompatVectorFromResourcesEnabled().
     */
    public void getPercentDownloaded(String str) {
        // (a | 81) << 1 minus (a ^ 81) equals a + 81, so m + n is compatSeed + 81.
        int m = (compatSeed | 81) << 1;
        int n = -(compatSeed ^ 81);
        perfIndex = (m + n) % 128;
        int i = (m + n) % 2;
        this.label = str;
        int j = perfIndex;
        int k = (j & 77) + (j | 77);
        compatSeed = k % 128;
        int l = k % 2;
    }

    /**
     * Returns the internal link.
     */
    public String isValidPerfMetric() {
        int m = ((compatSeed | 93) << 1) - (compatSeed ^ 93);
        perfIndex = m % 128;
        int i = m % 2;
        int i2 = (perfIndex + 78) - 1;
        compatSeed = i2 % 128;
        int i3 = i2 % 2;
        return this.internalLink;
    }

    /**
     * Stores the internal link read back by isValidPerfMetric().
     */
    public void ComponentDiscovery$1(String str) {
        int m = (perfIndex + 126) - 1;
        compatSeed = m % 128;
        if ((m % 2 == 0 ? 'I' : '\u0013') == 'I') {
            this.internalLink = str;
            Object[] arr = null;
            int i = arr.length;
            return;
        }
        this.internalLink = str;
    }

    /**
     * Overload of the internal-link getter that instead stores the external link.
     */
    public void isValidPerfMetric(String str) {
        int m = (perfIndex + 104) - 1;
        compatSeed = m % 128;
        int i = m % 2;
        this.externalLink = str;
        int i2 = perfIndex;
        int i3 = (i2 ^ 3) + ((i2 & 3) << 1);
        compatSeed = i3 % 128;
        if ((i3 % 2 == 0 ? '\r' : '2') != '2') {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Returns the action.
     */
    public String getPercentDownloaded() {
        int m = ((compatSeed | 103) << 1) - (compatSeed ^ 103);
        perfIndex = m % 128;
        String str = this.action;
        if (m % 2 != 0) {
            int i = 34 / 0;
        }
        int i2 = compatSeed;
        int i3 = (i2 + 2) - 1;
        perfIndex = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    /**
     * Stores the action read back by getPercentDownloaded().
     */
    public void RequestMethod(String str) {
        int m = ((perfIndex ^ 85) + ((perfIndex & 85) << 1));
        compatSeed = m % 128;
        this.action = str;
        if (m % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i5 = compatSeed;
        int i6 = ((i5 | 19) << 1) - (i5 ^ 19);
        perfIndex = i6 % 128;
        if (i6 % 2 != 0) {
            int i7 = 75 / 0;
        }
    }

    /**
     * Returns the action value.
     */
    public String RequestMethod() {
        int m = compatSeed + 89;
        perfIndex = m % 128;
        if ((m % 2 != 0 ? '?' : '#') == '#') {
            return this.actionValue;
        }
        String str = this.actionValue;
        Object obj = null;
        obj.hashCode();
        return str;
    }

    /**
     * Overload of the label getter that instead stores the action value read back by
     * RequestMethod().
     */
    public void isCompatVectorFromResourcesEnabled(String str) {
        int m = ((perfIndex | 89) << 1) - (perfIndex ^ 89);
        compatSeed = m % 128;
        if ((m % 2 == 0 ? 'B' : '+') != 'B') {
            this.actionValue = str;
        } else {
            this.actionValue = str;
            Object obj = null;
            obj.hashCode();
        }
    }
}
