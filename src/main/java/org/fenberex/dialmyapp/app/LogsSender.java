package org.fenberex.dialmyapp.app;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;

import org.fenberex.dialmyapp.api.RestClientConfiguration;

import x.DecodeState;
import x.FileLogger;
import x.LogUploader;
import x.ProcessInfo;
import x.ReflectionCache;

/**
 * Uploads the log attachment file to the API server.
 */
public class LogsSender {
	private static int decodeMix;
	private static int decodeSeed = 1;
	private static boolean decodeFromBytes = true;
	private static int flowMix = 1;
	private static int flowSeed;
	private static char[] alphabet = {'\u1144', '\u1150', '\u115c', '\u1151', '\u116a', '\u109d'};
	private static int decodeKey = 1353257132;
	private static boolean decodeFromChars = true;

	/**
	 * Prepare logs for sending to server
	 * @param app - application context
	 * @param logger - current logger, or null to create one for the files directory
	 */
	public static void sendLogs(BaseApplication app, FileLogger logger) {
		// getCapsMode with no requested modes returns 0, so offset is 127.
		int offset = TextUtils.getCapsMode("", 0, 0) + 127;
		byte[] codes = {-122, -122, -123, -124, -125, -126, -126, -127};
		Object[] out = new Object[1];
		// decode writes its result into out[0]. The one-element array acts as an out-parameter.
		decode(null, offset, codes, null, out);
		String prefix = ((String) out[0]).intern();

		String url = new StringBuilder(prefix)
				.append(RestClientConfiguration.getAPIServerHost(app))
				.append("/logs.upload?android=")
				.append(BaseApplication.getPackageForNetwork(app))
				.append("&pid=")
				.append(ProcessInfo.getProcessId(app))
				.toString();

		LogUploader uploader = new LogUploader(app, url);
		File dir = app.getFilesDir();
		File file = new File(dir, "dma_attachement.xml");
		// Any old attachment is deleted and recreated, so each upload starts from an empty file.
		try {
			if (file.exists()) {
				file.delete();
				file.createNewFile();
			} else {
				int mix = flowSeed + 33;
				flowMix = mix % 128;
				int parity = mix % 2;
				file.createNewFile();
			}
		} catch (IOException e) {
			// A failed create is only printed. The exists() check below then decides whether
			// anything is uploaded.
			e.printStackTrace();
		}
		if (file.exists()) {
			int mix = flowSeed + 5;
			flowMix = mix % 128;
			int parity = mix % 2;
			if (file.canRead()) {
				// With no logger, a FileLogger over the files directory is created. An IOException
				// from this branch is dropped.
				if (logger == null) {
					try {
						dir = app.getFilesDir();
						uploader.upload(new FileLogger(dir), file);
					} catch (IOException ioex) {
					}
				} else {
					uploader.upload(logger, file);
					int next = flowMix + 15;
					flowSeed = next % 128;
					int nextParity = next % 2;
				}
			}
		}
		int mix = flowSeed + 115;
		flowMix = mix % 128;
		if ((mix % 2 == 0 ? 0 : 1) != 1) {
			int trap = 1 / 0;
			return;
		}
	}

