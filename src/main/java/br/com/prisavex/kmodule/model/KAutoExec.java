/*
 * Represents an auto-executed message whose type is fixed to AUTO_EXEC at construction. Its
 * action, action value and internal and external links are set through methods after creation, and
 * Gson reads and writes them by their serialized names. Each method also steps two static
 * counters, with evenGuard always receiving an even value and oddGuard an odd one. That parity
 * makes every test choose the branch that only reads or writes the field.
 */
package br.com.prisavex.kmodule.model;

import br.com.prisavex.kmodule.model2.MessageType;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KAutoExec extends KMessage implements Serializable {

    /**
     * Final and assigned only in the constructor, so getType reports AUTO_EXEC for objects built
     * with it.
     */
    @SerializedName("type")
    private final MessageType type;

    @SerializedName("action")
    private String action;

    @SerializedName("actionValue")
    private String actionValue;

    @SerializedName("externalLink")
    private String externalLink;

    @SerializedName("internalLink")
    private String internalLink;

    @SerializedName("label")
    private String label;

    // Counters that keep their parity (even / odd), so the branches that
    // dereference null or divide by zero are never taken.
    private static int evenGuard;
    private static int oddGuard = 1;

    public KAutoExec() {
        this.type = MessageType.AUTO_EXEC;
    }

    /**
     * oddGuard + 91 is even (1 + 91 = 92), which selects 95 and the early return of the fixed
     * type.
     */
    @Override
    public MessageType getType() {
        int step = oddGuard + 120 - 1;
        evenGuard = step % 128;
        MessageType kType = this.type;
        int step2 = oddGuard + 92 - 1;
        evenGuard = step2 % 128;
        if ((step2 % 2 != 0 ? 68 : 95) != 68) {
            return kType;
        }
        int length = ((Object[]) null).length;
        return kType;
    }

    /**
     * Sets internalLink. evenGuard + 73 is odd, selecting 18, so the division by zero in the other
     * branch is not reached.
     */
    public void ComponentDiscovery$1(String internalLink) {
        int guard = evenGuard;
        int step = ((guard | 73) << 1) - (guard ^ 73);
        oddGuard = step % 128;
        if ((step % 2 == 0 ? 6 : 18) != 6) {
            this.internalLink = internalLink;
        } else {
            this.internalLink = internalLink;
            int quotient = 74 / 0;
        }
    }

    /**
     * Sets externalLink, then tests parity twice. Both sums, evenGuard + 41 and evenGuard + 25,
     * are odd; for example 0 + 25 = 25 makes marker 60, so neither null dereference runs.
     */
    public void isCompatVectorFromResourcesEnabled(String externalLink) {
        int guard = evenGuard;
        int step = (guard ^ 41) + ((guard & 41) << 1);
        oddGuard = step % 128;
        if (step % 2 == 0) {
            this.externalLink = externalLink;
            int length = ((Object[]) null).length;
        } else {
            this.externalLink = externalLink;
        }
        int guard2 = evenGuard;
        int step2 = (guard2 ^ 25) + ((guard2 & 25) << 1);
        oddGuard = step2 % 128;
        int marker = step2 % 2 == 0 ? 15 : 60;
        if (marker == 15) {
            int length2 = ((Object[]) null).length;
        }
    }

    /**
     * Returns action. (guard & 105) + (guard | 105) equals guard + 105, so 1 becomes 106, which is
     * even, and evenGuard + 41 is then odd, giving 65 and the first return.
     */
    public String isValidPerfMetric() {
        String str;
        int guard = oddGuard;
        int step = (guard & 105) + (guard | 105);
        evenGuard = step % 128;
        str = this.action;
        int guard2 = evenGuard;
        int step2 = guard2 + 42 - 1;
        oddGuard = step2 % 128;
        if ((step2 % 2 == 0 ? 69 : 65) != 69) {
            return str;
        }
        int length = ((Object[]) null).length;
        return str;
    }

    /**
     * Sets action and is the writer that pairs with the no-argument isValidPerfMetric.
     */
    public void RequestMethod(String action) {
        int guard = oddGuard;
        int step = (guard ^ 93) + ((guard & 93) << 1);
        evenGuard = step % 128;
        this.action = action;
        int step2 = evenGuard + 60 - 1;
        oddGuard = step2 % 128;
        // evenGuard + 59 is odd, so the ternary yields 0 and the dereference is skipped.
        if ((step2 % 2 != 0 ? 0 : 1) != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns actionValue with no parity test; only the counters advance.
     */
    public String getPercentDownloaded() {
        int guard = evenGuard;
        int step = guard + 48 - 1;
        oddGuard = step % 128;
        String str = this.actionValue;
        int guard2 = oddGuard;
        int step2 = ((guard2 | 45) << 1) - (guard2 ^ 45);
        evenGuard = step2 % 128;
        return str;
    }

    /**
     * Sets actionValue. It shares its name with the reader of action, not of actionValue;
     * actionValue is read through getPercentDownloaded.
     */
    public void isValidPerfMetric(String actionValue) {
        int guard = evenGuard;
        int step = (guard & 7) + (guard | 7);
        oddGuard = step % 128;
        if ((step % 2 == 0 ? 39 : 70) != 39) {
            this.actionValue = actionValue;
        } else {
            this.actionValue = actionValue;
            Object obj = null;
            obj.hashCode();
        }
        int guard2 = oddGuard;
        int step2 = guard2 + 118 - 1;
        evenGuard = step2 % 128;
    }
}
