/*
 * Holds an eligibility flag plus three no-argument Kotlin callback slots, each with one setter and
 * one getter. Each accessor also advances two static counters shared by every instance, each kept
 * below 128 by a modulo. Java serialization keeps the flag but drops the transient callbacks, so a
 * deserialized copy has null callbacks until they are set again.
 */
package br.com.prisavex.selfcare.features.remoteControl.fragment.menuRemoteControlFragment;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class MenuRemoteControlData implements Serializable {

    // Shared step counters; on some parities a member deliberately fails at runtime.
    private static int counterB = 0;
    private static int counterA = 1;
    /**
     * Set by getPercentDownloaded and read by the no-argument isCompatVectorFromResourcesEnabled.
     */
    private transient Function0<Unit> callbackA;
    /**
     * Set by isCompatVectorFromResourcesEnabled(Function0) and read by ComponentDiscovery$1.
     */
    private transient Function0<Unit> callbackB;
    /**
     * Set by RequestMethod(Function0) and read by isValidPerfMetric.
     */
    private transient Function0<Unit> callbackC;
    /**
     * Defaults to true and, unlike the callbacks, survives serialization.
     */
    private boolean isEligible = true;

    public final void RequestMethod(boolean isEligible) {
        // With counterB at 0 this makes counterA 3.
        int i = counterB + 3;
        counterA = i % 128;
        this.isEligible = isEligible;
        int i2 = counterA + 16 - 1;
        counterB = i2 % 128;
    }

    /**
     * Overload that reads the flag written by RequestMethod(boolean).
     */
    public final boolean RequestMethod() {
        int i = counterA;
        // XOR plus doubled AND equals plain addition, so this is i + 13; from the initial counterA
        // of 1 it gives 14.
        int i1 = (i ^ 13) + ((i & 13) << 1);
        counterB = i1 % 128;
        boolean result = this.isEligible;
        if (i1 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return result;
    }

    public final void getPercentDownloaded(Function0<Unit> function0) {
        int i = counterB;
        // Same addition identity, giving counterB + 27.
        int i1 = (i ^ 27) + ((i & 27) << 1);
        counterA = i1 % 128;
        callbackA = function0;
        if (i1 % 2 == 0) {
            Object[] arr = null;
            int length = arr.length;
        }
        int i2 = counterA;
        // AND plus OR also equals the sum, so this is counterA + 115.
        int i3 = (i2 & 115) + (i2 | 115);
        counterB = i3 % 128;
        if (i3 % 2 != 0) {
            Object[] arr = null;
            int length = arr.length;
        }
    }

    public final Function0<Unit> isCompatVectorFromResourcesEnabled() {
        int i = counterB;
        // Doubled OR minus XOR equals the sum as well, here counterB + 83; a counterB of 3 yields
        // 86.
        int i1 = ((i | 83) << 1) - (i ^ 83);
        counterA = i1 % 128;
        Function0<Unit> function0 = this.callbackA;
        int i2 = counterB;
        int i3 = ((i2 | 39) << 1) - (i2 ^ 39);
        counterA = i3 % 128;
        if (i3 % 2 != 0) {
            return function0;
        }
        Object[] arr = null;
        int length = arr.length;
        return function0;
    }

    public final Function0<Unit> ComponentDiscovery$1() {
        int i = counterA;
        int i1 = ((i | 111) << 1) - (i ^ 111);
        counterB = i1 % 128;
        Function0<Unit> function0 = this.callbackB;
        if (i1 % 2 != 0) {
            Object[] arr = null;
            int length = arr.length;
        }
        int i2 = counterB + 37;
        counterA = i2 % 128;
        return function0;
    }

    public final void isCompatVectorFromResourcesEnabled(Function0<Unit> function0) {
        int i = counterB;
        int i1 = (i ^ 23) + ((i & 23) << 1);
        counterA = i1 % 128;
        callbackB = function0;
        if (i1 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i2 = counterB + 33;
        counterA = i2 % 128;
    }

    /**
     * Despite sharing its name with the flag accessors, this overload stores the third callback.
     */
    public final void RequestMethod(Function0<Unit> function0) {
        int i = counterB;
        int i1 = (i ^ 55) + ((i & 55) << 1);
        counterA = i1 % 128;
        this.callbackC = function0;
        if (i1 % 2 == 0) {
            int i2 = 44 / 0;
        }
        int i3 = counterB + 31;
        counterA = i3 % 128;
    }

    public final Function0<Unit> isValidPerfMetric() {
        int i = counterB;
        int i1 = (i & 55) + (i | 55);
        counterA = i1 % 128;
        Function0<Unit> function0 = this.callbackC;
        if (i1 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i2 = counterB;
        int i3 = (i2 ^ 31) + ((i2 & 31) << 1);
        counterA = i3 % 128;
        return function0;
    }
}
