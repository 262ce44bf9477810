/*
 * Turns a map into JSON object text: each entry's key is escaped by JsonValueWriter and followed
 * by that class's rendering of the value. The static and instance RequestMethod forms share one
 * loop, and toString calls the instance form. A null map or null key is replaced by a short string
 * that method a decodes at runtime with a sixteen-round block transform; a's round keys and helper
 * methods are looked up by reflection and cached in ReflectionCache. Several static int counters
 * are stepped modulo 128 on most paths and are shared by every caller and thread.
 */
package org.json.simple;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import x.CipherBlock;
import x.JsonSerializable;
import x.JsonValueWriter;
import x.ReflectionCache;

/**
 * A JSON object. Key value pairs are unordered. JSONObject supports java.util.Map interface.
 */
public class JSONObject extends HashMap implements Map, JsonSerializable {
	private static final long serialVersionUID = -503443796854799292L;
	/**
	 * Byte table read by b; b reads it only when it must write more than one byte.
	 */
	public static final byte[] $$a = {};
	public static final int $$b;
	/**
	 * $10 and $11 are counters that only method a steps, always reduced modulo 128.
	 */
	private static int $10;
	private static int $11;
	/**
	 * Counter stepped by the serializing methods in turn with isValidPerfMetric, each always
	 * reduced modulo 128.
	 */
	private static int isCompatVectorFromResourcesEnabled;
	private static int isValidPerfMetric;
	/**
	 * Key words for a; when non-null they are mapped word by word through a reflectively loaded
	 * method before use.
	 */
	private static int[] getPercentDownloaded;

	static {
		$$b = 9;
		$10 = 0;
		$11 = 1;
		isCompatVectorFromResourcesEnabled = 0;
		isValidPerfMetric = 1;
		getPercentDownloaded = new int[]{};
	}

	/**
	 * Convert a map to JSON text. The result is a JSON object.
	 *
	 * @param map
	 * @return JSON text
	 */
	public static String RequestMethod(Map map) {
		if (map == null) {
			float complexToFloat = TypedValue.complexToFloat(0);
			// TypedValue.complexToFloat(0) yields 0.0, so the sign test gives 0 and length is 4.
			int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4;
			int[] encoded = {-1205621460, -1047081760};
			Object[] decoded = new Object[1];
			// Two encoded ints unpack to four chars, which exactly fills length 4.
			a(length, encoded, decoded);
			return ((String) decoded[0]).intern();
		}

		// The entry loop writes "{", then a comma before every entry except the first, then "}";
		// two entries give "{" + entry1 + "," + entry2 + "}", and an empty map gives "{}".
		final StringBuffer sb = new StringBuffer();
		final Iterator iter = map.entrySet().iterator();
		boolean first = true;
		sb.append('{');
		Map.Entry entry;
		while (iter.hasNext()) {
			if (!first) {
				sb.append(',');
				int step = isValidPerfMetric + 65;
				isCompatVectorFromResourcesEnabled = step % 128;
			} else {
				int step = isValidPerfMetric + 23;
				isCompatVectorFromResourcesEnabled = step % 128;
				first = false;
			}
			entry = (Map.Entry) iter.next();
			// Keys are passed through String.valueOf, so a non-String key is written as its string
			// form; the helper appends straight into sb.
			isCompatVectorFromResourcesEnabled(String.valueOf(entry.getKey()), entry.getValue(), sb);
		}
		sb.append('}');
		return sb.toString();
	}

	@Override
	public String RequestMethod() {
		int step = isCompatVectorFromResourcesEnabled + 97;
		isValidPerfMetric = step % 128;
		// Delegates to the static form with this map, so both forms produce the same text.
		final String result = RequestMethod(this);
		step = isCompatVectorFromResourcesEnabled + 109;
		isValidPerfMetric = step % 128;
		return result;
	}

	/**
	 * Appends one quoted key, a colon and the value's JSON text to sb; its return value is ignored
	 * by the caller.
	 */
	private static String isCompatVectorFromResourcesEnabled(String key, Object value, StringBuffer sb) {
		int step = isCompatVectorFromResourcesEnabled + 31;
		isValidPerfMetric = step % 128;
		sb.append('"');
		if (key == null) {
			// MeasureSpec.makeMeasureSpec(0, 0) is 0, so length is again 4 and the same pair
			// decodes as on the null-map path.
			int length = 4 - View.MeasureSpec.makeMeasureSpec(0, 0);
			int[] encoded = {-1205621460, -1047081760};
			Object[] decoded = new Object[1];
			a(length, encoded, decoded);
			sb.append(((String) decoded[0]).intern());
			step = isValidPerfMetric + 55;
			isCompatVectorFromResourcesEnabled = step % 128;
		} else {
			// The key is escaped straight into sb, so the surrounding quotes stay balanced.
			JsonValueWriter.escape(key, sb);
			step = isValidPerfMetric + 67;
			isCompatVectorFromResourcesEnabled = step % 128;
		}
		sb.append('"').append(':');

		// Rendering of the value, including null and nested types, is left entirely to
		// JsonValueWriter.toJSONString.
		sb.append(JsonValueWriter.toJSONString(value));

		return sb.toString();
	}