	/**
	 * Decodes an obfuscated string and stores the result in out[0].
	 */
	private static void decode(int[] intCodes, int offset, byte[] byteCodes, char[] charCodes, Object[] out) {
		try {
			DecodeState state = new DecodeState();
			// Each alphabet entry is mapped through a reflectively resolved method before it is
			// used as the lookup table.
			char[] chars = alphabet;
			if (chars != null) {
				int length = chars.length;
				char[] mapped = new char[length];
				for (int n = 0; n < length; n++) {
					char c = chars[n];
					char charValue;
					try {
						Object[] args = {(int) c};
						// Resolved methods are cached under integer keys, so each lookup is done
						// only once.
						Object method = ReflectionCache.cache.get(193351017);
						if (method == null) {
							method = ((Class) ReflectionCache.loadClass((char) (48231
									- ExpandableListView.getPackedPositionChild(0L)),
									TextUtils.indexOf("", '0', 0, 0) + 1103,
									(ViewConfiguration.getMinimumFlingVelocity() >> 16) + 20)).getMethod("e", int.class);
							ReflectionCache.cache.put(193351017, method);
						}
						charValue = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					mapped[n] = charValue;
				}
				chars = mapped;
			}
			int key = decodeKey;
			int keyValue;
			try {
				Object[] args = {key};
				Object method = ReflectionCache.cache.get(-1975531180);
				if (method == null) {
					float length = PointF.length(0.0F, 0.0F);
					method = ((Class) ReflectionCache.loadClass((char) ((length > 0.0F ? 1
							: length == 0.0F ? 0 : -1) + 18940), Color.red(0) + 4221, Color.blue(0) + 20))
							.getMethod("c", int.class);
					ReflectionCache.cache.put(-1975531180, method);
				}
				keyValue = (Integer) ((Method) method).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			Exception error;
			if (decodeFromBytes) {
				int length = byteCodes.length;
				char[] result;
				try {
					state.length = length;
					result = new char[state.length];
					state.index = 0;
				} catch (Exception e) {
					error = e;
					throw error;
				}
				while (true) {
					if ((state.index < state.length ? 70 : 0) != 70) {
						out[0] = new String(result);
						return;
					}
					// Codes are read in reverse: result[i] comes from byteCodes[length-1-i]. Each
					// code plus offset must fall in 0..chars.length-1, or the lookup throws
					// ArrayIndexOutOfBoundsException.
					result[state.index] = (char) (chars[byteCodes[state.length - 1 - state.index] + offset]
							- keyValue);
					// The loop never increments state.index itself. The reflective call on state
					// must advance it, or the loop never ends.
					try {
						Object[] args = new Object[2];
						args[1] = state;
						args[0] = state;
						Object method = ReflectionCache.cache.get(261682394);
						if (method == null) {
							long elapsedRealtime = SystemClock.elapsedRealtime();
							method = ((Class) ReflectionCache.loadClass((char) ((elapsedRealtime < 0L ? -1
									: elapsedRealtime == 0L ? 0 : 1) + 50774), 6766 - Color.blue(0),
									TextUtils.indexOf("", '0', 0, 0) + 19)).getMethod("a", Object.class, Object.class);
							ReflectionCache.cache.put(261682394, method);
						}
						((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
			}
			if (decodeFromChars) {
				int mix = decodeSeed + 55;
				decodeMix = mix % 128;
				if (mix % 2 != 0) {}
				state.length = charCodes.length;
				char[] result = new char[state.length];
				state.index = 0;
				while (state.index < state.length) {
					result[state.index] = (char) (chars[charCodes[state.length - 1 - state.index] - offset]
							- keyValue);
					try {
						Object[] args = new Object[2];
						args[1] = state;
						args[0] = state;
						Object method = ReflectionCache.cache.get(261682394);
						if (method == null) {
							method = ((Class) ReflectionCache.loadClass((char) (MotionEvent.axisFromString("")
									+ 50776), TextUtils.getCapsMode("", 0, 0) + 6766,
									(ViewConfiguration.getDoubleTapTimeout() >> 16) + 18))
									.getMethod("a", Object.class, Object.class);
							ReflectionCache.cache.put(261682394, method);
						}
						((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
				out[0] = new String(result);
				return;
			}
			state.length = intCodes.length;
			char[] result = new char[state.length];
			state.index = 0;
			while (true) {
				int current;
				try {
					current = state.index;
				} catch (Exception e) {
					error = e;
					break;
				}
				int done;
				try {
					done = current < state.length ? 0 : 1;
				} catch (Exception e) {
					throw e;
				}
				if (done == 1) {
					out[0] = new String(result);
					return;
				}
				int mix = decodeSeed + 31;
				decodeMix = mix % 128;
				int next;
				if (mix % 2 != 0) {
					result[state.index] = (char) (chars[intCodes[state.length - 1 - state.index] >> offset]
							>>> keyValue);
					next = state.index << 1;
				} else {
					result[state.index] = (char) (chars[intCodes[state.length - 1 - state.index] - offset]
							- keyValue);
					next = state.index + 1;
				}
				state.index = next;
			}
			throw error;
		} catch (Throwable thrown) {
			// Any throwable leaves decode unchecked, so no throws clause is needed.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Always throws. The RuntimeException return type only lets callers write "throw
	 * sneakyThrow(...)".
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
