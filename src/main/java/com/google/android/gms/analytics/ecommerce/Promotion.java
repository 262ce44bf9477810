/*
 * Holds the fields of one ecommerce promotion in the string-keyed map zza; each of the four
 * setters writes through zzb under a short key and returns this, so calls can be chained. toString
 * formats the map with zzj.zzb, and zza(prefix) copies it under prefixed keys. The key that setId
 * uses is built at run time by decode, which calls two reflectively loaded methods per character
 * and caches them in ReflectCache.methodCache. The static counters are shared by every instance
 * and are rewritten modulo 128 on each call.
 */
package com.google.android.gms.analytics.ecommerce;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.analytics.zzj;
import com.google.android.gms.common.internal.Preconditions;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import decoder.DecodeState;
import decoder.ReflectCache;

public class Promotion {
    /**
     * Only decode updates this pair, and each stored value is a remainder of % 128 on a small
     * non-negative sum, so it stays within 0..127.
     */
    private static int decodeResult;
    private static int decodeSeed = 1;
    public static final String ACTION_CLICK = "click";
    public static final String ACTION_VIEW = "view";
    /**
     * decode XORs this with a second constant and then with each per-character result.
     */
    private static long decodeMask = -627818157804382442L;
    private static int branchSeed = 1;
    private static int branchResult;
    /**
     * Raw map from field key to value: a repeated key replaces the earlier value, and null values
     * are stored as given.
     */
    final Map zza = new HashMap<>();

    public Promotion setCreative(String creative) {
        // Each method adds a constant to one counter and keeps the remainder mod 128 in the other,
        // e.g. branchSeed 1 + 13 = 14, giving branchResult 14.
        int i = branchSeed + 13;
        branchResult = i % 128;
        zzb("cr", creative);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = branchSeed + 101;
        branchResult = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return this;
    }

    /**
     * The decode key depends on the parity of i, and the decoded string becomes the map key for
     * the id.
     */
    public Promotion setId(String id) {
        int i = branchResult + 15;
        branchSeed = i % 128;
        Object decoded;
        if (i % 2 != 0) {
            int key = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 13693;
            char[] cArr = {'\u93b2', '\ua6c2'};
            Object[] objArr = new Object[1];
            decode(key, cArr, objArr);
            decoded = objArr[0];
        } else {
            int key = (ViewConfiguration.getMinimumFlingVelocity() + 4) * 3727;
            char[] cArr = {'\u93b2', '\ua6c2'};
            Object[] objArr = new Object[1];
            decode(key, cArr, objArr);
            decoded = objArr[0];
        }
        // intern returns the canonical instance of the decoded key, so equal decoded keys share
        // one String object.
        zzb(((String) decoded).intern(), id);
        int i2 = branchSeed + 17;
        branchResult = i2 % 128;
        return this;
    }

    public Promotion setName(String name) {
        int i = branchSeed + 45;
        branchResult = i % 128;
        zzb("nm", name);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = branchSeed + 69;
        branchResult = i2 % 128;
        return this;
    }

    public Promotion setPosition(String position) {
        int i = branchResult + 23;
        branchSeed = i % 128;
        zzb("ps", position);
        if (i % 2 == 0) {
            int i2 = 52 / 0;
        }
        return this;
    }

    @Override
    public String toString() {
        int i = branchSeed + 75;
        branchResult = i % 128;
        // Text formatting is left to zzj.zzb and this method adds none.
        String zzb = zzj.zzb(zza);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return zzb;
    }

    /**
     * Builds a new map and leaves zza unchanged; with prefix "promo1" the entry "nm" becomes
     * "promo1nm". With an empty map the result is empty even if prefix is null, but otherwise a
     * null prefix makes concat throw NullPointerException.
     */
    public final Map zza(String prefix) {
        Map hashMap = new HashMap<>();
        Iterator it = zza.entrySet().iterator();
        int i = branchSeed + 101;
        branchResult = i % 128;
        while (it.hasNext()) {
            int i2 = branchSeed + 39;
            branchResult = i2 % 128;
            Map.Entry entry = (Map.Entry) it.next();
            // Keys reach the map only through zzb, which rejects null names, so valueOf here
            // receives the real key.
            String valueOf = String.valueOf((String) entry.getKey());
            String value = (String) entry.getValue();
            hashMap.put(prefix.concat(valueOf), value);
            int i3 = branchSeed + 103;
            branchResult = i3 % 128;
        }
        return hashMap;
    }

