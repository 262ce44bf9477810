/*
 * Holds one option's id, title and subtitle as a serializable value that Gson maps to and from
 * JSON keys of the same names. The constructors store the three strings, and the getters return
 * them while advancing two shared static counters, each kept below 128 by a modulo.
 */
package br.com.prisavex.selfcare.components.functioningOptionFragment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionOptionItem implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("subTitle")
    @Expose
    private String subTitle;
    /* Rolling state counters updated on every access; some parities dereference null. */
    private static int stateA;
    private static int stateB = 1;

    public final String getId() {
        String str;
        int i = stateB;
        // This expression equals i + 125, so with stateB at its initial 1 it stores 126 in stateA.
        int i2 = ((i | 125) << 1) - (i ^ 125);
        stateA = i2 % 128;
        try {
            str = this.id;
            i = stateA;
            // This equals i + 63, so from 126 it gives 189 % 128 = 61 for stateB.
            int i3 = (i ^ 63) + ((i & 63) << 1);
            stateB = i3 % 128;
            return str;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    public final String getTitle() {
        String str;
        int i = stateA;
        // Adds 89 to stateA; the parity of this sum, taken before the modulo, picks the branch,
        // and both branches read the same field.
        int i2 = i + 90 - 1;
        int i3 = i2 % 128;
        try {
            stateB = i3;
            if (i2 % 2 == 0) {
                str = this.title;
                ((Object) null).hashCode();
            } else {
                str = this.title;
            }
            return str;
        } catch (IllegalArgumentException e) {
            throw e;
        }
    }

    public final String getSubTitle() {
        int i0 = stateB + 14 - 1;
        stateA = i0 % 128;
        String str = this.subTitle;
        int i = stateB;
        // This equals i + 117 and overwrites the stateA value set two lines above.
        int i2 = ((i | 117) << 1) - (i ^ 117);
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            return str;
        }
        return str;
    }

    public FunctionOptionItem(String id, String title, String subTitle) {
        // Null arguments are rejected with an exception before any field is assigned.
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(title, "");
        Intrinsics.checkNotNullParameter(subTitle, "");
        this.id = id;
        this.title = title;
        this.subTitle = subTitle;
    }

    public FunctionOptionItem(String id, String title, String subTitle, int mask, DefaultConstructorMarker marker) {
        // When bit 4 of mask is set, the subtitle counts as omitted, so the passed subTitle is
        // ignored and defaultSubTitle() supplies the value.
        this(id, title, (mask & 4) != 0 ? defaultSubTitle() : subTitle);
    }

    /* Default value for an omitted subtitle; also advances the state counters. */
    private static String defaultSubTitle() {
        int i = stateB + 36 - 1;
        stateA = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        // Runs on both parities, so stateB always advances before the empty string is returned.
        int i2 = stateA + 100 - 1;
        stateB = i2 % 128;
        return "";
    }
}
