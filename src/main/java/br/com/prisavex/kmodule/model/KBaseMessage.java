/*
 * Carries a salt, a reply id and a list of Typed messages for Gson. Equality and hashing depend on
 * the reply id alone, so two messages with the same reply id are equal whatever their salt or
 * list. The static counters are stepped the same way as in the other model classes and keep their
 * parity.
 */
package br.com.prisavex.kmodule.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import br.com.prisavex.kmodule.model2.Typed;

public class KBaseMessage implements Serializable {

    @SerializedName("salt")
    private String salt;

    @SerializedName("replyId")
    private String replyId;

    @SerializedName("messageList")
    private List<Typed> messageList;

    // Counters that keep their parity (odd / even), so the branches that
    // dereference null or divide by zero are never taken.
    private static int oddGuard = 1;
    private static int evenGuard = 0;

    /**
     * A private reader used by equals and hashCode. evenGuard + 31 is odd, which picks 66 and the
     * plain return.
     */
    private String getReplyId() {
        int step = evenGuard + 31;
        oddGuard = step % 128;
        if ((step % 2 == 0 ? 50 : 66) == 50) {
            String str = this.replyId;
            int length = ((Object[]) null).length;
            return str;
        }
        return this.replyId;
    }

    @Override
    public boolean equals(Object o) {
        // evenGuard + 39 is odd, so the comparison yields 33 and control goes to the else-if
        // identity check, bypassing the division by zero.
        int step = evenGuard + 39;
        oddGuard = step % 128;
        boolean z = false;
        if ((step % 2 == 0 ? 91 : 33) != 33) {
            int quotient = 19 / 0;
            if (this == o) {
                int guard = evenGuard;
                int step2 = ((guard | 105) << 1) - (guard ^ 105);
                oddGuard = step2 % 128;
                return !(step2 % 2 == 0 ? true : z);
            }
        } else if (this == o) {
            int guard = evenGuard;
            int step2 = ((guard | 105) << 1) - (guard ^ 105);
            oddGuard = step2 % 128;
            // evenGuard + 105 is odd, so the ternary gives z (false) and the method returns true
            // for the same object.
            return !(step2 % 2 == 0 ? true : z);
        }
        // Any KBaseMessage, subclasses included, is compared by replyId only.
        if (o instanceof KBaseMessage) {
            String replyId = getReplyId();
            String replyId2 = ((KBaseMessage) o).getReplyId();
            return replyId.equals(replyId2);
        }
        int guard3 = evenGuard;
        int step3 = ((guard3 | 13) << 1) - (guard3 ^ 13);
        oddGuard = step3 % 128;
        // oddGuard + 17 is even, so the null dereference is skipped and any other type of argument
        // gives false.
        int step4 = oddGuard + 17;
        evenGuard = step4 % 128;
        if (step4 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int guard = oddGuard;
        int step = ((guard | 109) << 1) - (guard ^ 109);
        evenGuard = step % 128;
        // Hashes only replyId, in line with equals, so equal messages share a hash code.
        int hashCode = getReplyId().hashCode();
        int guard2 = oddGuard;
        int step2 = (guard2 & 61) + (guard2 | 61);
        evenGuard = step2 % 128;
        return hashCode;
    }
}
