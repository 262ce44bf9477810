/*
 * Writes a HashMap<String, String> into a StringBuilder as a brace-delimited object of quoted
 * key/value pairs. A null value is written as a literal produced by decodeString instead of a
 * quoted value. decodeString turns packed int blocks into chars with a 16-round Feistel-style
 * cipher. Its round keys come from tableKeys, each mapped through a reflectively loaded method
 * whose name decodeBytes builds from encodedBytes. Resolved Methods are cached in ReflectionCache
 * under fixed keys, so each is looked up once and then shared by later calls. The static counters
 * cycle modulo 128, and tempCounter's parity picks which length is passed for the null literal.
 */
package com.google.android.gms.common.util;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;

import runtime.BlockCipherState;
import runtime.ReflectionCache;

public class MapUtils {

    public static final byte[] encodedBytes = {};
    public static final int seedValue = 57 + 38;
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    private static int tempIndex = 0;
    private static int tempCounter = 1;
    private static int[] tableKeys = new int[]{};

    public static void writeStringMapToJson(StringBuilder sb, HashMap<String, String> map) {
        sb.append("{");
        // A comma is written before every pair except the first, so an empty map yields just the
        // two braces.
        int first = 1;
        // HashMap gives no fixed key order, so the order of pairs in the output can differ between
        // maps with the same entries.
        for (String next : map.keySet()) {
            if (first == 0) {
                sb.append(",");
            }
            String value = map.get(next);
            sb.append("\"");
            // The key is appended as it is, so any quote or backslash inside it is copied
            // verbatim.
            sb.append(next);
            sb.append("\":");
            // The conditional picks 101 only for a null value, so this branch handles null and the
            // else branch handles ordinary strings.
            if ((value == null ? 101 : 15) != 15) {
                int step = tempCounter + 103;
                tempIndex = step % 128;
                Object decoded;
                // The parity of step chooses the branch; both pass the same two-int block, and
                // only the requested length differs.
                if ((step % 2 != 0 ? 0 : 1) != 0) {
                    int length = 4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    // Two ints form one 64-bit block, which decodeString expands to four chars.
                    int[] blocks = {1709632319, -750216610};
                    Object[] out = new Object[1];
                    MapUtils.decodeString(length, blocks, out);
                    decoded = out[0];
                } else {
                    int length = 5 % (ViewConfiguration.getMinimumFlingVelocity() << 44);
                    int[] blocks = {1709632319, -750216610};
                    Object[] out = new Object[1];
                    MapUtils.decodeString(length, blocks, out);
                    decoded = out[0];
                }
                // The decoded literal is written without surrounding quotes, unlike ordinary
                // values.
                sb.append(((String) decoded).intern());
            } else {
                sb.append("\"");
                sb.append(value);
                sb.append("\"");
            }
            int step = tempIndex + 123;
            tempCounter = step % 128;
            int parity = step % 2;
            // Clearing the flag here, after the pair is complete, makes every later key get a
            // leading comma.
            first = 0;
        }
        sb.append("}");
    }

