/*
 * Holds one analytics event as three strings for Gson: an action, an action value and a carousel
 * name. It offers three read methods and two constructors, and both constructors replace null
 * arguments with empty strings. Every method also advances the two static counters. Each write
 * puts an even value into evenGuard and an odd one into oddGuard, and that parity picks the live
 * side of each branch.
 */
package br.com.prisavex.kmodule.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class KAnalytics implements Serializable {

    @Expose
    @SerializedName("actionValue")
    private String actionValue;

    @Expose
    @SerializedName("carouselName")
    private String carouselName;

    @Expose
    @SerializedName("action")
    private String action;

    // Counters that keep their parity (odd / even), so the branches that
    // dereference null are never taken.
    private static int oddGuard = 1;
    /**
     * Because they are static, neither Java serialization nor Gson's default settings write these
     * counters with an object.
     */
    private static int evenGuard;

    /**
     * Returns action. evenGuard is even, so evenGuard + 77 is odd (0 + 77 = 77 goes into
     * oddGuard), which selects 90 and the branch without the dereference.
     */
    public final String ComponentDiscovery$1() {
        String str;
        int guard = evenGuard;
        int step = guard + 77;
        oddGuard = step % 128;
        if ((step % 2 == 0 ? 61 : 90) != 61) {
            str = this.action;
        } else {
            str = this.action;
            int length = ((Object[]) null).length;
        }
        return str;
    }

    public final String isValidPerfMetric() {
        String str;
        int guard = oddGuard;
        // This expression equals guard + 81. With guard 1, (1 ^ 81) is 80 and (1 & 81) << 1 is 2,
        // giving 82. That is even, so evenGuard stays even and the plain else branch runs.
        int step = (guard ^ 81) + ((guard & 81) << 1);
        evenGuard = step % 128;
        if (step % 2 != 0) {
            str = this.actionValue;
            int length = ((Object[]) null).length;
        } else {
            str = this.actionValue;
        }
        int guard2 = evenGuard;
        int step2 = ((guard2 | 33) << 1) - (guard2 ^ 33);
        oddGuard = step2 % 128;
        return str;
    }

    /**
     * Returns carouselName, which stays null when the object came from the two-argument
     * constructor.
     */
    public final String RequestMethod() {
        int guard = oddGuard;
        int step = guard + 115;
        evenGuard = step % 128;
        String str = this.carouselName;
        int guard2 = evenGuard;
        int step2 = guard2 + 35;
        oddGuard = step2 % 128;
        return str;
    }

    /**
     * Sets action and actionValue only, leaving carouselName null.
     */
    public KAnalytics(String action, String actionValue) {
        if (action == null) {
            int guard = oddGuard;
            int step = (guard ^ 91) + ((guard & 91) << 1);
            evenGuard = step % 128;
            action = "";
        }
        this.action = action;
        if ((actionValue == null ? 22 : 65) == 22) {
            int guard = evenGuard;
            int step = ((guard | 61) << 1) - (guard ^ 61);
            oddGuard = step % 128;
            int guard2 = evenGuard;
            int step2 = (guard2 & 101) + (guard2 | 101);
            oddGuard = step2 % 128;
            actionValue = "";
        }
        this.actionValue = actionValue;
        // oddGuard is odd, so oddGuard + 55 is even (1 + 55 = 56) and the null dereference below
        // is skipped.
        int step3 = oddGuard + 55;
        evenGuard = step3 % 128;
        if ((step3 % 2 != 0 ? 1 : 0) == 1) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Assigns all three fields and turns each null into an empty string, so the read methods of an
     * object built here never return null.
     */
    public KAnalytics(String action, String actionValue, String carouselName) {
        this.action = action == null ? "" : action;
        if (actionValue == null) {
            int guard = oddGuard;
            int step = (guard & 81) + (guard | 81);
            evenGuard = step % 128;
            if (step % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
            actionValue = "";
        }
        this.actionValue = actionValue;
        if ((carouselName == null ? 40 : 25) != 25) {
            int guard = evenGuard;
            int step = (guard ^ 89) + ((guard & 89) << 1);
            oddGuard = step % 128;
            carouselName = "";
        }
        this.carouselName = carouselName;
        int guard3 = oddGuard;
        int step3 = ((guard3 | 119) << 1) - (guard3 ^ 119);
        evenGuard = step3 % 128;
        if ((step3 % 2 != 0 ? 17 : 83) != 83) {
            Object obj2 = null;
            obj2.hashCode();
        }
    }
}