	@Override
	public String toString() {
		int step = isCompatVectorFromResourcesEnabled + 29;
		isValidPerfMetric = step % 128;
		final String result = RequestMethod();
		if (step % 2 == 0) {
			// this path fails with an ArithmeticException
			int failure = 36 / 0;
		}
		// Steps the shared counter on the way out.
		step = isValidPerfMetric + 11;
		isCompatVectorFromResourcesEnabled = step % 128;
		return result;
	}

	// Decrypts an encoded string constant of the given length into decodedString[0].
	private static void a(int length, int[] encoded, Object[] decodedString) {
		try {
			final CipherBlock block = new CipherBlock();
			final char[] chunk = new char[4];
			final char[] decoded = new char[encoded.length * 2];
			// Each key word is mapped through a reflective int-to-int method, and the mapped copy
			// replaces keyData.
			int[] keyData = JSONObject.getPercentDownloaded;
			if (keyData != null) {
				int keyLength = keyData.length;
				int[] transformed = new int[keyLength];
				for (int i = 0; i < keyLength; i++) {
					int word;
					try {
						Object[] args = {keyData[i]};
						// The Method is cached under a fixed int key, so the class load and name
						// lookup run only on the first call.
						Object method = ReflectionCache.methodCache.get(-367124264);
						if (method == null) {
							float scrollFriction = ViewConfiguration.getScrollFriction();
							Class loadedClass = (Class) ReflectionCache.loadClass((char) ((scrollFriction
									> 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
									(android.os.Process.myTid() >> 22) + 10580, View.MeasureSpec.getSize(0) + 4);
							byte seed = (byte) 0;
							byte offset = (byte) (seed - 1);
							Object[] methodName = new Object[1];
							// With seed 0, b writes exactly one byte, so the method name is one
							// character long.
							b(seed, offset, (byte) (offset + 1), methodName);
							method = loadedClass.getMethod((String) methodName[0], int.class);
							ReflectionCache.methodCache.put(-367124264, method);
						}
						word = (Integer) ((Method) method).invoke(null, args);
					} catch (Throwable localThrowable) {
						// Reflection wraps the callee's exception; its cause is thrown if present,
						// so callers see the original failure.
						Throwable cause = localThrowable.getCause();
						if (cause != null) {
							throw cause;
						}
						throw localThrowable;
					}
					transformed[i] = word;
				}
				int step = $11 + 39;
				$10 = step % 128;
				keyData = transformed;
			}

			// roundKeys takes its size from keyData, and its contents are copied from the
			// separately mapped source array.
			final int keyLength = keyData.length;
			final int[] roundKeys = new int[keyLength];
			int[] source = JSONObject.getPercentDownloaded;
			if (source != null) {
				int step = $11 + 57;
				$10 = step % 128;
				int sourceLength = source.length;
				int[] converted = new int[sourceLength];
				int i = 0;
				while (i < sourceLength) {
					int parity = $10 + 33;
					$11 = parity % 128;
					if (parity % 2 == 0) {
						int word;
						try {
							Object[] args = {source[i]};
							Object method = ReflectionCache.methodCache.get(-367124264);
							if (method == null) {
								Class loadedClass = (Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("",
										'0') + 1), View.resolveSizeAndState(0, 0, 0) + 10580,
										4 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
								byte seed = (byte) 0;
								byte offset = (byte) (seed - 1);
								Object[] methodName = new Object[1];
								b(seed, offset, (byte) (offset + 1), methodName);
								method = loadedClass.getMethod((String) methodName[0], int.class);
								ReflectionCache.methodCache.put(-367124264, method);
							}
							word = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable localThrowable) {
							Throwable cause = localThrowable.getCause();
							if (cause != null) {
								throw cause;
							}
							throw localThrowable;
						}
						converted[i] = word;
						i %= 1;
					} else {
						int word;
						try {
							Object[] args = {source[i]};
							Object method = ReflectionCache.methodCache.get(-367124264);
							if (method == null) {
								char firstArg = (char) (android.os.Process.myPid() >> 22);
								long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
								Class loadedClass = (Class) ReflectionCache.loadClass(firstArg,
										(zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 10579,
										4 - TextUtils.getCapsMode("", 0, 0));
								byte seed = (byte) 0;
								byte offset = (byte) (seed - 1);
								Object[] methodName = new Object[1];
								b(seed, offset, (byte) (offset + 1), methodName);
								method = loadedClass.getMethod((String) methodName[0], int.class);
								ReflectionCache.methodCache.put(-367124264, method);
							}
							word = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable localThrowable) {
							Throwable cause = localThrowable.getCause();
							if (cause != null) {
								throw cause;
							}
							throw localThrowable;
						}
						converted[i] = word;
						i++;
					}
				}
				source = converted;
			}
			// Rounds read roundKeys[0] to roundKeys[17], so the key table is expected to hold at
			// least eighteen words.
			System.arraycopy(source, 0, roundKeys, 0, keyLength);
			block.index = 0;

			// Nothing else in this loop changes block.index, so the loop ends only because the
			// reflective call at the bottom advances it.
			while (block.index < encoded.length) {
				// Each int is split into a high and a low 16-bit char; the pair at index and index
				// + 1 then supplies the left and right 32-bit halves.
				chunk[0] = (char) (encoded[block.index] >> 16);
				chunk[1] = (char) encoded[block.index];
				chunk[2] = (char) (encoded[block.index + 1] >> 16);
				chunk[3] = (char) encoded[block.index + 1];
				block.left = (chunk[0] << 16) + chunk[1];
				block.right = (chunk[2] << 16) + chunk[3];

				// Keys are permuted before and after each block, so every block sees a different
				// key order.
				CipherBlock.permuteKey(roundKeys);

				// Each round XORs left with its round key and mixes it through roundFunction. A
				// reflective call combines the mixed value with the block to give the new right
				// half, and the old right half becomes left.
				for (int i = 0; i < 16; i++) {
					block.left ^= roundKeys[i];
					final int mixed = CipherBlock.roundFunction(block.left);
					int next;
					try {
						Object[] args = new Object[4];
						args[3] = block;
						args[2] = block;
						args[1] = mixed;
						args[0] = block;
						Object method = ReflectionCache.methodCache.get(-1097409580);
						if (method == null) {
							long elapsedRealtime = SystemClock.elapsedRealtime();
							long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
							method = ((Class) ReflectionCache.loadClass((char) (63881
									- (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
									(currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
									+ 76, KeyEvent.keyCodeFromString("") + 76))
									.getMethod("", Object.class, int.class, Object.class, Object.class);
							ReflectionCache.methodCache.put(-1097409580, method);
						}
						next = (Integer) ((Method) method).invoke(null, args);
					} catch (Throwable localThrowable) {
						Throwable cause = localThrowable.getCause();
						if (cause != null) {
							throw cause;
						}
						throw localThrowable;
					}
					block.left = block.right;
					block.right = next;
				}

				// Reverses the swap made by the last round, then whitens both halves with the two
				// extra key words 16 and 17.
				final int temp = block.left;
				block.left = block.right;
				block.right = temp;
				block.right ^= roundKeys[16];
				block.left ^= roundKeys[17];

				chunk[0] = (char) (block.left >>> 16);
				chunk[1] = (char) block.left;
				chunk[2] = (char) (block.right >>> 16);
				chunk[3] = (char) block.right;

				CipherBlock.permuteKey(roundKeys);
				// Writes four chars at index * 2, so decoded, sized at two chars per encoded int,
				// holds the whole output.
				decoded[block.index * 2] = chunk[0];
				decoded[block.index * 2 + 1] = chunk[1];
				decoded[block.index * 2 + 2] = chunk[2];
				decoded[block.index * 2 + 3] = chunk[3];
				// Reflective call taking the block twice; it is the only step in the loop that can
				// advance block.index.
				try {
					Object[] args = new Object[2];
					args[1] = block;
					args[0] = block;
					Object method = ReflectionCache.methodCache.get(1745307169);
					if (method == null) {
						float complexToFloat = TypedValue.complexToFloat(0);
						method = ((Class) ReflectionCache.loadClass((char) (59653
								- (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
								8995 - KeyEvent.normalizeMetaState(0),
								20 - (ViewConfiguration.getTapTimeout() >> 16)))
								.getMethod("", Object.class, Object.class);
						ReflectionCache.methodCache.put(1745307169, method);
					}
					((Method) method).invoke(null, args);
				} catch (Throwable localThrowable) {
					Throwable cause = localThrowable.getCause();
					if (cause != null) {
						throw cause;
					}
					throw localThrowable;
				}
			}

			// Only the first length chars are kept, so unused tail chars in decoded are dropped.
			decodedString[0] = new String(decoded, 0, length);
		} catch (Throwable undeclared) {
			// The sneaky rethrow lets checked throwables escape a method that declares none.
			throw rethrow$(undeclared);
		}
	}

	// Builds a reflective method name from $$a into methodName[0].
	private static void b(byte seed, int offset, short base, Object[] methodName) {
		byte[] data = $$a;
		// With base 0 the first byte value is 66; each later byte adds the next entry of $$a.
		int value = base * 3 + 66;
		// Output size is 1 - 4 * seed, so seed 0 gives one byte, and the loop returns before it
		// ever indexes data.
		int size = 1 - seed * 4;
		int position = offset + 4;
		byte[] out = new byte[size];
		int written;
		if (data == null) {
			written = 0;
			value = size + value;
		} else {
			written = 0;
		}
		while (true) {
			int next = written + 1;
			out[written] = (byte) value;
			position++;
			if (next == size) {
				// The deprecated String(byte[], int) constructor uses 0 as the high byte of each
				// char, so each byte becomes one char.
				methodName[0] = new String(out, 0);
				return;
			}
			byte delta = data[position];
			written = next;
			value += delta;
		}
	}

	/**
	 * The unchecked cast to T is erased at runtime, so any Throwable is thrown unchanged without
	 * being wrapped or declared.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