    // Decrypts the given blocks with a 16-round block cipher and stores the first length chars in out[0].
    private static void decodeString(int length, int[] blocks, Object[] out) {
        try {
            BlockCipherState xtea = new BlockCipherState();
            // halves holds one 64-bit block as four 16-bit chars, high half first.
            char[] halves = new char[4];
            // Each int contributes two chars, so two ints give four output chars.
            char[] decoded = new char[blocks.length * 2];
            int[] keys = null;
            try {
                keys = MapUtils.tableKeys;
            } catch (Exception e) {
                throw e;
            }
            // Each table key is passed through the reflectively resolved int-to-int method, and
            // the results replace the keys array.
            if (keys != null) {
                int keyCount = keys.length;
                int[] resolvedKeys = new int[keyCount];
                int keyIndex = 0;
                while (true) {
                    if ((keyIndex < keyCount ? 1 : 0) != 1) {
                        keys = resolvedKeys;
                        break;
                    }
                    int key = keys[keyIndex];
                    int resolved;
                    try {
                        Object[] args = new Object[]{key};
                        Object method = ReflectionCache.methods.get(-367124264);
                        if (method == null) {
                            char c = (char) KeyEvent.keyCodeFromString("");
                            float friction = ViewConfiguration.getScrollFriction();
                            Class dexTempClass = (Class<?>) ReflectionCache.loadClass(c, ((friction > 0.0f ? 1 : (friction == 0.0f ? 0 : -1))) + 10579, 4 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            byte b = (byte) -1;
                            byte b2 = (byte) (b + 1);
                            Object[] nameOut = new Object[1];
                            // With offset -1, base 0 and count 0, decodeBytes returns a one-char
                            // name without reading encodedBytes.
                            MapUtils.decodeBytes(b, b2, (byte) b2, nameOut);
                            method = dexTempClass.getMethod((String) nameOut[0], Integer.TYPE);
                            ReflectionCache.methods.put(-367124264, method);
                        }
                        // The boxed Integer result is unboxed into the resolved key.
                        resolved = (Integer) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable caught) {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                    resolvedKeys[keyIndex] = resolved;
                    ++keyIndex;
                }
            }
            // roundKeys is sized from the resolved keys, while its contents come from sourceKeys
            // below.
            int keyLength = keys.length;
            int[] roundKeys = new int[keyLength];
            int[] sourceKeys = MapUtils.tableKeys;
            if (sourceKeys != null) {
                int sourceCount = sourceKeys.length;
                int[] decodedKeys = new int[sourceCount];
                int sourceIndex = 0;
                while ((sourceIndex < sourceCount ? 1 : 0) != 0) {
                    int step = sequenceA + 79;
                    sequenceB = step % 128;
                    if (step % 2 == 0) {
                        int key = sourceKeys[sourceIndex];
                        int resolved;
                        try {
                            Object[] args = new Object[]{key};
                            Object method = ReflectionCache.methods.get(-367124264);
                            if (method == null) {
                                Class dexTempClass = (Class<?>) ReflectionCache.loadClass((char) Color.green(0), (ViewConfiguration.getLongPressTimeout() >> 16) + 10580, Color.blue(0) + 4);
                                byte b = (byte) -1;
                                byte b2 = (byte) (b + 1);
                                Object[] nameOut = new Object[1];
                                MapUtils.decodeBytes(b, b2, (byte) b2, nameOut);
                                method = dexTempClass.getMethod((String) nameOut[0], Integer.TYPE);
                                ReflectionCache.methods.put(-367124264, method);
                            }
                            resolved = (Integer) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable caught) {
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                        decodedKeys[sourceIndex] = resolved;
                        sourceIndex <<= 0;
                    } else {
                        int key = sourceKeys[sourceIndex];
                        int resolved;
                        try {
                            Object[] args = new Object[]{key};
                            Object method = ReflectionCache.methods.get(-367124264);
                            if (method == null) {
                                Class dexTempClass = (Class<?>) ReflectionCache.loadClass((char) (android.os.Process.myPid() >> 22), View.MeasureSpec.getSize(0) + 10580, 4 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                byte b = (byte) -1;
                                byte b2 = (byte) (b + 1);
                                Object[] nameOut = new Object[1];
                                MapUtils.decodeBytes(b, b2, (byte) b2, nameOut);
                                method = dexTempClass.getMethod((String) nameOut[0], Integer.TYPE);
                                ReflectionCache.methods.put(-367124264, method);
                            }
                            resolved = (Integer) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable caught) {
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                        // On this branch the resolved key is stored and the index moves on to the
                        // next source key.
                        decodedKeys[sourceIndex] = resolved;
                        ++sourceIndex;
                    }
                }
                sourceKeys = decodedKeys;
            }
            // Only the first keyLength entries are copied, so sourceKeys must hold at least that
            // many.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyLength);
            xtea.blockIndex = 0;
            while (xtea.blockIndex < blocks.length) {
                int step = sequenceA + 31;
                sequenceB = step % 128;
                int parity = step % 2;
                // Splitting each int into high and low 16-bit chars and recombining them restores
                // the same bit pattern: 0x00010002 gives halves 1 and 2, and left becomes
                // 0x00010002 again.
                halves[0] = (char) (blocks[xtea.blockIndex] >> 16);
                halves[1] = (char) blocks[xtea.blockIndex];
                halves[2] = (char) (blocks[xtea.blockIndex + 1] >> 16);
                halves[3] = (char) blocks[xtea.blockIndex + 1];
                xtea.left = (halves[0] << 16) + halves[1];
                xtea.right = (halves[2] << 16) + halves[3];
                // permuteKeys changes roundKeys in place before the rounds and again after each
                // block, so the keys used for a block depend on every earlier call, and calling
                // order matters.
                BlockCipherState.permuteKeys(roundKeys);
                int round = 0;
                // Each round XORs left with roundKeys[round], mixes it through roundFunction,
                // takes the new right half from the reflective call, and moves the old right half
                // into left. The rounds and the final whitening read roundKeys[0] through
                // roundKeys[17], so at least 18 keys are needed.
                while (round < 16) {
                    try {
                        xtea.left ^= roundKeys[round];
                        int mixed = BlockCipherState.roundFunction(xtea.left);
                        int nextRight;
                        try {
                            Object[] args = new Object[4];
                            args[3] = xtea;
                            args[2] = xtea;
                            args[1] = mixed;
                            args[0] = xtea;
                            Object method = ReflectionCache.methods.get(-1097409580);
                            if (method == null) {
                                long l = SystemClock.elapsedRealtime();
                                Class dexTempClass = (Class<?>) ReflectionCache.loadClass((char) (63881 - (l < 0L ? -1 : (l == 0L ? 0 : 1))), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 77, 76 - (ViewConfiguration.getScrollBarSize() >> 8));
                                method = dexTempClass.getMethod("", Object.class, Integer.TYPE, Object.class, Object.class);
                                ReflectionCache.methods.put(-1097409580, method);
                            }
                            // The reflective call receives the state object three times plus the
                            // mixed value, and its Integer result becomes the next right half.
                            nextRight = (Integer) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable caught) {
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                        xtea.left = xtea.right;
                        xtea.right = nextRight;
                        ++round;
                    }
                    catch (Exception e2) {
                        throw e2;
                    }
                }
                // Swapping back undoes the exchange of the last round, and then keys 16 and 17 are
                // XORed into the halves.
                int swap = xtea.left;
                xtea.left = xtea.right;
                xtea.right = swap;
                xtea.right ^= roundKeys[16];
                xtea.left ^= roundKeys[17];
                int finalLeft = xtea.left;
                int finalRight = xtea.right;
                // The casts to char keep only the low 16 bits, so the high half comes out of the
                // shift by 16.
                halves[0] = (char) (xtea.left >>> 16);
                halves[1] = (char) xtea.left;
                halves[2] = (char) (xtea.right >>> 16);
                halves[3] = (char) xtea.right;
                BlockCipherState.permuteKeys(roundKeys);
                // The block's four chars are written at blockIndex * 2, which lines up with the
                // int offset only if blockIndex advances by two ints per block.
                decoded[xtea.blockIndex * 2] = halves[0];
                decoded[xtea.blockIndex * 2 + 1] = halves[1];
                decoded[xtea.blockIndex * 2 + 2] = halves[2];
                decoded[xtea.blockIndex * 2 + 3] = halves[3];
                // The while loop over blocks never increments blockIndex itself, so moving to the
                // next block depends on this call changing it.
                try {
                    Object[] args = new Object[2];
                    args[1] = xtea;
                    args[0] = xtea;
                    Object method = ReflectionCache.methods.get(1745307169);
                    if (method == null) {
                        Class dexTempClass = (Class<?>) ReflectionCache.loadClass((char) (59653 - TextUtils.indexOf("", "", 0, 0)), 8991 - ExpandableListView.getPackedPositionType(0L) + 4, KeyEvent.keyCodeFromString("") + 20);
                        method = dexTempClass.getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1745307169, method);
                    }
                    ((Method) method).invoke(null, args);
                }
                catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
            }
            // Only the first length chars are kept, so length must not exceed twice the number of
            // ints in blocks.
            out[0] = new String(decoded, 0, length);
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the running sums of encodedBytes.
    private static void decodeBytes(byte offset, int base, int count, Object[] out) {
        // step is incremented before each read, so the first byte read is encodedBytes[offset +
        // 5].
        int step = offset + 4;
        // With base 0 the first output byte is 66, and each later byte adds the next encodedBytes
        // entry to the running value.
        int start = base * 4 + 66;
        byte[] buffer = encodedBytes;
        // With count 0 the name is one byte long, so the loop writes target[0] and returns at once
        // with min equal to 0.
        int len = count * 3 + 1;
        int min = len - 1;
        byte[] target = new byte[len];
        int index = 0;
        if (buffer == null) {
            start = start + min;
        }
        while (true) {
            byte[] tmp = target;
            byte bTmp = (byte) start;
            target[index] = bTmp;
            if (index != min) {
                step += 1;
                start += buffer[step];
                index += 1;
                target = tmp;
            } else {
                // The String(byte[], int hibyte) constructor places each byte in the low 8 bits of
                // its char with a zero high byte, so byte values map to chars 0 to 255.
                out[0] = new String(tmp, 0);
                return;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