    /**
     * Single write path for every setter; a null name throws with the given message, while a null
     * value is accepted.
     */
    final void zzb(String name, String value) {
        int i = branchSeed + 103;
        branchResult = i % 128;
        Preconditions.checkNotNull(name, "Name should be non-null");
        zza.put(name, value);
        int i2 = branchSeed + 79;
        branchResult = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 95 / 0;
        }
    }

    // Decodes the given characters through reflectively loaded helpers and stores the string in result[0].
    private static void decode(int key, char[] encoded, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            state.key = key;
            int length = encoded.length;
            long[] jArr = new long[length];
            state.index = 0;
            while (state.index < encoded.length) {
                // The slot is captured before the calls, because they receive state and can move
                // state.index.
                int index = state.index;
                char c = encoded[state.index];
                long longValue;
                try {
                    Object[] objArr = new Object[3];
                    objArr[2] = state;
                    objArr[1] = state;
                    objArr[0] = (int) c;
                    // The integer key caches the Method after its first lookup, so later
                    // characters and later decodes skip loadClass and getMethod.
                    Object method = ReflectCache.methodCache.get(1868840521);
                    if (method == null) {
                        char c1 = (char) (55898 - (ViewConfiguration.getTapTimeout() >> 16));
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectCache.loadClass(c1,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 6417,
                                35 - ExpandableListView.getPackedPositionGroup(0L)))
                                .getMethod("r", int.class, Object.class, Object.class);
                        ReflectCache.methodCache.put(1868840521, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, objArr);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // XOR is applied per character, so each slot of jArr depends only on its own "r"
                // result and the two constants.
                jArr[index] = longValue ^ (decodeMask ^ 0xb7ac9d2268a204cdL);
                try {
                    Object[] objArr2 = new Object[2];
                    objArr2[1] = state;
                    objArr2[0] = state;
                    Object method = ReflectCache.methodCache.get(-2067954871);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectCache.loadClass((char) (26730
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                TextUtils.indexOf("", '0', 0, 0) + 8825, AndroidCharacter.getMirror('0') - 27))
                                .getMethod("t", Object.class, Object.class);
                        ReflectCache.methodCache.put(-2067954871, method);
                    }
                    ((Method) method).invoke(null, objArr2);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i3 = decodeSeed + 91;
                decodeResult = i3 % 128;
            }
            char[] cArr4 = new char[length];
            state.index = 0;
            while (state.index < encoded.length) {
                int i5 = decodeSeed + 63;
                decodeResult = i5 % 128;
                // The cast keeps only the low 16 bits of each long as the output character.
                cArr4[state.index] = (char) (int) jArr[state.index];
                try {
                    Object[] objArr3 = new Object[2];
                    objArr3[1] = state;
                    objArr3[0] = state;
                    Object method2 = ReflectCache.methodCache.get(-2067954871);
                    if (method2 == null) {
                        method2 = ((Class) ReflectCache.loadClass((char) ((ViewConfiguration.getEdgeSlop()
                                >> 16) + 26731), 8824 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                21 - Color.blue(0))).getMethod("t", Object.class, Object.class);
                        ReflectCache.methodCache.put(-2067954871, method2);
                    }
                    ((Method) method2).invoke(null, objArr3);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i7 = decodeResult + 49;
                decodeSeed = i7 % 128;
            }
            // The string is returned through the caller's one-element array, not as a return
            // value.
            result[0] = new String(cArr4);
        } catch (Throwable th) {
            // Declaring a RuntimeException return lets this line be written as a throw, though
            // sneakyThrow itself throws.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not,
        // propagates unchanged.
        throw (T) thrown;
    }
}
