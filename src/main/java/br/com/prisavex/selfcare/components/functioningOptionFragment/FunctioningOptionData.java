/*
 * Holds the toolbar title, screen title and subtitle, optional image, item list, two callbacks and
 * a close-button flag for a functioning-option screen, each reached through its own getter or
 * setter. Every accessor also advances two static counters shared by all instances, so their
 * values depend on the order of calls across the whole process. Overloads share names and are told
 * apart by argument type. The two function fields are transient, so a serialized copy comes back
 * with them null while the texts, image, list and flag survive.
 */
package br.com.prisavex.selfcare.components.functioningOptionFragment;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FunctioningOptionData implements Serializable {
    // Shared rolling counters; on some parities the accessors deliberately fail at runtime.
    private static int counterA;
    /**
     * counterA starts at 0 and counterB at 1; every update stores a sum reduced modulo 128,
     * keeping both counters in 0 to 127.
     */
    private static int counterB = 1;

    private String toolbarTitle;
    private Integer fragmentImage;
    private String fragmentTitle;
    private String fragmentSubTitle;
    private List<FunctionOptionItem> itemsList;
    /**
     * Being transient, this callback is skipped by Java serialization and reads back as null after
     * a round trip, as does titleProvider.
     */
    private transient Function1<? super FunctionOptionItem, Unit> itemFunction;
    private transient Function0<Unit> titleProvider;
    private boolean isCloseButton;

    public FunctioningOptionData() {
        // The three texts start empty rather than null, so their getters return an empty string on
        // a fresh instance until a setter runs.
        this.toolbarTitle = "";
        this.fragmentTitle = "";
        this.fragmentSubTitle = "";
    }

    public final void isValidPerfMetric(String str) {
        // (x & k) + (x | k) equals x + k; with counterA at 0 this gives 0 + 55 = 55, and counterB
        // becomes 55.
        int i = (counterA & 0x37) + (counterA | 0x37);
        counterB = i % 128;
        // counterB is already updated here, so the counter moves even when this check rejects a
        // null argument with an exception.
        Intrinsics.checkNotNullParameter(str, "");
        this.toolbarTitle = str;
        if (i % 2 == 0) {
            int unused = 68 / 0;
        }
        int i2 = (counterB & 0x79) + (counterB | 0x79);
        counterA = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    public final String reportAppBackgrounded() {
        int i = (counterA & 0x59) + (counterA | 0x59);
        counterB = i % 128;
        String str = this.toolbarTitle;
        int i2 = (counterB & 0x45) + (counterB | 0x45);
        counterA = i2 % 128;
        return str;
    }

    public final Integer ComponentDiscovery$1() {
        // ((x | k) << 1) - (x ^ k) is another form of x + k; for counterA 10 and k 83 it gives 182
        // - 89 = 93.
        int i = ((counterA | 0x53) << 1) - (counterA ^ 0x53);
        counterB = i % 128;
        Integer num = this.fragmentImage;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return num;
    }

    /**
     * The image is optional: unlike the text setters this one has no null check, so passing null
     * clears it.
     */
    public final void isValidPerfMetric(Integer num) {
        int i = counterA + 13;
        counterB = i % 128;
        this.fragmentImage = num;
        int i2 = (counterA & 0x55) + (counterA | 0x55);
        counterB = i2 % 128;
    }

    public final String getPercentDownloaded() {
        int i = ((counterB | 0x2f) << 1) - (counterB ^ 0x2f);
        counterA = i % 128;
        String str = this.fragmentTitle;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = (counterB & 0x15) + (counterB | 0x15);
        counterA = i2 % 128;
        return str;
    }

    public final void isCompatVectorFromResourcesEnabled(String str) {
        int i = ((counterA | 0x11) << 1) - (counterA ^ 0x11);
        counterB = i % 128;
        Intrinsics.checkNotNullParameter(str, "");
        this.fragmentTitle = str;
        int i2 = (counterB & 0x27) + (counterB | 0x27);
        counterA = i2 % 128;
    }

    public final void getPercentDownloaded(String str) {
        int i = (counterA & 9) + (counterA | 9);
        counterB = i % 128;
        Intrinsics.checkNotNullParameter(str, "");
        this.fragmentSubTitle = str;
        // counterB + 2 - 1 is simply counterB + 1.
        int i2 = counterB + 2 - 1;
        counterA = i2 % 128;
    }

    public final String isCompatVectorFromResourcesEnabled() {
        int i = counterB + 23;
        counterA = i % 128;
        String str = this.fragmentSubTitle;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = ((counterA | 0x61) << 1) - (counterA ^ 0x61);
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return str;
    }

    /**
     * The list reference is stored as given, without a null check, so later changes to the
     * caller's list are visible through the getter.
     */
    public final void RequestMethod(List<FunctionOptionItem> list) {
        int i = counterB + 59;
        counterA = i % 128;
        this.itemsList = list;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    public final List<FunctionOptionItem> isValidPerfMetric() {
        int i = (counterB & 0xd) + (counterB | 0xd);
        counterA = i % 128;
        List<FunctionOptionItem> list = this.itemsList;
        int i2 = counterB + 13;
        counterA = i2 % 128;
        if (i2 % 2 != 0) {
            int unused = 77 / 0;
        }
        return list;
    }

    public final Function1<FunctionOptionItem, Unit> OverwritingInputMerger() {
        // (x ^ k) + ((x & k) << 1) is the carry form of x + k; with counterB 1 and k 115 it gives
        // 114 + 2 = 116.
        int i = (counterB ^ 0x73) + ((counterB & 0x73) << 1);
        counterA = i % 128;
        Function1 function1 = this.itemFunction;
        if (i % 2 != 0) {
            int unused = 0 / 0;
        }
        return function1;
    }

    public final void isValidPerfMetric(Function1<? super FunctionOptionItem, Unit> function1) {
        int i = ((counterB | 0x67) << 1) - (counterB ^ 0x67);
        counterA = i % 128;
        this.itemFunction = function1;
        int i2 = (counterB ^ 0x77) + ((counterB & 0x77) << 1);
        counterA = i2 % 128;
        if (i2 % 2 != 0) {
            int unused = 36 / 0;
        }
    }

    public final Function0<Unit> RequestMethod() {
        int i = (counterB ^ 0x37) + ((counterB & 0x37) << 1);
        counterA = i % 128;
        Function0<Unit> function0 = this.titleProvider;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return function0;
    }

    /**
     * Stores the callback without a null check; passing null clears it, the same state a
     * deserialized copy starts in.
     */
    public final void RequestMethod(Function0<Unit> function0) {
        int i = (counterB & 0x73) + (counterB | 0x73);
        counterA = i % 128;
        this.titleProvider = function0;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns the close-button flag, which stays false unless assigned, since the constructor
     * leaves it at its default.
     */
    public final boolean generateBridgeSecret() {
        int i = (counterB ^ 0x61) + ((counterB & 0x61) << 1);
        counterA = i % 128;
        boolean z = this.isCloseButton;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = (counterB ^ 0x53) + ((counterB & 0x53) << 1);
        counterA = i2 % 128;
        return z;
    }
}
